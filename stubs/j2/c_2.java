// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified): extends the real class; m is invokeSuspend.
package j2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements h2.c_2 {
    public c_2(h2.c_2 completion) {
        super(completion);
    }

    public abstract Object m(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return m(result);
        } catch (Exception error) {
            throw c_2.<RuntimeException>sneaky(error);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
