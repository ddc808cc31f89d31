// Stand-in for androidx.lifecycle.LifecycleOwnerKt (minified): hands on to the real lifecycleScope.
package androidx.lifecycle;

public final class Q_2 {
    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
