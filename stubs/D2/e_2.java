// Stand-in for merged Function1 lambdas (minified): kind 2 is RecordingDao.find's query block, reading one
// recordings row by id into a RecordingEntity, or null.
package D2;

import app.recording.RecordingCategory;
import app.recording.RecordingEntity;
import app.recording.RecordingProvider;
import app.recording.UploadState;

public final class e_2 implements r2.c_2 {
    private final Object id;

    /**
     * The kind and dao arguments are ignored, so every instance runs the lookup by id.
     */
    public e_2(int kind, Object id, Object dao) {
        this.id = id;
    }

    @Override
    public Object j(Object connection) {
        try (B1.c_2 query = ((B1.a_2) connection).R("SELECT id, filePath, fileName, category, provider, startedAtEpochMs,"
                + " endedAtEpochMs, durationMs, byteSize, title, captureTopology, captureWarning, sha256, uploadState,"
                + " uploadProgress, driveFileId, lastError, createdAtEpochMs FROM recordings WHERE id = ?")) {
            query.n(1, (String) id);
            if (!query.G()) {
                return null;
            }
            return new RecordingEntity(query.getText(0), query.getText(1), query.getText(2),
                    RecordingCategory.valueOf(query.getText(3)), RecordingProvider.valueOf(query.getText(4)),
                    query.getLong(5), query.isNull(6) ? null : query.getLong(6), query.getLong(7), query.getLong(8),
                    query.getText(9), query.getText(10), query.getText(11), query.getText(12),
                    UploadState.valueOf(query.getText(13)), (int) query.getLong(14), query.getText(15),
                    query.getText(16), query.getLong(17));
        }
    }
}
