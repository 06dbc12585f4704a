/*
 * PackedPair stores two ints in one long, with first in the high 32 bits and second in the low 32.
 * Equality and hashing use that long, and toString unpacks it as "(first, second)".
 */
package app.collections;


public final class PackedPair {
    public static long pack(int first, int second) {
        // The mask stops a negative second value from sign-extending into the high half. Example:
        // pack(1, -1) keeps first as 1, whereas an unmasked -1 would set all 64 bits.
        return ((long) first << Integer.SIZE) | ((long) second & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedPair)) {
            return false;
        }
        return this.packed == ((PackedPair) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long value = this.packed;
        // The arithmetic shift recovers first with its sign, and the int cast of the low 32 bits
        // recovers second.
        return builder.append((int) (value >> Integer.SIZE)).append(", ").append((int) (value & 0xffffffffL)).append(')').toString();
    }

    public final long packed;

    public PackedPair(long packed) {
        this.packed = packed;
    }
}
