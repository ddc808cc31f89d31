// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (minified): a bound function reference. Plain, because the
// real class cannot be extended together with r2.a_2's Function0<Object>.
package s2;

import java.util.Objects;

public abstract class g_2 implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;
    private final int flags;
    private final Class owner;
    public final Object e;
    private final String name;
    private final String signature;

    public g_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.e = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2 that = (g_2) other;
        // The bound receiver is compared by identity here, where the real FunctionReference
        // compares it with equals.
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature) && flags == that.flags
                && arity == that.arity && e == that.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
