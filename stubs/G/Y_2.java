// Stand-in for androidx.compose.runtime.MutableState (minified): a plain value holder; hands on to nothing.
package G;

public class Y_2 {
    private Object value;

    public Y_2(Object value) { this.value = value; }

    public Object getValue() { return value; }

    /**
     * Writes schedule no recomposition, unlike Compose state.
     */
    public void setValue(Object value) { this.value = value; }
}
