// Stand-in for okhttp3.Request (minified; the real class is final): holds the real request.
package T2;

public final class r_2 {
    public final okhttp3.Request request;

    public r_2(okhttp3.Request request) {
        this.request = request;
    }
}
