/*
 * Coroutine step that stores the upload-on-Wi-Fi flag. g builds a copy through k holding the flag
 * and the receiver, then runs m. m writes the boxed flag under PreferenceKeys.uploadWifiKey and
 * returns d2.s_2.a.
 */
package app.recording;

public final class SetUploadWifiAction extends j2.i implements r2.e_2 {
   public Object preferences;
   public final boolean enabled;

   public SetUploadWifiAction(boolean enabled, h2.c_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final Object g(Object receiver, Object continuation) {
      f1.b_2 preferences = (f1.b_2)receiver;
      d2.s_2 unit = d2.s_2.a;
      ((SetUploadWifiAction)this.k((h2.c_2)continuation, preferences)).m(unit);
      return unit;
   }

   @Override
   public final h2.c_2 k(h2.c_2 completion, Object receiver) {
      SetUploadWifiAction action = new SetUploadWifiAction(this.enabled, completion);
      action.preferences = receiver;
      return action;
   }

   @Override
   public final Object m(Object result) {
      R1.f_2.L(result);
      f1.b_2 preferences = (f1.b_2)this.preferences;
      Boolean value = this.enabled;
      preferences.getClass();
      // Each boolean setter uses its own key from PreferenceKeys, and this one uses uploadWifiKey.
      f1.d_2 key = PreferenceKeys.uploadWifiKey;
      s2.i.e(key, "key");
      preferences.d(key, value);
      return d2.s_2.a;
   }
}
