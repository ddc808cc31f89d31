// Stand-in for compose FillElement: a plain modifier.
package androidx.compose.foundation.layout;

public final class FillElement implements S.m_2 {}
