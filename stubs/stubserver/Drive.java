// Stand-in for Google Drive's files and resumable-upload API and the OpenID Connect userinfo endpoint (GUIDE
// decision 5): the stub server's Google routes; plain, it keeps folders, upload sessions and uploaded files in memory.
package stubserver;

import com.google.android.gms.auth.api.identity.Identity;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What was sent to Drive stays readable: each file's metadata and, for uploads, its bytes. */
public final class Drive {
    private static final Pattern NAME = Pattern.compile("name = '((?:[^'\\\\]|\\\\.)*)'");
    private static final Pattern PARENT = Pattern.compile("'([^']+)' in parents");
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-\\d+/(\\d+)");
    private static final String FOLDER = "application/vnd.google-apps.folder";

    /** File id → the metadata sent for it (folders and uploads). */
    public final Map<String, JSONObject> metadata = new ConcurrentHashMap<>();
    /** File id → the bytes of a finished upload. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, int[]> chunkHooks = new ConcurrentHashMap<>();
    private int ids;
    private int chunks;

    /** The n-th chunk from now (1: the next one) is answered with this status and not stored. */
    public synchronized void failChunk(int n, int status) {
        chunkHooks.put(chunks + n, new int[] {status, 0});
    }

    /** The n-th chunk from now keeps only its first `bytes` bytes; the 308's Range says so. */
    public synchronized void keepPartOfChunk(int n, int bytes) {
        chunkHooks.put(chunks + n, new int[] {0, bytes});
    }

    /** GET https://openidconnect.googleapis.com/v1/userinfo: the stand-in account's email. */
    MockResponse userinfo(RecordedRequest request) {
        return bearer(request) ? json(new JSONObject(Map.of("email", Identity.ACCOUNT_EMAIL))) : status(401);
    }

    /** https://www.googleapis.com/drive/v3/files: GET lists the folders a `q` names, POST creates a folder. */
    synchronized MockResponse files(RecordedRequest request) {
        if (!bearer(request)) {
            return status(401);
        }
        if (request.getMethod().equals("POST")) {
            return json(new JSONObject(Map.of("id", store(body(request), "folder"))));
        }
        // Only the name and parents clauses of q are read, and only folders can match, whereas
        // Drive applies every clause, such as mimeType or trashed, to files of any kind.
        String q = request.getRequestUrl().queryParameter("q");
        Matcher name = NAME.matcher(q == null ? "" : q);
        Matcher parent = PARENT.matcher(q == null ? "" : q);
        String parentId = parent.find() ? parent.group(1) : null;
        JSONArray found = new JSONArray();
        // With no name clause the list comes back empty, whereas Drive lists every file the rest
        // of the query allows.
        if (name.find()) {
            String wanted = name.group(1).replaceAll("\\\\(.)", "$1");
            metadata.forEach((id, file) -> {
                JSONArray parents = file.optJSONArray("parents");
                if (FOLDER.equals(file.optString("mimeType")) && wanted.equals(file.optString("name"))
                        && (parentId == null || parents != null && parents.toString().contains('"' + parentId + '"'))) {
                    found.put(new JSONObject(Map.of("id", id, "name", wanted)));
                }
            });
        }
        return json(new JSONObject(Map.of("files", found)));
    }

    /** https://www.googleapis.com/upload/drive/v3/files: POST opens a resumable session, PUT stores a chunk of it. */
    synchronized MockResponse upload(RecordedRequest request) {
        if (!bearer(request)) {
            return status(401);
        }
        if (request.getMethod().equals("POST")) {
            String id = "session-" + ++ids;
            sessions.put(id, new Session(body(request)));
            return status(200).setHeader("Location",
                    "https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
        }
        Session session = sessions.get(String.valueOf(request.getRequestUrl().queryParameter("upload_id")));
        Matcher range = RANGE.matcher(String.valueOf(request.getHeader("Content-Range")));
        if (session == null || !range.matches()) {
            return status(404);
        }
        int[] hook = chunkHooks.remove(++chunks);
        if (hook != null && hook[0] != 0) {
            return status(hook[0]);
        }
        byte[] chunk = request.getBody().readByteArray();
        if (Long.parseLong(range.group(1)) == session.bytes.size()) {
            session.bytes.write(chunk, 0, hook == null ? chunk.length : Math.min(hook[1], chunk.length));
        }
        if (session.bytes.size() < Long.parseLong(range.group(2))) {
            MockResponse incomplete = status(308);
            int size = session.bytes.size();
            return size == 0 ? incomplete : incomplete.setHeader("Range", "bytes=0-" + (size - 1));
        }
        String id = store(session.metadata, "file");
        files.put(id, session.bytes.toByteArray());
        return json(new JSONObject(Map.of("id", id)));
    }

    private String store(JSONObject file, String kind) {
        String id = kind + "-" + ++ids;
        metadata.put(id, file);
        return id;
    }

    private static boolean bearer(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        // Any non-empty bearer token is accepted here; Drive answers 401 to a token it cannot
        // verify.
        return authorization != null && authorization.startsWith("Bearer ") && authorization.length() > 7;
    }

    private static JSONObject body(RecordedRequest request) {
        try {
            return new JSONObject(request.getBody().readUtf8());
        } catch (JSONException error) {
            throw new IllegalArgumentException(error);
        }
    }

    private static MockResponse json(JSONObject body) {
        return status(200).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }

    private static final class Session {
        final JSONObject metadata;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Session(JSONObject metadata) {
            this.metadata = metadata;
        }
    }
}
