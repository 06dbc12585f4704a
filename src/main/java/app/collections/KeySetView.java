/*
 * A live Set view of an ObjectHashMap's keys. Reads, removals and clearing go straight to the map
 * through count, keyAt, indexOfKey and removeAt, while adding through the view is rejected. The
 * keys are addressed by dense index positions from 0 to count - 1, which the loops in hashCode,
 * retainAll and toArray depend on.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final ObjectHashMap table;

    public KeySetView(ObjectHashMap table) {
        this.table = table;
    }

    @Override
    public final boolean add(Object key) {
        // Keys can't be added through this view; both add and addAll throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole backing map, values included.
        this.table.clear();
    }

    @Override
    public final boolean contains(Object key) {
        return this.table.containsKey(key);
    }

    @Override
    public final boolean containsAll(Collection keys) {
        return this.table.containsAllKeys(keys);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Set) {
            Set that = (Set) other;
            ObjectHashMap self = this.table;
            // Matching size plus containment is the Set equality rule. A NullPointerException or
            // ClassCastException thrown while probing the other set's elements is treated as not
            // equal.
            try {
                if (self.count == that.size() && self.containsAllKeys(that)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ReflectionCache source = this.table;
        int total = 0;

        // The result is the sum of the key hashes, with a null key counting as 0, so it matches
        // the hash of any other Set that holds the same keys.
        for (int i = source.count - 1; i >= 0; --i) {
            Object k = source.keyAt(i);
            total += k == null ? 0 : k.hashCode();
        }

        return total;
    }

    @Override
    public final boolean isEmpty() {
        return this.table.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Passes mode 0 to AnswerSetIterator for this map, where the values view passes 1.
        return new AnswerSetIterator(this.table, 0);
    }

    @Override
    public final boolean remove(Object k) {
        ReflectionCache target = this.table;
        int idx = target.indexOfKey(k);
        // A missing key gives a negative index, so the method returns false and leaves the map
        // unchanged.
        if (idx >= 0) {
            target.removeAt(idx);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection keys) {
        return this.table.removeAllKeys(keys);
    }

    @Override
    public final boolean retainAll(Collection keep) {
        ReflectionCache target = this.table;
        int before = target.count;

        // Walking down from the last index means that a removal can only shift entries that have
        // already been checked.
        for (int i = before - 1; i >= 0; --i) {
            Object k = target.keyAt(i);
            if (!keep.contains(k)) {
                target.removeAt(i);
            }
        }

        // The result is decided by comparing counts, so it is true exactly when at least one key
        // was dropped.
        return before != target.count;
    }

    @Override
    public final int size() {
        return this.table.count;
    }

    @Override
    public final Object[] toArray() {
        ReflectionCache storage = this.table;
        int elemCount = storage.count;
        Object[] result = new Object[elemCount];

        for (int i = 0; i < elemCount; ++i) {
            result[i] = storage.keyAt(i);
        }

        return result;
    }

    @Override
    public final Object[] toArray(Object[] dest) {
        ReflectionCache source = this.table;
        int size = source.count;
        // An array that is too short is replaced by a new one of the same component type, so a
        // String[] argument still produces a String[].
        if (dest.length < size) {
            dest = (Object[]) Array.newInstance(
                dest.getClass().getComponentType(),
                size
            );
        }

        for (int i = 0; i < size; ++i) {
            dest[i] = source.keyAt(i);
        }

        // Example: 3 keys copied into a length-5 array set index 3 to null to mark the end, and
        // index 4 keeps its old content.
        if (dest.length > size) {
            dest[size] = null;
        }

        return dest;
    }
}
