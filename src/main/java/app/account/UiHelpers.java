/*
 * Small helpers shared by the suspend lambdas and screens: unwrapping a coroutine result, and
 * null-safe checks on counts. A null count is treated as 0.
 */
package app.account;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Throws the exception a failed coroutine result carries; any other value passes. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    public static boolean isZero(Integer value) {
        return value == null || value == 0;
    }

    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    public static int unboxOrZero(Integer value) {
        return orZero(value);
    }
}
