// Stand-in for kotlinx.coroutines.CoroutineScope (minified): extends the real interface.
package C2;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
