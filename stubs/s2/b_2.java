// Stand-in for kotlin.jvm.internal.CallableReference (minified): hands on NO_RECEIVER.
package s2;

import kotlin.jvm.internal.CallableReference;

public final class b_2 {
    public static final Object d = CallableReference.NO_RECEIVER;
}
