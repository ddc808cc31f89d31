// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (minified): a key with a default, read by p_2.k.
package G;

public final class W0_2 {
    final Object defaultValue;

    public W0_2(Object defaultValue) { this.defaultValue = defaultValue; }
}
