/*
 * Builds an int array sized to the InputFocusState constants, with slots 0, 1 and 2 set to 1, 2
 * and 3; any later slots stay 0.
 */
package app.ui2;

public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$app$ui2$InputFocusState;

    static {
        int[] is = new int[InputFocusState.values().length];
        try {
            InputFocusState state = InputFocusState.Focused;
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            InputFocusState state = InputFocusState.Focused;
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            InputFocusState state = InputFocusState.Focused;
            // InputFocusState needs at least three constants. A shorter array throws
            // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handler does not catch.
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui2$InputFocusState = is;
    }
}
