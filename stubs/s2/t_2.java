// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (minified): a mutable holder.
package s2;

public final class t_2 {
    public Object d;
}
