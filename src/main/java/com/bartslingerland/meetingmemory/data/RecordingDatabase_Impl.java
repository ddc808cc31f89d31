/*
 * Concrete database that supplies its open delegate and creates one RecordingDao on first request.
 * The same DAO is reused afterwards, and the synchronized accessor makes concurrent first calls
 * share it.
 */
package com.bartslingerland.meetingmemory.data;

import app.recording.RecordingDao;
import app.recording.RecordingDatabaseOpenDelegate;

public final class RecordingDatabase_Impl extends RecordingDatabase {
    private RecordingDao dao;

    @Override
    protected g1.f_2 createOpenDelegate() {
        return new RecordingDatabaseOpenDelegate(this);
    }

    @Override
    public synchronized RecordingDao recordingDao() {
        if (dao == null) {
            dao = new RecordingDao(this);
        }
        return dao;
    }
}
