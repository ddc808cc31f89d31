// Stand-in for kotlinx.serialization.UnknownFieldException (minified; the real one is final).
package M2;

import kotlinx.serialization.SerializationException;

public final class e_2 extends SerializationException {
    public e_2(int index) {
        super("An unknown field for index " + index);
    }
}
