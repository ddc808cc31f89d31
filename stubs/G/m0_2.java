// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified): a token; hands on to nothing.
package G;

public final class m0_2 {}
