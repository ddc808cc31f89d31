// Stand-in for kotlinx.serialization.internal.GeneratedSerializer (minified): extends the real interface; c is
// childSerializers.
package P2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface e_2 extends M2.a_2, GeneratedSerializer<Object> {
    M2.a_2[] c();

    @Override
    default KSerializer<?>[] childSerializers() {
        return c();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
