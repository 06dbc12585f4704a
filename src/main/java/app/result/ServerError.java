/*
 * Result subtype forwarding retry, code, throwable and flags with no changes.
 */
package app.result;

import app.outcome.Result;

public final class ServerError extends Result {
    public ServerError(boolean retry, int code, Throwable throwable, int flags) {
        super(retry, code, throwable, flags);
    }
}
