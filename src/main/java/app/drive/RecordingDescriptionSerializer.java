/*
 * Writes and reads RecordingDescription as a seven-element record. The nested device, app and
 * capture elements go to their own serializer singletons, and the participants list goes to the
 * child serializer held in RecordingDescription.$childSerializers. Participants and direction are
 * left out when they equal their defaults unless output.r says otherwise. Decoding sets one mask
 * bit per element, so the RecordingDescription constructor can enforce the required fields and
 * restore the defaults.
 */
package app.drive;

import java.util.List;

public final class RecordingDescriptionSerializer implements P2.e_2 {
    public static final RecordingDescriptionSerializer INSTANCE = new RecordingDescriptionSerializer();
    private static final N2.d_2 descriptor;

    static {
        // The order below fixes the indexes 0 to 6 used in a, b and c. Only participants and
        // direction pass true, matching the two fields the constructor treats as optional.
        P2.k_2 builder = new P2.k_2("com.example.meetingmemory.upload.RecordingDescription", INSTANCE, 7);
        builder.m("title", false);
        builder.m("ended_at", false);
        builder.m("participants", true);
        builder.m("direction", true);
        builder.m("device", false);
        builder.m("app", false);
        builder.m("capture", false);
        descriptor = builder;
    }

    @Override
    public void a(R2.m_2 encoder, Object obj) {
        RecordingDescription value = (RecordingDescription) obj;
        s2.i.e(value, "value");
        N2.d_2 serialDescriptor = descriptor;
        R2.m_2 output = encoder.d(serialDescriptor);
        output.n(serialDescriptor, 0, value.title);
        // endedAt is written whether or not it is null, because it has no default value to compare
        // against.
        output.j(serialDescriptor, value.endedAt);
        boolean encodeParticipants = output.r(serialDescriptor);
        List participants = value.participants;
        // A list equal to e2.v_2.d is skipped unless output.r is true; any other list is always
        // written at index 2.
        if (encodeParticipants || !s2.i.a(participants, e2.v_2.d)) {
            output.k(serialDescriptor, 2, (M2.a_2) RecordingDescription.$childSerializers[2].getValue(), participants);
        }
        boolean encodeDirection = output.r(serialDescriptor);
        String direction = value.direction;
        // Direction follows the same rule: with r false and direction "unknown", index 3 is
        // omitted, and the reader's constructor puts "unknown" back.
        if (encodeDirection || !s2.i.a(direction, "unknown")) {
            output.n(serialDescriptor, 3, direction);
        }
        // The nested records are written in fixed order after the simpler fields, each through its
        // own serializer singleton.
        output.k(serialDescriptor, 4, DeviceDescriptionSerializer.INSTANCE, value.device);
        output.k(serialDescriptor, 5, AppDescriptionSerializer.INSTANCE, value.app);
        output.k(serialDescriptor, 6, CaptureDescriptionSerializer.INSTANCE, value.capture);
        output.o(serialDescriptor);
    }

    @Override
    public Object b(R2.l_2 decoder) {
        N2.d_2 serialDescriptor = descriptor;
        R2.l_2 input = decoder.b(serialDescriptor);
        d2.e_2[] childSerializers = RecordingDescription.$childSerializers;
        CaptureDescription captureDescription = null;
        String title = null;
        String endedAt = null;
        List participants = null;
        String direction = null;
        DeviceDescription deviceDescription = null;
        AppDescription appDescription = null;
        boolean reading = true;
        // bit mask of the fields that were read
        int seenFields = 0;
        while (reading) {
            int index = input.j(serialDescriptor);
            // Elements may arrive in any order, and each case sets the bit for its index. For
            // plain strings a repeated element replaces the earlier value, while the list and
            // nested cases hand the previous value to input.p.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.s(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1: {
                    endedAt = (String) input.o(serialDescriptor, endedAt);
                    seenFields |= 2;
                    break;
                }
                case 2:
                    participants = (List) input.p(serialDescriptor, 2, (M2.a_2) childSerializers[2].getValue(), participants);
                    seenFields |= 4;
                    break;
                case 3:
                    direction = input.s(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    deviceDescription = (DeviceDescription) input.p(serialDescriptor, 4, DeviceDescriptionSerializer.INSTANCE, deviceDescription);
                    seenFields |= 16;
                    break;
                case 5:
                    appDescription = (AppDescription) input.p(serialDescriptor, 5, AppDescriptionSerializer.INSTANCE, appDescription);
                    seenFields |= 32;
                    break;
                case 6:
                    captureDescription = (CaptureDescription) input.p(serialDescriptor, 6, CaptureDescriptionSerializer.INSTANCE, captureDescription);
                    seenFields |= 64;
                    break;
                default:
                    throw new M2.e_2(index);
            }
        }
        input.u(serialDescriptor);
        // A missing required element such as device leaves bit 16 clear, and the constructor then
        // refuses the mask.
        return new RecordingDescription(seenFields, title, endedAt, participants, direction, deviceDescription, appDescription, captureDescription);
    }

    @Override
    public M2.a_2[] c() {
        d2.e_2[] childSerializers = RecordingDescription.$childSerializers;
        P2.o_2 stringSerializer = P2.o_2.a;
        // Index 1 gets a new P2.h_2, as CaptureDescriptionSerializer does for its warning, and
        // endedAt is likewise decoded through input.o.
        return new M2.a_2[]{stringSerializer, new P2.h_2(), (M2.a_2) childSerializers[2].getValue(), stringSerializer, DeviceDescriptionSerializer.INSTANCE, AppDescriptionSerializer.INSTANCE, CaptureDescriptionSerializer.INSTANCE};
    }

    @Override
    public N2.d_2 d() {
        return descriptor;
    }
}
