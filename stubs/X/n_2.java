// Stand-in for compose-ui FocusTargetNode (minified): y0 invalidates its focus (counted here, nothing is drawn), x0
// gives its focus state.
package X;

public class n_2 extends S.l_2 {
    public m_2 state = m_2.Inactive;
    public int invalidations;

    public void y0() {
        invalidations++;
    }

    public m_2 x0() {
        return state;
    }
}
