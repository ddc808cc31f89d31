// Stand-in for ui-graphics VectorKt (minified): DefaultFillType.
package e0;

public final class A_2 {
    public static final int a = 0;
}
