/*
 * Declares the database type; its single abstract accessor hands out the recording DAO.
 */
package com.bartslingerland.meetingmemory.data;

import app.recording.RecordingDao;

/** The app's Room database: the one table recordings. */
public abstract class RecordingDatabase extends s1.B {
    public abstract RecordingDao recordingDao();
}
