// Stand-in for kotlinx.serialization.internal.IntSerializer (minified): hands on to the real serializer.
package P2;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class f_2 extends M2.a_2.Leaf {
    public static final f_2 a = new f_2();

    private f_2() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
