// Stand-in for androidx.core.content.FileProvider$SimplePathStrategy (minified): a provider authority and its roots.
package R0;

import java.io.File;
import java.util.HashMap;

public final class c_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public c_2(String authority) {
        this.a = authority;
    }
}
