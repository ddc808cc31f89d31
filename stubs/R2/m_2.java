// Stand-in for kotlinx.serialization Encoder and CompositeEncoder merged into one type (minified): wraps the real
// encoder and, after d, the composite encoder it began.
package R2;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class m_2 {
    public final Encoder encoder;
    public final CompositeEncoder composite;
    /** The element last written; the code dropped it from shouldEncodeElementDefault and encodeLongElement. */
    private N2.d_2 descriptor;
    private int index = -1;

    public m_2(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    public m_2 d(N2.d_2 descriptor) {
        return new m_2(encoder, encoder.beginStructure(descriptor));
    }

    public void n(N2.d_2 descriptor, int index, String value) {
        this.index = index;
        composite.encodeStringElement(descriptor, index, value);
    }

    public void g(int index, int value, N2.d_2 descriptor) {
        this.index = index;
        composite.encodeIntElement(descriptor, index, value);
    }

    public void e(N2.d_2 descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void h(long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    /** shouldEncodeElementDefault for the next optional element after the last one written. */
    public boolean r(N2.d_2 descriptor) {
        // Each call moves the saved index on, capped at the last element, so without a later
        // optional element the last element is asked about, and two calls in a row ask about
        // different elements.
        do {
            index++;
        } while (index < descriptor.getElementsCount() - 1 && !descriptor.isElementOptional(index));
        return composite.shouldEncodeElementDefault(descriptor, index);
    }

    public void k(N2.d_2 descriptor, int index, M2.a_2 serializer, Object value) {
        this.index = index;
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** The nullable String element 1. */
    public void j(N2.d_2 descriptor, String value) {
        this.index = 1;
        composite.encodeNullableSerializableElement(descriptor, 1, P2.o_2.a, value);
    }

    public void o(N2.d_2 descriptor) {
        composite.endStructure(descriptor);
    }
}
