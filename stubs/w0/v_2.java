// Stand-in for ui SemanticsPropertiesKt (minified): the contentDescription setter.
package w0;

public final class v_2 {
    public static void c(k_2 receiver, String value) { receiver.a = value; }
}
