package app.outcome;

/**
 * Base of the request errors in app.result: whether the request may be retried, a status code and
 * the cause. The last constructor argument is the mask of the arguments left at their defaults.
 */
public abstract class Result {
    public final boolean retry;
    public final int code;
    public final Throwable throwable;

    protected Result(boolean retry, int code, Throwable throwable, int flags) {
        this.retry = (flags & 1) == 0 && retry;
        this.code = (flags & 2) != 0 ? 0 : code;
        this.throwable = (flags & 4) != 0 ? null : throwable;
    }
}
