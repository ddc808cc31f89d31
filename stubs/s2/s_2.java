// Stand-in for kotlin.jvm.internal.Ref.LongRef (minified): a mutable holder; plain.
package s2;

public final class s_2 {
    public long d;
}
