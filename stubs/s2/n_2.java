// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (minified): extends the real class.
package s2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class n_2 extends PropertyReference1Impl implements y2.e_2 {
    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
