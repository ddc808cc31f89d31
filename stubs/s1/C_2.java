// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult (minified): a is isValid, b the expected/found message.
package s1;

public final class C_2 {
    public final boolean a;
    public final String b;

    public C_2(boolean isValid, String expectedFoundMsg) {
        this.a = isValid;
        this.b = expectedFoundMsg;
    }
}
