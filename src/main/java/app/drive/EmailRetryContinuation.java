/*
 * Stores a result and a label for DriveAuthorizer.retryEmail. When resumed, it sets the sign bit
 * of label and re-enters retryEmail with a null first argument and itself.
 */
package app.drive;

public final class EmailRetryContinuation extends j2.c_2 {
    public Object result;
    public int label;
    public final DriveAuthorizer verifier;

    public EmailRetryContinuation(DriveAuthorizer verifier, j2.c_2 completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return verifier.retryEmail(null, this);
    }
}
