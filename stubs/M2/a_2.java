// Stand-in for kotlinx.serialization.KSerializer (minified): extends the real interface; a, b, d are
// serialize, deserialize and the descriptor seen through the R2 wrappers.
package M2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends KSerializer<Object> {
    void a(R2.m_2 encoder, Object value);

    Object b(R2.l_2 decoder);

    SerialDescriptor d();

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new R2.m_2(encoder, null), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new R2.l_2(decoder, null));
    }

    /** A real library serializer seen as this type. */
    class Leaf implements a_2 {
        private final KSerializer<Object> real;

        @SuppressWarnings("unchecked")
        public Leaf(KSerializer<?> real) {
            this.real = (KSerializer<Object>) real;
        }

        @Override
        public void a(R2.m_2 encoder, Object value) {
            real.serialize(encoder.encoder, value);
        }

        @Override
        public Object b(R2.l_2 decoder) {
            return real.deserialize(decoder.decoder);
        }

        @Override
        public SerialDescriptor d() {
            return real.getDescriptor();
        }
    }
}
