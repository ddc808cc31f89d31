/*
 * Carries the result and a label for DriveAuthorizer.fetchEmail. When resumed, it sets the top bit
 * of label and calls fetchEmail again, passing itself.
 */
package app.drive;

public final class EmailFetchContinuation extends j2.c_2 {
    public Object result;
    public int label;
    public final DriveAuthorizer verifier;

    public EmailFetchContinuation(DriveAuthorizer verifier, j2.c_2 completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return verifier.fetchEmail(this);
    }
}
