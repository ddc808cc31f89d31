// Stand-in for androidx.compose.runtime.Composer.Companion (minified): holds the Empty marker of unset slots.
package G;

public final class k_2 {
    public static final U_2 a = new U_2();
}
