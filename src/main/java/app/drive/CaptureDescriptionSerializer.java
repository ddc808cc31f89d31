/*
 * Writes and reads CaptureDescription as a two-element record in which only warning is marked
 * optional in the descriptor. A null warning is normally left out of the output. On reading, an
 * absent warning leaves its mask bit clear, so the constructor falls back to null.
 */
package app.drive;

public final class CaptureDescriptionSerializer implements P2.e_2 {
    public static final CaptureDescriptionSerializer INSTANCE = new CaptureDescriptionSerializer();
    private static final N2.d_2 descriptor;

    static {
        P2.k_2 builder = new P2.k_2("com.example.meetingmemory.upload.CaptureDescription", INSTANCE, 2);
        builder.m("topology", false);
        builder.m("warning", true);
        descriptor = builder;
    }

    @Override
    public void a(R2.m_2 encoder, Object obj) {
        CaptureDescription value = (CaptureDescription) obj;
        s2.i.e(value, "value");
        N2.d_2 serialDescriptor = descriptor;
        R2.m_2 output = encoder.d(serialDescriptor);
        output.n(serialDescriptor, 0, value.topology);
        // The warning is written when output.r reports true for this descriptor or when the value
        // is non-null. With warning null and r false, for example, nothing is written for index 1.
        boolean encodeDefaults = output.r(serialDescriptor);
        String warning = value.warning;
        if (encodeDefaults || warning != null) {
            output.j(serialDescriptor, warning);
        }
        output.o(serialDescriptor);
    }

    @Override
    public Object b(R2.l_2 decoder) {
        N2.d_2 serialDescriptor = descriptor;
        R2.l_2 input = decoder.b(serialDescriptor);
        boolean reading = true;
        // bit mask of the fields that were read
        int seenFields = 0;
        String warning = null;
        String topology = null;
        while (reading) {
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                topology = input.s(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new M2.e_2(index);
                }
                // The earlier value of warning is passed in, and the mask bit is set even when the
                // decoded warning is null.
                warning = (String) input.o(serialDescriptor, warning);
                seenFields |= 2;
            }
        }
        input.u(serialDescriptor);
        return new CaptureDescription(seenFields, topology, warning);
    }

    @Override
    public M2.a_2[] c() {
        P2.h_2 nullableSerializer = new P2.h_2();
        return new M2.a_2[]{P2.o_2.a, nullableSerializer};
    }

    @Override
    public N2.d_2 d() {
        return descriptor;
    }
}
