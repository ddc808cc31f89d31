// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt (minified): hands on to the real one.
package P2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class i {
    public static void a(int seen, int goldenMask, N2.d_2 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
