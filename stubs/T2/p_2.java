// Stand-in for okhttp3.OkHttpClient (minified): is the real client.
package T2;

public class p_2 extends okhttp3.OkHttpClient {
}
