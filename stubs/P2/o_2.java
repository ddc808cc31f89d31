// Stand-in for kotlinx.serialization.internal.StringSerializer (minified): hands on to the real serializer.
package P2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class o_2 extends M2.a_2.Leaf {
    public static final o_2 a = new o_2();

    private o_2() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
