// Stand-in for kotlin.Unit as the minified code names it: a plain token (kotlin.Unit is final).
package d2;

public final class s_2 {
    public static final s_2 a = new s_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
