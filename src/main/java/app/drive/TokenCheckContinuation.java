/*
 * Saves an account string, a result and a label for DriveAuthorizer.checkToken. When resumed, it
 * sets the top bit of label and calls checkToken again with null and itself.
 */
package app.drive;

public final class TokenCheckContinuation extends j2.c_2 {
    public String account;
    public Object result;
    public int label;
    public final DriveAuthorizer verifier;

    public TokenCheckContinuation(DriveAuthorizer verifier, j2.c_2 completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return verifier.checkToken(null, this);
    }
}
