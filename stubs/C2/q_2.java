// Stand-in for kotlin.NoWhenBranchMatchedException (minified): a plain RuntimeException.
package C2;

public final class q_2 extends RuntimeException {}
