/*
 * Maps each RoundingMode ordinal to a fixed case number from 1 to 8, so a switch can branch on a
 * plain int. The order is UNNECESSARY, DOWN, FLOOR, UP, CEILING, HALF_DOWN, HALF_UP, HALF_EVEN.
 */
package app.math;

import java.math.RoundingMode;

/**
 * Ordinal lookup table for switches over {@link RoundingMode}.
 */
public abstract class DoubleRoundingSwitchMap {
    /**
     * It is sized from RoundingMode.values() at run time, so every ordinal has a slot. Unset slots
     * stay 0, and a case number means something only with this table.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the running enum throws
        // NoSuchFieldError for that entry alone and leaves the others filled.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
