// Stand-in for kotlin.jvm.functions.Function0 (minified): extends the real interface, so Kotlin and libraries can call it.
package r2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
