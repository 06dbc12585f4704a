/*
 * The shared zero-length float array is published after running the same control setup as a table
 * allocation for a requested count of 0.
 */
package app.collections;

import java.util.Arrays;

public abstract class EmptyFloatArrays {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] control = TableSizing.EMPTY_CONTROL;
        // capacityToSlots(0) is (0 - 1) / 7, which truncates to 0. So slots is 0, control stays
        // EMPTY_CONTROL, and the mark is 255 at shift 0 on control[0].
        int requested = TableSizing.capacityToSlots(0);
        int slots = requested > 0
            ? Math.max(7, TableSizing.bitMask(requested))
            : 0;

        if (slots != 0) {
            control = new long[(slots + 15 & ~7) >> 3];
            Arrays.fill(control, -9187201950435737472L);
        }

        int lastIdx = slots >> 3;
        int tailBits = (slots & 7) << 3;
        long tail = control[lastIdx];
        long mark = 255L << tailBits;
        control[lastIdx] = (tail & ~mark) | mark;
        float[] slotValues = new float[slots];
        EMPTY_FLOATS = new float[0];
    }
}
