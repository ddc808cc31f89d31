// Stand-in for kotlinx.serialization.json.Json (minified; the real class is sealed): holds the real Json.
package Q2;

import kotlinx.serialization.json.Json;

public abstract class c_2 {
    public final Json json;

    protected c_2(Json json) {
        this.json = json;
    }

    public Object a(M2.a_2 deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }
}
