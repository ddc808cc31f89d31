// Stand-in for compose-ui NodeChain (minified): d the tail, e the head.
package p0;

public final class Z_2 {
    public S.l_2 d;
    public S.l_2 e;
}
