/*
 * Result subtype that forwards its four constructor values and also offers a shared default
 * instance.
 */
package app.result;

import app.outcome.Result;

public final class UnknownError extends Result {
    public static final UnknownError DEFAULT;

    static {
        // Retry false, code 0, no cause and flags 4, built once when the class loads.
        UnknownError err = new UnknownError(false, 0, null, 4);
        DEFAULT = err;
    }

    public UnknownError(boolean retry, int code, Throwable throwable, int flags) {
        super(retry, code, throwable, flags);
    }
}
