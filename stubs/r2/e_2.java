// Stand-in for kotlin.jvm.functions.Function2 (minified): extends the real interface, so Kotlin and libraries can call it.
package r2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) { return g(first, second); }
}
