/*
 * Changes only the upload state, progress and last error of one recording row, identified by its
 * id, and leaves every other column untouched.
 */
package app.recording;

public final class UpdateUploadStateAction implements r2.c_2 {

   public final RecordingDao dao;
   public final UploadState uploadState;
   public final int uploadProgress;
   public final String recordingId;
   public final String lastError;


   public UpdateUploadStateAction(RecordingDao dao, UploadState uploadState, int uploadProgress, String lastError, String recordingId) {
      this.dao = dao;
      this.uploadState = uploadState;
      this.uploadProgress = uploadProgress;
      this.lastError = lastError;
      this.recordingId = recordingId;
   }

   @Override
   public final Object j(Object input) {
      UploadState state = this.uploadState;
      int progress = this.uploadProgress;
      String id = this.recordingId;
      B1.a_2 connection = (B1.a_2)input;
      s2.i.e(connection, "_connection");
      // If no row has the given id, the WHERE clause matches nothing and no row changes.
      B1.c_2 statement = connection.R("UPDATE recordings SET uploadState = ?, uploadProgress = ?, lastError = ? WHERE id = ?");

      try {
         A0.j_2 converters = this.dao.converters;
         // The state is stored by its name() text, in the same form that RecordingBinder writes to
         // this column.
         statement.n(1, state.name());
         statement.a(2, progress);
         String lastError = this.lastError;
         // Passing a null lastError clears any earlier error stored in the column.
         if (lastError == null) {
            statement.d(3);
         } else {
            statement.n(3, lastError);
         }

         statement.n(4, id);
         statement.G();
      } finally {
         // The finally block closes the statement even when binding or execution throws.
         statement.close();
      }

      return d2.s_2.a;
   }
}
