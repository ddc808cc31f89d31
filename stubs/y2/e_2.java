// Stand-in for kotlin.reflect.KProperty (minified): a marker type.
package y2;

public interface e_2 {
}
