/*
 * Copies a RecordingEntity's fields into the numbered placeholders of a prepared statement, in the
 * same column order as the SQL in RecordingDbAction. RecordingDao creates one binder of each kind:
 * kind 0 fills the 18 INSERT placeholders, and kind 1 fills the 18 SET placeholders plus the WHERE
 * id. Enum fields are written as their constant's name(). The five nullable fields take a separate
 * branch when null, and they match the columns declared without NOT NULL in the table schema.
 */
package app.recording;

public final class RecordingBinder {

   /**
    * Fixed at construction. RecordingDao passes 0 for its insert adapter and 1 for its update
    * adapter.
    */
   public final int kind;
   public final RecordingDao dao;


   public RecordingBinder(RecordingDao dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   // Kind 0 binds the insert columns; other kinds also bind the id of the WHERE clause.
   public final void bind(B1.c_2 statement, Object value) {
      // Both branches bind positions 1 to 18 identically; only this branch adds position 19.
      if (this.kind != 0) {
         RecordingEntity recording = (RecordingEntity)value;
         s2.i.e(statement, "statement");
         // The id is kept in a local because it is written twice: at position 1 for SET `id` and
         // at position 19 for WHERE `id`, so the UPDATE rewrites the row that already carries this
         // id.
         String id = recording.id;
         statement.n(1, id);
         statement.n(2, recording.filePath);
         statement.n(3, recording.fileName);
         A0.j_2 converters = this.dao.converters;
         RecordingCategory category = recording.category;
         s2.i.e(category, "value");
         // The category is stored as its constant's name, for example CALL, so renaming an enum
         // constant changes the text written to the column.
         statement.n(4, category.name());
         RecordingProvider provider = recording.provider;
         s2.i.e(provider, "value");
         statement.n(5, provider.name());
         statement.a(6, recording.startedAtEpochMs);
         Long endedAtEpochMs = recording.endedAtEpochMs;
         // endedAtEpochMs is a boxed Long that stays null while a recording has no end time. The
         // null case gets its own call, and the value is unboxed only when present.
         if (endedAtEpochMs == null) {
            statement.d(7);
         } else {
            statement.a(7, endedAtEpochMs);
         }

         statement.a(8, recording.durationMs);
         statement.a(9, recording.byteSize);
         statement.n(10, recording.title);
         statement.n(11, recording.captureTopology);
         String text = recording.captureWarning;
         // The variable text is reused in turn for captureWarning, sha256, driveFileId and
         // lastError, and each one is null-checked before it is bound.
         if (text == null) {
            statement.d(12);
         } else {
            statement.n(12, text);
         }

         text = recording.sha256;
         if (text == null) {
            statement.d(13);
         } else {
            statement.n(13, text);
         }

         UploadState uploadState = recording.uploadState;
         s2.i.e(uploadState, "value");
         statement.n(14, uploadState.name());
         statement.a(15, recording.uploadProgress);
         text = recording.driveFileId;
         if (text == null) {
            statement.d(16);
         } else {
            statement.n(16, text);
         }

         text = recording.lastError;
         if (text == null) {
            statement.d(17);
         } else {
            statement.n(17, text);
         }

         statement.a(18, recording.createdAtEpochMs);
         // This binds the WHERE `id` = ? placeholder that follows the 18 SET columns in the UPDATE
         // statement.
         statement.n(19, id);
      } else {
         // The insert path follows the same order as the column list of the INSERT OR REPLACE
         // statement, and it has exactly 18 placeholders.
         RecordingEntity recording = (RecordingEntity)value;
         s2.i.e(statement, "statement");
         statement.n(1, recording.id);
         statement.n(2, recording.filePath);
         statement.n(3, recording.fileName);
         A0.j_2 converters = this.dao.converters;
         RecordingCategory category = recording.category;
         s2.i.e(category, "value");
         statement.n(4, category.name());
         RecordingProvider provider = recording.provider;
         s2.i.e(provider, "value");
         statement.n(5, provider.name());
         statement.a(6, recording.startedAtEpochMs);
         Long endedAtEpochMs = recording.endedAtEpochMs;
         if (endedAtEpochMs == null) {
            statement.d(7);
         } else {
            statement.a(7, endedAtEpochMs);
         }

         statement.a(8, recording.durationMs);
         statement.a(9, recording.byteSize);
         statement.n(10, recording.title);
         statement.n(11, recording.captureTopology);
         String text = recording.captureWarning;
         if (text == null) {
            statement.d(12);
         } else {
            statement.n(12, text);
         }

         text = recording.sha256;
         if (text == null) {
            statement.d(13);
         } else {
            statement.n(13, text);
         }

         UploadState uploadState = recording.uploadState;
         s2.i.e(uploadState, "value");
         statement.n(14, uploadState.name());
         statement.a(15, recording.uploadProgress);
         text = recording.driveFileId;
         if (text == null) {
            statement.d(16);
         } else {
            statement.n(16, text);
         }

         text = recording.lastError;
         if (text == null) {
            statement.d(17);
         } else {
            statement.n(17, text);
         }

         // The last insert placeholder is position 18. Binding a 19th here would exceed the
         // statement's placeholder count.
         statement.a(18, recording.createdAtEpochMs);
      }
   }
}
