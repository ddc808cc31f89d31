// Stand-in for kotlinx.coroutines.SupervisorJobImpl (minified): the real JobImpl whose children fail alone.
package C2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class u0_2 extends JobImpl {
    public u0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
