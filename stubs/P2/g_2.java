// Stand-in for kotlinx.serialization.internal.LongSerializer (minified): hands on to the real serializer.
package P2;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class g_2 extends M2.a_2.Leaf {
    public static final g_2 a = new g_2();

    private g_2() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }
}
