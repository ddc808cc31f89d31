// Stand-in for compose AnimatedContentKt (minified): no animation; composes the content for the target in a keyed group.
package androidx.compose.animation;

public final class a_2 {
    public static void a(Object targetState, S.m_2 modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, O.d_2 content, G.p_2 composer, int changed) {
        // contentKey is ignored; the real AnimatedContent keys content by it.
        composer.S(java.util.Objects.hashCode(targetState));
        content.h(new Object(), targetState, composer, 0);
        composer.p(false);
    }
}
