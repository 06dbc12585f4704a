/*
 * Maps each RoundingMode ordinal to a fixed case number from 1 to 8, so a switch on a rounding
 * mode can branch on a plain int. The numbers follow the order UNNECESSARY, FLOOR, CEILING, DOWN,
 * UP, HALF_EVEN, HALF_UP, HALF_DOWN.
 */
package app.math;

import java.math.RoundingMode;

/**
 * Ordinal lookup table for switches over {@link RoundingMode}.
 */
public abstract class IntMathRoundingSwitchMap {
    /**
     * It is sized from RoundingMode.values() at run time, so every ordinal of the running enum has
     * a slot. Unset slots stay 0, which no case number uses.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the running enum fails with
        // NoSuchFieldError for that entry only and the rest are still filled.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
