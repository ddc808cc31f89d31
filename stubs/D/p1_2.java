// Stand-in for merged Function0 lambdas (minified): kind 6 is { applicationContext.preferencesDataStoreFile(name) },
// files/datastore/<name>.preferences_pb.
package D;

import android.content.Context;

import java.io.File;

public final class p1_2 implements r2.a_2 {
    private final Context context;
    private final e1.b_2 delegate;

    public p1_2(int kind, Object context, Object delegate) {
        this.context = (Context) context;
        this.delegate = (e1.b_2) delegate;
    }

    @Override
    public Object a() {
        // The kind argument is ignored, so every instance builds this preferences file path.
        return new File(context.getFilesDir(), "datastore/" + delegate.name + ".preferences_pb");
    }
}
