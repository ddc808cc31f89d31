// Stand-in for compose-ui FocusStateImpl (minified).
package X;

public enum m_2 {
    Active, ActiveParent, Captured, Inactive
}
