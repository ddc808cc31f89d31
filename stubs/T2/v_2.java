// Stand-in for okhttp3.ResponseBody (minified): hands on to the real body; IOException passes unwrapped and undeclared.
package T2;

import java.io.IOException;
import java.io.InputStream;
import okhttp3.ResponseBody;

public final class v_2 {
    private final ResponseBody body;

    public v_2(ResponseBody body) {
        this.body = body;
    }

    public String h() {
        try {
            return body.string();
        } catch (IOException error) {
            throw v_2.<RuntimeException>sneaky(error);
        }
    }

    /** source(): callers only read S() = inputStream() from it. */
    public v_2 f() {
        return this;
    }

    public InputStream S() {
        return body.source().inputStream();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
