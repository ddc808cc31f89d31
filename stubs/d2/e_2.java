// Stand-in for kotlin.Lazy (minified): extends the real interface.
package d2;

public interface e_2 extends kotlin.Lazy<Object> {
}
