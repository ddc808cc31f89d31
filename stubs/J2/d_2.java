// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (minified): f is Dispatchers.IO, handed on.
package J2;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends e_2 {
    public static final d_2 f = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
