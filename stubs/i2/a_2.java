// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (minified): hands on the real marker.
package i2;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
