/*
 * Uploads a WAV file to Drive through a resumable upload session, and finds or creates a Drive
 * folder by name under an optional parent. uploadFile sends the file in chunks, each starting at
 * the offset the server last confirmed, and reports percentages through a suspending callback
 * until a 2xx response returns the new file id. Both methods share one OkHttpClient, send a bearer
 * token and a JSON Accept header through addAuthHeaders, and block on execute.
 */
package app.drive

import java.io.File
import java.io.RandomAccessFile
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class DriveUploader {

    suspend fun uploadFile(
        resumableUploadUrl: String,
        wavFile: File,
        accessToken: String,
        onProgress: suspend (percent: Int) -> Unit
    ): String {
        // uploadedBytes is the next offset to send; only the server's Range reply moves it, not
        // the count of bytes sent.
        val fileSize = wavFile.length()
        var uploadedBytes = 0L

        RandomAccessFile(wavFile, "r").use { raf ->
            val buffer = ByteArray(CHUNK_SIZE)

            while (uploadedBytes < fileSize) {
                // Seeking matters because the server may confirm fewer bytes than were sent, so
                // the next chunk is read again from the confirmed offset.
                raf.seek(uploadedBytes)
                // For a 600000-byte file at offset 524288 this is min(262144, 75712) = 75712, so
                // the last chunk is short.
                val toRead = minOf(CHUNK_SIZE.toLong(), fileSize - uploadedBytes).toInt()
                val bytesRead = raf.read(buffer, 0, toRead)
                // A read of zero or fewer bytes, such as when the file shrank, throws instead of
                // looping forever.
                check(bytesRead > 0)

                // The copy trims the buffer so a short final chunk sends only the bytes read.
                val chunkBytes = buffer.copyOf(bytesRead)
                // The range end is inclusive: a first chunk of 262144 bytes of a 600000-byte file
                // sends "bytes 0-262143/600000".
                val rangeEnd = uploadedBytes + bytesRead - 1

                val request = Request.Builder()
                    .url(resumableUploadUrl)
                    .addAuthHeaders(accessToken)
                    .addHeader("Content-Range", "bytes $uploadedBytes-$rangeEnd/$fileSize")
                    .put(chunkBytes.toRequestBody(wavMediaType))
                    .build()

                val response = httpClient.newCall(request).execute()

                response.use {
                    when {
                        // 308 Resume Incomplete: more chunks expected
                        response.code == 308 -> {
                            val rangeHeader = response.header("Range")
                            // A 308 may report fewer bytes stored than were sent, so resume after
                            // the last stored byte. For example, "bytes=0-262143" gives 262144.
                            // Without the header, the server holds no bytes yet.
                            uploadedBytes = rangeHeader
                                ?.substringAfterLast('-')?.toLongOrNull()?.plus(1)
                                ?: 0L
                            // With 262144 of 600000 bytes stored this gives 43; the cap keeps 100
                            // for the completed case.
                            onProgress(((uploadedBytes * 100) / fileSize).toInt().coerceIn(0, 99))
                        }

                        // Any 2xx: upload complete
                        response.isSuccessful -> {
                            onProgress(100)
                            // The body's "id" is the uploaded file's id; a missing field makes
                            // getString throw.
                            return JSONObject(requireNotNull(response.body).string()).getString("id")
                        }

                        else -> {
                            error("Drive upload failed (${response.code}).")
                        }
                    }
                }
            }
        }

        // Reached when the loop ends without a 2xx reply, for example for an empty file, which
        // sends no request at all.
        error("Drive did not acknowledge the completed upload.")
    }

    /**
     * Returns the id of an existing folder that matches, and creates one only when the lookup
     * finds none.
     */
    fun findOrCreateFolder(
        name: String,
        parentId: String?,
        accessToken: String
    ): String {
        // The name sits inside a single-quoted query literal, so its backslashes and quotes are escaped.
        val safeName = name.replace("\\", "\\\\").replace("'", "\\'")
        val query = buildString {
            append("mimeType = 'application/vnd.google-apps.folder' and trashed = false and name = '")
            append(safeName)
            append("'")
            // With no parent, a folder of that name anywhere in the drive matches.
            if (parentId != null) append(" and '$parentId' in parents")
        }
        val listUrl = "https://www.googleapis.com/drive/v3/files".toHttpUrl()
            .newBuilder()
            .addQueryParameter("q", query)
            .addQueryParameter("spaces", "drive")
            .addQueryParameter("fields", "files(id,name)")
            .addQueryParameter("pageSize", "10")
            .build()

        val listResponse = httpClient.newCall(
            Request.Builder().url(listUrl).addAuthHeaders(accessToken).get().build()
        ).execute()
        listResponse.use {
            if (!it.isSuccessful) error("Drive folder lookup failed (${it.code}).")
            val files = JSONObject(requireNotNull(it.body).string()).getJSONArray("files")
            // When several folders share the name, the first one listed is returned.
            if (files.length() > 0) return files.getJSONObject(0).getString("id")
        }

        val metadata = JSONObject().apply {
            put("name", name)
            put("mimeType", "application/vnd.google-apps.folder")
            if (parentId != null) put("parents", JSONArray().put(parentId))
        }
        val createResponse = httpClient.newCall(
            Request.Builder()
                .url("https://www.googleapis.com/drive/v3/files?fields=id")
                .addAuthHeaders(accessToken)
                .post(metadata.toString().toRequestBody(jsonMediaType))
                .build()
        ).execute()
        createResponse.use {
            if (!it.isSuccessful) error("Drive folder creation failed (${it.code}).")
            return JSONObject(requireNotNull(it.body).string()).getString("id")
        }
    }

    private fun Request.Builder.addAuthHeaders(accessToken: String) = apply {
        addHeader("Authorization", "Bearer $accessToken")
        addHeader("Accept", "application/json")
    }

    private companion object {
        /**
         * Drive expects every chunk but the last to be a multiple of 256 KiB.
         */
        const val CHUNK_SIZE = 256 * 1024

        val wavMediaType = "audio/wav".toMediaType()
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    }

    private val httpClient = OkHttpClient()
}
