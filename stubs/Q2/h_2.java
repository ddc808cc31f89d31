// Stand-in for kotlinx.serialization.json.JsonImpl (minified): the instance Json { ... } returns.
package Q2;

import kotlinx.serialization.json.Json;

public final class h_2 extends c_2 {
    public h_2(Json json) {
        super(json);
    }
}
