package s1;

/**
 * Compose's Dp helpers for Java callers that hold a Dp as its raw float (s1.Dp): equality and the
 * "16.0.dp" text, as androidx.compose.ui.unit.Dp gives them.
 */
public final class Dp {

    private Dp() {
    }

    public static boolean equalsImpl(float value, float other) {
        return Float.compare(value, other) == 0;
    }

    public static String toStringImpl(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
