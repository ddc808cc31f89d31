// Stand-in for okhttp3.internal.connection.RealCall (minified): hands on to the real client's newCall(request).execute();
// IOException passes unwrapped and undeclared.
package X2;

import java.io.IOException;

public final class h_2 {
    private final T2.p_2 client;
    private final T2.r_2 request;

    public h_2(T2.p_2 client, T2.r_2 request) {
        this.client = client;
        this.request = request;
    }

    public T2.t_2 c() {
        try {
            // Each c() sends the request anew; a real RealCall throws when executed twice.
            return new T2.t_2(client.newCall(request.request).execute());
        } catch (IOException error) {
            throw h_2.<RuntimeException>sneaky(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
