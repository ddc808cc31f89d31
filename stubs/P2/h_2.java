// Stand-in for kotlinx.serialization.internal.NullableSerializer over StringSerializer (minified): hands on to
// the real nullable String serializer.
package P2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class h_2 extends M2.a_2.Leaf {
    public h_2() {
        super(BuiltinSerializersKt.getNullable(o_2.a));
    }
}
