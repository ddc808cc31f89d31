// Stand-in for the servers the app talks to (GUIDE decision 5), the update channel, Google Drive and userinfo: one
// HTTPS server on 127.0.0.1:443 with the build's certificate (target/stub-tls.p12); hands the HTTP work on to OkHttp's
// MockWebServer.
package stubserver;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Host names reach it through -Djdk.net.hosts.file=stubs/stubserver/hosts and trust it through
 * -Djavax.net.ssl.trustStore=target/stub-tls.p12 (the pom sets both for tests). A route is a path prefix and a handler:
 * add one with {@link #route} in the constructor.
 */
public final class StubServer implements Closeable {
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** Every request seen, in order. */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Function<RecordedRequest, MockResponse>> routes = new LinkedHashMap<>();
    private final Map<String, Queue<Integer>> failures = new ConcurrentHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final File channel;
    /** Google Drive and userinfo: what was sent there, and hooks on upload chunks. */
    public final Drive drive = new Drive();

    /** channel: the folder behind https://meeting-memory-updates.example/stable/ (latest.json and the APKs). */
    public StubServer(File channel) {
        this.channel = channel;
        route("/stable/", this::channel);
        route("/drive/v3/files", drive::files);
        route("/upload/drive/v3/files", drive::upload);
        route("/v1/userinfo", drive::userinfo);
    }

    public StubServer route(String pathPrefix, Function<RecordedRequest, MockResponse> handler) {
        routes.put(pathPrefix, handler);
        return this;
    }

    public StubServer start() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubserver.keyStore", "target/stub-tls.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server.useHttps(tls.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 443);
        return this;
    }

    /** The next `times` requests for exactly this path are answered with `status` and no body. */
    public void failNext(String path, int status, int times) {
        Queue<Integer> queue = failures.computeIfAbsent(path, p -> new ConcurrentLinkedQueue<>());
        for (int i = 0; i < times; i++) {
            queue.add(status);
        }
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath();
        Queue<Integer> queue = failures.get(path);
        Integer status = queue == null ? null : queue.poll();
        if (status != null) {
            return new MockResponse().setResponseCode(status);
        }
        for (Map.Entry<String, Function<RecordedRequest, MockResponse>> route : routes.entrySet()) {
            if (path.startsWith(route.getKey())) {
                return route.getValue().apply(request);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse channel(RecordedRequest request) {
        File file = new File(channel, new File(request.getRequestUrl().encodedPath()).getName());
        try {
            return file.isFile() ? new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())))
                    : new MockResponse().setResponseCode(404);
        } catch (IOException error) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
