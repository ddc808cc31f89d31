// Stand-in for androidx.datastore storage (minified): a produces the file.
package c1;

public final class Q_2 {
    public final r2.a_2 a;

    public Q_2(r2.a_2 produceFile) {
        this.a = produceFile;
    }
}
