/*
 * Result subtype passing retry flag, code, cause and flags to Result.
 */
package app.result;

import app.outcome.Result;

public final class ParseError extends Result {
    public ParseError(boolean retry, int code, Throwable throwable, int flags) {
        super(retry, code, throwable, flags);
    }
}
