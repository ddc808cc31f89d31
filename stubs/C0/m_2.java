// Stand-in for ui-text FontWeight (minified): two named weights as tokens.
package C0;

public final class m_2 {
    /**
     * Unlike Compose's FontWeight, these tokens hold no numeric weight.
     */
    public static final m_2 g = new m_2(), h = new m_2();
}
