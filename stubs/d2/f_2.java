// Stand-in for kotlin.LazyThreadSafetyMode (minified): mapped by name onto the real enum.
package d2;

public enum f_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
