/*
 * Sets up and checks the `recordings` schema for RecordingDatabase_Impl. a creates the data table
 * and a one-row master table holding the identity hash, b drops the data table, d hands the
 * connection to the database, and f passes it to w0.q_2.b. g rebuilds the expected table
 * description column by column and compares it with what the connection reports. Any change to the
 * CREATE statement must be repeated in g's column list, or validation fails.
 */
package app.recording;

import com.bartslingerland.meetingmemory.data.RecordingDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import s1.C_2;

public final class RecordingDatabaseOpenDelegate extends g1.f_2 {

   public final RecordingDatabase_Impl database;


   public RecordingDatabaseOpenDelegate(RecordingDatabase_Impl database) {
      // The first hash string is the same value that a writes into the master table, so the two
      // must be changed together.
      super(1, "0a418fa82adcfdc743f73d1a93a783ed", "c8038bc96db350734a969454830c35ba");
      this.database = database;
   }

   @Override
   public final void a(B1.a_2 connection) {
      s2.i.e(connection, "connection");
      // The NOT NULL flags here match the binder's null branches. Because `id` is the PRIMARY KEY,
      // the INSERT OR REPLACE in RecordingDbAction overwrites any existing row with the same id.
      b3.d_2.m(connection, "CREATE TABLE IF NOT EXISTS `recordings` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `category` TEXT NOT NULL, `provider` TEXT NOT NULL, `startedAtEpochMs` INTEGER NOT NULL, `endedAtEpochMs` INTEGER, `durationMs` INTEGER NOT NULL, `byteSize` INTEGER NOT NULL, `title` TEXT NOT NULL, `captureTopology` TEXT NOT NULL, `captureWarning` TEXT, `sha256` TEXT, `uploadState` TEXT NOT NULL, `uploadProgress` INTEGER NOT NULL, `driveFileId` TEXT, `lastError` TEXT, `createdAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      b3.d_2.m(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // A fixed row key of 42 with INSERT OR REPLACE keeps exactly one identity row, no matter how
      // often this runs.
      b3.d_2.m(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a418fa82adcfdc743f73d1a93a783ed')");
   }

   @Override
   public final void b(B1.a_2 connection) {
      s2.i.e(connection, "connection");
      // Only the data table is dropped, and the master table is left in place.
      b3.d_2.m(connection, "DROP TABLE IF EXISTS `recordings`");
   }

   @Override
   public final void c(B1.a_2 connection) {
      s2.i.e(connection, "connection");
   }

   @Override
   public final void d(B1.a_2 connection) {
      s2.i.e(connection, "connection");
      // d is the only hook here that forwards the connection to the database object.
      this.database.r(connection);
   }

   @Override
   public final void e(B1.a_2 connection) {
      s2.i.e(connection, "connection");
   }

   @Override
   public final void f(B1.a_2 connection) {
      s2.i.e(connection, "connection");
      w0.q_2.b(connection);
   }

   // Compares the expected `recordings` table schema with the one found in the database.
   @Override
   public final C_2 g(B1.a_2 connection) {
      s2.i.e(connection, "connection");
      Map columns = new LinkedHashMap();
      // The third argument is true exactly for the columns declared NOT NULL in a. The fourth is 1
      // only for id, the single PRIMARY KEY column, and 0 for every other column.
      columns.put("id", new y1.j_2("id", "TEXT", true, 1, null, 1));
      columns.put("filePath", new y1.j_2("filePath", "TEXT", true, 0, null, 1));
      columns.put("fileName", new y1.j_2("fileName", "TEXT", true, 0, null, 1));
      columns.put("category", new y1.j_2("category", "TEXT", true, 0, null, 1));
      columns.put("provider", new y1.j_2("provider", "TEXT", true, 0, null, 1));
      columns.put("startedAtEpochMs", new y1.j_2("startedAtEpochMs", "INTEGER", true, 0, null, 1));
      // Declared nullable here to match the bare INTEGER `endedAtEpochMs` in the CREATE statement.
      columns.put("endedAtEpochMs", new y1.j_2("endedAtEpochMs", "INTEGER", false, 0, null, 1));
      columns.put("durationMs", new y1.j_2("durationMs", "INTEGER", true, 0, null, 1));
      columns.put("byteSize", new y1.j_2("byteSize", "INTEGER", true, 0, null, 1));
      columns.put("title", new y1.j_2("title", "TEXT", true, 0, null, 1));
      columns.put("captureTopology", new y1.j_2("captureTopology", "TEXT", true, 0, null, 1));
      columns.put("captureWarning", new y1.j_2("captureWarning", "TEXT", false, 0, null, 1));
      columns.put("sha256", new y1.j_2("sha256", "TEXT", false, 0, null, 1));
      columns.put("uploadState", new y1.j_2("uploadState", "TEXT", true, 0, null, 1));
      columns.put("uploadProgress", new y1.j_2("uploadProgress", "INTEGER", true, 0, null, 1));
      columns.put("driveFileId", new y1.j_2("driveFileId", "TEXT", false, 0, null, 1));
      columns.put("lastError", new y1.j_2("lastError", "TEXT", false, 0, null, 1));
      columns.put("createdAtEpochMs", new y1.j_2("createdAtEpochMs", "INTEGER", true, 0, null, 1));
      // Both sets stay empty because the CREATE statement declares no foreign keys or indices.
      // Adding either to the table requires adding it here too.
      LinkedHashSet foreignKeys = new LinkedHashSet();
      LinkedHashSet indices = new LinkedHashSet();
      y1.m_2 expected = new y1.m_2("recordings", columns, foreignKeys, indices);
      y1.m_2 found = w0.f_2.c(connection, "recordings");
      // A mismatch in any column, key or index produces a failure whose message prints the
      // expected and the found descriptions one after the other.
      if (!expected.equals(found)) {
         return new C_2(false, "recordings(com.bartslingerland.meetingmemory.data.RecordingEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
         return new C_2(true, null);
      }
   }
}
