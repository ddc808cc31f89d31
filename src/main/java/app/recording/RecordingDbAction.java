/*
 * Writes one whole RecordingEntity row through a connection, using one of the DAO's two binders.
 * kind is fixed at construction and selects the SQL: any nonzero kind runs INSERT OR REPLACE with
 * the insert binder, and kind 0 runs UPDATE OR ABORT with the update binder and then queries
 * SELECT changes(). Each statement is closed on both the success and the failure path before the
 * action returns d2.s_2.a.
 */
package app.recording;

public final class RecordingDbAction implements r2.c_2 {

   public final int kind;
   public final RecordingDao dao;
   public final RecordingEntity recording;


   public RecordingDbAction(RecordingDao dao, RecordingEntity recording, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.recording = recording;
   }

   // Kind 0 updates an existing row; any other kind inserts or replaces it.
   @Override
   public final Object j(Object input) {
      B1.a_2 connection = (B1.a_2)input;
      // A nonzero kind pairs with insertAdapter, whose 18 placeholders match this column list.
      if (this.kind != 0) {
         s2.i.e(connection, "_connection");
         RecordingBinder adapter = this.dao.insertAdapter;
         RecordingEntity recording = this.recording;
         B1.c_2 statement = connection.R("INSERT OR REPLACE INTO `recordings` (`id`,`filePath`,`fileName`,`category`,`provider`,`startedAtEpochMs`,`endedAtEpochMs`,`durationMs`,`byteSize`,`title`,`captureTopology`,`captureWarning`,`sha256`,`uploadState`,`uploadProgress`,`driveFileId`,`lastError`,`createdAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

         try {
            adapter.bind(statement, recording);
            // On an exception, the catch rethrows it while the finally block closes the statement
            // with that error attached. A normal exit closes it below with null.
            statement.G();
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               b3.l_2.h(statement, error);
            }
         }

         b3.l_2.h(statement, null);
      } else {
         s2.i.e(connection, "_connection");
         RecordingBinder adapter = this.dao.updateAdapter;
         RecordingEntity recording = this.recording;
         // Under UPDATE OR ABORT, a constraint violation aborts this statement. The trailing WHERE
         // `id` = ? is position 19, which only updateAdapter binds.
         B1.c_2 statement = connection.R("UPDATE OR ABORT `recordings` SET `id` = ?,`filePath` = ?,`fileName` = ?,`category` = ?,`provider` = ?,`startedAtEpochMs` = ?,`endedAtEpochMs` = ?,`durationMs` = ?,`byteSize` = ?,`title` = ?,`captureTopology` = ?,`captureWarning` = ?,`sha256` = ?,`uploadState` = ?,`uploadProgress` = ?,`driveFileId` = ?,`lastError` = ?,`createdAtEpochMs` = ? WHERE `id` = ?");

         try {
            adapter.bind(statement, recording);
            statement.G();
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               b3.l_2.h(statement, error);
            }
         }

         b3.l_2.h(statement, null);
         // SQLite's changes() reports how many rows the preceding UPDATE modified; the result is 0
         // when no row has that id.
         B1.c_2 changes = connection.R("SELECT changes()");

         try {
            // The result row must be stepped to before column 0 can be read.
            changes.G();
            changes.getLong(0);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               b3.l_2.h(changes, error);
            }
         }

         b3.l_2.h(changes, null);
      }

      return d2.s_2.a;
   }
}
