/*
 * Writes and reads AppDescription as a three-element record whose descriptor lists package_name,
 * version_name and version_code at indexes 0 to 2. Encoding writes each field in index order.
 * Decoding accepts elements in any order, records each one in a bit mask and leaves the
 * required-field check to the AppDescription constructor.
 */
package app.drive;

public final class AppDescriptionSerializer implements P2.e_2 {
    public static final AppDescriptionSerializer INSTANCE = new AppDescriptionSerializer();
    /**
     * Built once in the static block and shared by every encode and decode call; its element order
     * fixes the indexes used throughout this class.
     */
    private static final N2.d_2 descriptor;

    static {
        P2.k_2 builder = new P2.k_2("com.example.meetingmemory.upload.AppDescription", INSTANCE, 3);
        builder.m("package_name", false);
        builder.m("version_name", false);
        builder.m("version_code", false);
        descriptor = builder;
    }

    @Override
    public void a(R2.m_2 encoder, Object obj) {
        AppDescription value = (AppDescription) obj;
        s2.i.e(value, "value");
        N2.d_2 serialDescriptor = descriptor;
        R2.m_2 output = encoder.d(serialDescriptor);
        output.n(serialDescriptor, 0, value.packageName);
        output.n(serialDescriptor, 1, value.versionName);
        // Unlike the string writes, this call takes the descriptor last.
        output.g(2, value.versionCode, serialDescriptor);
        output.o(serialDescriptor);
    }

    @Override
    public Object b(R2.l_2 decoder) {
        N2.d_2 serialDescriptor = descriptor;
        R2.l_2 input = decoder.b(serialDescriptor);
        String packageName = null;
        boolean reading = true;
        // bit mask of the fields that were read
        int seenFields = 0;
        int versionCode = 0;
        String versionName = null;
        while (reading) {
            // Each pass asks input for the next element index. -1 ends the loop, and any index
            // outside 0 to 2 throws M2.e_2 carrying that index.
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                packageName = input.s(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                versionName = input.s(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new M2.e_2(index);
                }
                versionCode = input.l(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        // Called after the loop so the input is finished before the object is built; the
        // constructor then rejects any mask missing bit 1, 2 or 4.
        input.u(serialDescriptor);
        return new AppDescription(seenFields, versionCode, packageName, versionName);
    }

    @Override
    public M2.a_2[] c() {
        // Slot order matches the descriptor indexes: both string fields share P2.o_2.a, and
        // version_code at index 2 uses P2.f_2.a.
        M2.a_2[] serializers = new M2.a_2[3];
        serializers[1] = serializers[0] = P2.o_2.a;
        serializers[2] = P2.f_2.a;
        return serializers;
    }

    @Override
    public N2.d_2 d() {
        return descriptor;
    }
}
