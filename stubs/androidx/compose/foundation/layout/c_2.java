// Stand-in for compose SizeKt (minified): fill elements and sizes, not kept (nothing is drawn).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(), b = new FillElement(), c = new FillElement();

    public static S.m_2 e(S.m_2 modifier, float size) { return modifier; }

    public static S.m_2 h(float width) { return S.j_2.a; }

    public static S.m_2 b(S.m_2 modifier, float height) { return modifier; }
}
