// Stand-in for merged Function0 lambdas (minified): kinds 3 and 4 build the List<String> serializer of a
// $childSerializers slot.
package D1;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class c_2 implements r2.a_2 {
    public c_2(int kind) {
    }

    @Override
    public Object a() {
        return new M2.a_2.Leaf(BuiltinSerializersKt.ListSerializer(P2.o_2.a));
    }
}
