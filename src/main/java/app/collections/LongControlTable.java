/*
 * Open-addressing slot table for long elements. metadata stores one control byte per slot, eight
 * to a long, and elements stores the payloads. The constructor installs shared empty arrays first,
 * then resetCapacity sizes both arrays, and findSlot scans the metadata in groups of eight bytes.
 */
package app.collections;

import app.chat.util6.ChatUtils;
import app.collections.internal.RuntimeHelpers;

public final class LongControlTable extends LongTableBase {
    public int growthLeft;

    public LongControlTable(int capacity) {
        this.metadata = TableSizing.EMPTY_CONTROL;
        this.elements = LongArrayHolder.EMPTY_LONGS;
        // Zero is accepted. capacityToSlots(0) is (0 - 1) / 7 + 0, which truncates to 0, so no
        // slots are created and growthLeft becomes 0.
        if (capacity >= 0) {
            resetCapacity(TableSizing.capacityToSlots(capacity));
        } else {
            RuntimeHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final int findSlot(int hash) {
        // capacity is always a mask of the form 2^k - 1 (or 0), so hash & mask lands inside the
        // table.
        int mask = this.capacity;
        int slot = hash & mask;
        int stride = 0;

        while (true) {
            long[] control = this.metadata;
            int idx = slot >> 3;
            int shift = (slot & 7) << 3;
            // A group can straddle two longs, so the following long's low bytes are shifted in.
            // The metadata array is sized so that idx + 1 stays in bounds for every slot up to
            // capacity.
            long window = (control[idx] >>> shift) | (((long) shift) == 0 ? 0L : control[idx + 1] << (64 - shift));
            // A byte matches when its high bit is set and its lowest bit is clear. The 255
            // sentinel has its lowest bit set, so the scan never returns it.
            long match = ~(window << 7) & window & 0x8080808080808080L;
            if (match != 0) {
                return (slot + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
            }

            stride += 8;
            slot = (slot + stride) & mask;
        }
    }

    public final void resetCapacity(int newSlotCount) {
        // Example: a request for 6 slots gives bitMask 7, so capacity is 7 and (7 + 15 & ~7) >> 3
        // = 2 control longs are allocated.
        int slots = newSlotCount > 0 ? Math.max(7, TableSizing.bitMask(newSlotCount)) : 0;
        this.capacity = slots;

        long[] ctrl = slots == 0
            ? TableSizing.EMPTY_CONTROL
            : new long[(slots + 15 & ~7) >> 3];
        if (slots != 0) {
            // Every slot starts out empty
            ChatUtils.fillLongArray(ctrl, -9187201950435737472L);
        }
        this.metadata = ctrl;

        // Sentinel byte right after the last slot
        int lastIdx = slots >> 3;
        long tail = ctrl[lastIdx];
        long sentinel = 255L << ((slots & 7) << 3);
        ctrl[lastIdx] = (tail & ~sentinel) | sentinel;

        this.growthLeft = TableSizing.capacityToGrowth(this.capacity) - this.size;
        // A fresh element array is allocated and nothing is copied, so any earlier contents are
        // dropped.
        this.elements = new long[slots];
    }
}
