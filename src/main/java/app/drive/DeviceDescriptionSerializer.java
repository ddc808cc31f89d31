/*
 * Writes and reads DeviceDescription as three string elements named manufacturer, model and
 * android_version. Encoding writes them in index order. Decoding loops until input reports -1,
 * storing each string by its index and setting a mask bit that the DeviceDescription constructor
 * checks.
 */
package app.drive;

public final class DeviceDescriptionSerializer implements P2.e_2 {
    public static final DeviceDescriptionSerializer INSTANCE = new DeviceDescriptionSerializer();
    private static final N2.d_2 descriptor;

    static {
        // This order fixes the indexes 0, 1 and 2 used by both a and b. The false flag on every
        // element matches the constructor, which requires all three bits.
        P2.k_2 builder = new P2.k_2("com.example.meetingmemory.upload.DeviceDescription", INSTANCE, 3);
        builder.m("manufacturer", false);
        builder.m("model", false);
        builder.m("android_version", false);
        descriptor = builder;
    }

    @Override
    public void a(R2.m_2 encoder, Object obj) {
        DeviceDescription value = (DeviceDescription) obj;
        s2.i.e(value, "value");
        N2.d_2 serialDescriptor = descriptor;
        R2.m_2 output = encoder.d(serialDescriptor);
        output.n(serialDescriptor, 0, value.manufacturer);
        output.n(serialDescriptor, 1, value.model);
        output.n(serialDescriptor, 2, value.androidVersion);
        output.o(serialDescriptor);
    }

    @Override
    public Object b(R2.l_2 decoder) {
        N2.d_2 serialDescriptor = descriptor;
        R2.l_2 input = decoder.b(serialDescriptor);
        String manufacturer = null;
        boolean reading = true;
        // bit mask of the fields that were read
        int seenFields = 0;
        String model = null;
        String androidVersion = null;
        while (reading) {
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                manufacturer = input.s(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                model = input.s(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 is rejected with M2.e_2 carrying that
                    // index.
                    throw new M2.e_2(index);
                }
                androidVersion = input.s(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        input.u(serialDescriptor);
        return new DeviceDescription(seenFields, manufacturer, model, androidVersion);
    }

    @Override
    public M2.a_2[] c() {
        // One shared string serializer fills all three slots, in the same order as the descriptor.
        P2.o_2 stringSerializer = P2.o_2.a;
        return new M2.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public N2.d_2 d() {
        return descriptor;
    }
}
