// Stand-in for compose-runtime ComposableLambdaKt (minified): wraps the block as a keyed composable lambda.
package O;

public final class j_2 {
    public static d_2 d(int key, Object block, G.p_2 composer) {
        // Not remembered: a fresh instance every call.
        return new d_2(key, true, block);
    }
}
