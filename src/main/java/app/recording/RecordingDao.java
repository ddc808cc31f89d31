/*
 * Gives access to the recordings table. It builds one insert binder and one update binder that
 * share this DAO, and it runs lookup and upload-state actions by passing them, together with the
 * caller's completion, to w0.q_2.f along with the database.
 */
package app.recording;

import s1.B;

public final class RecordingDao {

   /**
    * Passed to no call in this file, but both binders and UpdateUploadStateAction read it from the
    * DAO.
    */
   public final A0.j_2 converters = new A0.j_2(15, false);
   public final B database;
   public final RecordingBinder insertAdapter;
   public final RecordingBinder updateAdapter;

   public RecordingDao(B database) {
      this.database = database;
      // The kind numbers here decide which placeholder layout each binder fills: 0 for INSERT and
      // 1 for UPDATE.
      this.insertAdapter = new RecordingBinder(this, 0);
      this.updateAdapter = new RecordingBinder(this, 1);
   }

   public final Object find(String id, j2.c_2 completion) {
      // The id and this DAO are wrapped in a D2.e_2 action. Note that the boolean flags differ
      // from the update call below: here true, false, and there false, true.
      D2.e_2 query = new D2.e_2(2, id, this);
      return w0.q_2.f(this.database, true, false, query, completion);
   }

   public final Object updateUploadState(String id, UploadState state, int progress, String lastError, j2.c_2 completion) {
      UpdateUploadStateAction action = new UpdateUploadStateAction(this, state, progress, lastError, id);
      Object result = w0.q_2.f(this.database, false, true, action, completion);
      // When the call suspends, its marker is returned unchanged so the caller's coroutine can
      // resume later. Any other result is replaced by d2.s_2.a.
      if (result == i2.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return d2.s_2.a;
   }
}
