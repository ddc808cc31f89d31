// Stand-in for kotlinx.coroutines.Dispatchers (minified): a is Dispatchers.Default.
package C2;

import kotlinx.coroutines.Dispatchers;

public final class J_2 {
    public static final J2.e_2 a = new J2.e_2(Dispatchers.getDefault());
}
