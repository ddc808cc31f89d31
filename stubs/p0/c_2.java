// Stand-in for compose-ui FocusEventModifierNode (minified): w0 is onFocusEvent.
package p0;

public interface c_2 {
    /**
     * Takes no FocusState here, unlike the real onFocusEvent, which is passed the new focus state.
     */
    void w0();
}
