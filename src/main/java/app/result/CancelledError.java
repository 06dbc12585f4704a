/*
 * Result subtype taking only a code, with retry false, no cause and flags 4.
 */
package app.result;

import app.outcome.Result;

public final class CancelledError extends Result {
    public CancelledError(int code) {
        super(false, code, (Throwable) null, 4);
    }
}
