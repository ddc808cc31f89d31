// Stand-in for kotlinx.coroutines.flow.Flow (minified): extends the real interface.
package F2;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
