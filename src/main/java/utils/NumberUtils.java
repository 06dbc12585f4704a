package utils;

/**
 * Number helpers for Java callers.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** A missing Integer read as 0. */
    public static int unboxIntOrZero(Integer value) {
        return value != null ? value : 0;
    }
}
