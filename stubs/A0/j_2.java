// Stand-in for merged Room and DataStore holders (minified): kind 15 is the DAO's type-converter holder (its
// enum-to-name() bodies were inlined at the call sites), kind 27 DataStore's NoOpCorruptionHandler (c1.L_2 lets the
// real store default to it). No member is called.
package A0;

public final class j_2 {
    public j_2(int kind, boolean unused) {
    }
}
