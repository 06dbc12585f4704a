/*
 * Open-addressing table that maps Object keys to float values and uses the same control-byte
 * layout as LongControlTable. The constructor installs shared empty arrays and then allocates.
 * clear refills the control bytes with the empty pattern, restores the end sentinel and resets
 * growthLeft, and findSlot scans the control bytes eight at a time.
 */
package app.collections;

import app.chat.util6.ChatUtils;
import app.collections.internal.RuntimeHelpers;

public final class ObjectSlotTable extends ObjectFloatTableBase {
    public int growthLeft;

    public ObjectSlotTable() {
        this.metadata = TableSizing.EMPTY_CONTROL;
        this.keys = RuntimeHelpers.EMPTY_OBJECTS;
        this.values = EmptyFloatArrays.EMPTY_FLOATS;
        // capacityToSlots(6) is 6, and bitMask(6) is 7, so a new table has 7 slots and growthLeft
        // = capacityToGrowth(7) - 0 = 6.
        this.allocate(TableSizing.capacityToSlots(6));
    }

    public final void clear() {
        this.size = 0;

        // The shared empty control array is left untouched, so clearing a table with no slots
        // writes nothing to that shared array.
        if (this.metadata != TableSizing.EMPTY_CONTROL) {
            ChatUtils.fillLongArray(this.metadata, -9187201950435737472L);
            long[] ctrl = this.metadata;
            // Refilling overwrote the sentinel byte that sits just after the last slot, so it is
            // set again here. For capacity 7 it is the top byte of metadata[0].
            int idx = this.capacity >> 3;
            long tail = ctrl[idx];
            long marker = 255L << ((this.capacity & 7) << 3);
            ctrl[idx] = (~marker & tail) | marker;
        }

        // Key references are cleared across the slot range. The float values are left in place and
        // are only reachable through occupied slots.
        ChatUtils.fillRange(0, this.capacity, null, this.keys);
        // size was set to 0 above, so growthLeft returns to the full limit for this capacity.
        this.growthLeft = TableSizing.capacityToGrowth(this.capacity) - this.size;
    }

    public final int findSlot(int hash) {
        int mask = this.capacity;
        // The mask keeps both the start slot and every later probe slot inside the 0..capacity
        // range.
        int slot = hash & mask;
        int stride = 0;

        while (true) {
            long[] control = this.metadata;
            int idx = slot >> 3;
            int shift = (slot & 7) << 3;
            long window = (control[idx] >>> shift) | (((long) shift) == 0 ? 0L : control[idx + 1] << (64 - shift));
            // Only bytes with the high bit set and the low bit clear produce a match bit. The
            // lowest match gives the first such slot in the group.
            long match = ~(window << 7) & window & 0x8080808080808080L;
            if (match != 0) {
                return (slot + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
            }

            // The stride grows by 8 on every miss, so successive probes jump 8, 16, 24 slots and
            // so on from the previous one.
            stride += 8;
            slot = (slot + stride) & mask;
        }
    }

    public final void allocate(int newSlotCount) {
        // A positive request never gives fewer than 7 slots, and a request of 0 keeps the shared
        // empty control array.
        int slots = newSlotCount > 0 ? Math.max(7, TableSizing.bitMask(newSlotCount)) : 0;
        this.capacity = slots;

        this.metadata = slots == 0
            ? TableSizing.EMPTY_CONTROL
            : new long[(slots + 15 & ~7) >> 3];
        if (slots != 0) {
            ChatUtils.fillLongArray(this.metadata, -9187201950435737472L);
        }

        int idx = slots >> 3;
        long tail = this.metadata[idx];
        long marker = 255L << ((slots & 7) << 3);
        this.metadata[idx] = (tail & ~marker) | marker;

        this.growthLeft = TableSizing.capacityToGrowth(this.capacity) - this.size;
        // The keys and values arrays are replaced without rehashing, so callers must reinsert any
        // earlier entries themselves.
        this.keys = new Object[slots];
        this.values = new float[slots];
    }
}
