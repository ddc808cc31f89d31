// Stand-in for compose LayoutWeightElement: a plain modifier.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements S.m_2 {
    public LayoutWeightElement(float weight, boolean fill) {}
}
