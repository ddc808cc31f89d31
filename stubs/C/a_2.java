// Stand-in for merged Function0 lambdas (minified): kind 18 is the preferences file producer's wrapper; it gives the
// absolute file, and the real PreferenceDataStoreFactory checks its .preferences_pb extension.
package C;

import java.io.File;

public final class a_2 implements r2.a_2 {
    private final r2.a_2 producer;

    public a_2(int kind, Object producer) {
        this.producer = (r2.a_2) producer;
    }

    @Override
    public Object a() {
        return ((File) producer.a()).getAbsoluteFile();
    }
}
