// Stand-in for kotlinx.coroutines.Deferred (minified): i0 is its result.
package C2;

public interface n_2 {
    Object i0();
}
