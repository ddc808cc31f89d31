// Stand-in for ui SemanticsPropertyReceiver (minified): holds the content description set on it.
package w0;

public final class k_2 {
    public String a;
}
