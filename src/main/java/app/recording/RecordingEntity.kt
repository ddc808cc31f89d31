package app.recording

/** One row of the `recordings` table, in column order; Java reads the fields directly. */
data class RecordingEntity(
    @JvmField val id: String,
    @JvmField val filePath: String,
    @JvmField val fileName: String,
    @JvmField val category: RecordingCategory,
    @JvmField val provider: RecordingProvider,
    @JvmField val startedAtEpochMs: Long,
    @JvmField val endedAtEpochMs: Long?,
    @JvmField val durationMs: Long,
    @JvmField val byteSize: Long,
    @JvmField val title: String,
    @JvmField val captureTopology: String,
    @JvmField val captureWarning: String?,
    @JvmField val sha256: String?,
    @JvmField val uploadState: UploadState,
    @JvmField val uploadProgress: Int,
    @JvmField val driveFileId: String?,
    @JvmField val lastError: String?,
    @JvmField val createdAtEpochMs: Long,
)

/** The recording the backup coroutines take is the row itself. */
typealias Recording = RecordingEntity
