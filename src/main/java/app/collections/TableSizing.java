/*
 * Static sizing rules for the control-byte tables: requested counts map to mask-shaped slot
 * counts, and slot counts map back to growth limits.
 */
package app.collections;

public abstract class TableSizing {
    public static final long[] EMPTY_CONTROL = {-9187201950435737345L, -1L};
    public static final androidx.collection.MutableScatterMap EMPTY_TABLE = new androidx.collection.MutableScatterMap(0);

    public static final int bitMask(int size) {
        // Example: size 8 has 28 leading zeros, so -1 >>> 28 gives 15.
        return size > 0 ? -1 >>> Integer.numberOfLeadingZeros(size) : 0;
    }

    public static final int capacityFor(int target) {
        return target == 0 ? 6 : (2 * target) + 1;
    }

    // Usable entries at a load factor of 7/8
    public static final int capacityToGrowth(int slots) {
        return slots == 7 ? 6 : slots - (slots / 8);
    }

    public static final int capacityToSlots(int val) {
        // For example, 14 gives 13 / 7 + 14 = 15 slots, and capacityToGrowth(15) gives back 14.
        return val == 7 ? 8 : (val - 1) / 7 + val;
    }

    public static final androidx.collection.MutableScatterMap create() {
        return new androidx.collection.MutableScatterMap();
    }
}
