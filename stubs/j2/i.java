// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified): a j2.c_2 with SuspendLambda's arity,
// create and invoke, so the real coroutine runtime starts these lambdas.
package j2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * toString is not overridden, so a lambda with no completion prints as a continuation rather than
 * the lambda text SuspendLambda renders.
 */
public abstract class i extends c_2 implements FunctionBase<Object>, SuspendFunction {
    private final int arity;

    public i(int arity, h2.c_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** create with its arguments swapped; each lambda overrides it. */
    public h2.c_2 k(h2.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) k(h2.c_2.of(completion), value);
    }

    public Object invoke(Object receiver, Object completion) {
        return ((c_2) (Object) create(receiver, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
