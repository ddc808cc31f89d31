// Stand-in for compose PaddingKt (minified): padding is not kept (nothing is drawn).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static S.m_2 e(S.m_2 modifier, float all) { return modifier; }

    public static S.m_2 f(S.m_2 modifier, float horizontal, float vertical) { return modifier; }
}
