package app.recording;

public final class SettingsStoreContinuation extends j2.c_2 {
   public Object result;
   public int label;
   public final SettingsStoreRepository owner;

   public SettingsStoreContinuation(SettingsStoreRepository owner, h2.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspended call.
      this.label |= Integer.MIN_VALUE;
      // emit is called with a null value; SettingsStoreRepository.emit passes it and this
      // continuation straight on downstream.
      return this.owner.emit(null, this);
   }
}
