// Stand-in for kotlin.jvm.functions.Function3 (minified): extends the real interface, so Kotlin and libraries can call it.
package r2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) { return f(first, second, third); }
}
