/*
 * Stores int-keyed entries without hashing. put and get scan the first size slots, so each lookup
 * takes time linear in the entry count, and insertion order is kept. Keys stay unique because put
 * overwrites a matching slot before it appends a new one.
 */
package app.flags.summary;

import java.util.Objects;

/**
 * Small map from int keys to values, kept as two parallel arrays that are searched linearly.
 * The arrays double in size when they are full.
 */
public final class IntKeyMap {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntKeyMap() {
        keys = new int[4];
        values = new Object[4];
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public final Object get(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }

    public final void put(int key, Object value) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                values[i] = value;
                return;
            }
        }
        // Growth doubles the capacity: starting from 4 slots, the fifth distinct key grows it to 8
        // and the ninth to 16.
        if (size == keys.length) {
            int[] keys1 = new int[keys.length * 2];
            System.arraycopy(keys, 0, keys1, 0, size);
            Object[] values1 = new Object[keys.length * 2];
            System.arraycopy(values, 0, values1, 0, size);
            keys = keys1;
            values = values1;
        }
        keys[size] = key;
        values[size++] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKeyMap)) {
            return false;
        }
        IntKeyMap o = (IntKeyMap) obj;
        if (size != o.size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Looks up each of this map's keys in the other map, so maps holding the same entries
            // added in different orders are equal. Sizes are checked first.
            if (!Objects.equals(values[i], o.get(keys[i]))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("{");
        for (int i = 0; i < size; i++) {
            s.append(keys[i]);
            s.append("=");
            s.append(values[i] == null ? "null" : values[i].toString());
        }
        s.append("}");
        return s.toString();
    }
}
