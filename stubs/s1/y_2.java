// Stand-in for androidx.room.RoomConnectionManager (minified): f is the one connection.
package s1;

public final class y_2 {
    public final B1.a_2 f;

    public y_2(B1.a_2 connection) {
        this.f = connection;
    }
}
