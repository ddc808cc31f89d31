// Stand-in for material3 TonalPalette (minified): the dynamic palette of API 31-33; all tones zero (nothing is drawn).
package D;

public final class V1_2 {
    public long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    public long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
}
