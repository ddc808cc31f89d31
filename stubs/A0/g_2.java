// Stand-in for okhttp3.Request.Builder (minified): hands on to the real builder.
package A0;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class g_2 {
    private final Request.Builder builder = new Request.Builder();

    public void k(String url) {
        builder.url(url);
    }

    public void i(String method, RequestBody body) {
        builder.method(method, body);
    }

    public void g(String name, String value) {
        builder.header(name, value);
    }

    public T2.r_2 d() {
        return new T2.r_2(builder.build());
    }
}
