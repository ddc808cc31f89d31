// The failure side of runCatching: keeps the error as a failed Result instead of throwing it.
package common;

public final class ErrorReporter {
    /**
     * Never throws; returns the boxed failure value that a failed Result carries.
     */
    public static Object report(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
