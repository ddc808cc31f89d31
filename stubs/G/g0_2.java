// Stand-in for androidx.compose.runtime.MutableLongState (minified): the clock value the voice-note card reads.
package G;

public final class g0_2 {
    private final long value;

    public g0_2(long value) { this.value = value; }

    public long g() { return value; }
}
