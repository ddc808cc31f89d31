/*
 * Holds a required topology string and an optional warning, and rebuilds them from decoded data
 * through the mask-checked constructor.
 */
package app.drive;

public final class CaptureDescription {
    public static final CaptureDescriptionCompanion Companion = new CaptureDescriptionCompanion();
    public final String topology;
    public final String warning;

    /**
     * Bit 1 marks topology and is required; bit 2 marks warning and is optional. A mask of 1
     * builds an object whose warning is null, while a mask of 2 fails the check and calls P2.i.a
     * before throwing.
     */
    public CaptureDescription(int seenFields, String topology, String warning) {
        if (1 != (seenFields & 1)) {
            P2.i.a(seenFields, 1, CaptureDescriptionSerializer.INSTANCE.d());
            throw null;
        }
        this.topology = topology;
        if ((seenFields & 2) == 0) {
            this.warning = null;
        } else {
            this.warning = warning;
        }
    }

    public CaptureDescription(String topology, String warning) {
        s2.i.e(topology, "topology");
        this.topology = topology;
        this.warning = warning;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureDescription)) {
            return false;
        }
        CaptureDescription captureDescription = (CaptureDescription) obj;
        return s2.i.a(this.topology, captureDescription.topology) && s2.i.a(this.warning, captureDescription.warning);
    }

    @Override
    public int hashCode() {
        // topology is checked non-null in the public constructor, and a null warning adds 0 to the
        // hash.
        int topologyHash = this.topology.hashCode() * 31;
        String warning = this.warning;
        return topologyHash + (warning == null ? 0 : warning.hashCode());
    }

    public String toString() {
        return "CaptureDescription(topology=" + this.topology + ", warning=" + this.warning + ")";
    }
}
