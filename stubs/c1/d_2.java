// Stand-in for androidx.datastore.core.DataMigrationInitializer's init task (minified): a holds the migrations.
package c1;

import java.util.List;

public final class d_2 {
    public final List a;

    public d_2(List migrations, h2.c_2 completion) {
        this.a = migrations;
    }
}
