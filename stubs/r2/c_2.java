// Stand-in for kotlin.jvm.functions.Function1 (minified): extends the real interface, so Kotlin and libraries can call it.
package r2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) { return j(value); }
}
