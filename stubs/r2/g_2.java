// Stand-in for kotlin.jvm.functions.Function4 (minified): extends the real interface, so Kotlin and libraries can call it.
package r2;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) { return h(first, second, third, fourth); }
}
