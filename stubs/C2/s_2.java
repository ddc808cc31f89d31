// Stand-in for merged Function1 lambdas (minified): kinds 6 and 8 format a byte as two lowercase hex digits,
// kind 7 configures the app's Json.
package C2;

import kotlinx.serialization.json.JsonBuilder;

public final class s_2 implements r2.c_2 {
    private final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind == 7) {
            ((JsonBuilder) value).setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        }
        return String.format("%02x", (Byte) value);
    }
}
