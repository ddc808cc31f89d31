// Stand-in for kotlin.jvm.internal.Reflection (minified): a stands for its factory, any non-null value.
package s2;

public final class u_2 {
    public static final Object a = new Object();
}
