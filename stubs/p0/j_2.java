// Stand-in for ui ComposeUiNode (minified): its Companion token.
package p0;

public final class j_2 {
    public static final Object c = new Object();
}
