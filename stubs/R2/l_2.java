// Stand-in for kotlinx.serialization Decoder and CompositeDecoder merged into one type (minified): wraps the real
// decoder and, after b, the composite decoder it began.
package R2;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class l_2 {
    public final Decoder decoder;
    public final CompositeDecoder composite;
    /** The element index last returned by j; the code dropped it from decodeLongElement. */
    private N2.d_2 descriptor;
    private int index = -1;

    public l_2(Decoder decoder, CompositeDecoder composite) {
        this.decoder = decoder;
        this.composite = composite;
    }

    public l_2 b(N2.d_2 descriptor) {
        return new l_2(decoder, decoder.beginStructure(descriptor));
    }

    public int j(N2.d_2 descriptor) {
        this.descriptor = descriptor;
        index = composite.decodeElementIndex(descriptor);
        return index;
    }

    public String s(N2.d_2 descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    public int l(N2.d_2 descriptor, int index) {
        return composite.decodeIntElement(descriptor, index);
    }

    public long m() {
        return composite.decodeLongElement(descriptor, index);
    }

    /**
     * Unlike the real decodeNullableSerializableElement, no index or serializer is passed: it
     * always uses the index j last returned and the String serializer.
     */
    public Object o(N2.d_2 descriptor, Object previous) {
        return composite.decodeNullableSerializableElement(descriptor, index, P2.o_2.a, previous);
    }

    public Object p(N2.d_2 descriptor, int index, M2.a_2 serializer, Object previous) {
        return composite.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public void u(N2.d_2 descriptor) {
        composite.endStructure(descriptor);
    }
}
