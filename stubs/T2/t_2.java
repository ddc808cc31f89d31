// Stand-in for okhttp3.Response (minified; the real class is final): hands on to the real response.
package T2;

import java.io.Closeable;
import okhttp3.Response;

public final class t_2 implements Closeable {
    private final Response response;
    public final int g;
    public final v_2 j;

    public t_2(Response response) {
        this.response = response;
        this.g = response.code();
        this.j = response.body() == null ? null : new v_2(response.body());
    }

    public boolean c() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
