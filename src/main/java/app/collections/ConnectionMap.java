/*
 * A live Collection view of an ObjectHashMap's values. Lookups and removals go through
 * indexOfValue, valueAt and removeAt on the map, so removing a value deletes its whole entry.
 * Adding is rejected, and iteration uses AnswerSetIterator in mode 1.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ConnectionMap implements Collection {
    public final ObjectHashMap table;

    public ConnectionMap(ObjectHashMap table) {
        this.table = table;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object e) {
        // Membership depends only on indexOfValue finding some index; the key that owns the value
        // does not matter.
        return this.table.indexOfValue(e) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first missing value. An empty argument returns true.
        for (Object value : elements) {
            if (!this.contains(value)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.table.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new AnswerSetIterator(this.table, 1);
    }

    @Override
    public final boolean remove(Object e) {
        ReflectionCache table = this.table;
        // Only the first index reported is removed, so a value held under several keys loses just
        // one entry per call.
        int index = table.indexOfValue(e);
        if (index >= 0) {
            table.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        ReflectionCache table = this.table;
        int n = table.count;
        boolean modified = false;

        // After removeAt, the following entry moves into index i, so i and n are both decremented
        // and that slot is checked again. Example: values [a, b, c] with elements {a, b} removes
        // a, then b, then keeps c.
        for (int i = 0; i < n; ++i) {
            if (elements.contains(table.valueAt(i))) {
                table.removeAt(i);
                --i;
                --n;
                modified = true;
            }
        }

        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ReflectionCache table = this.table;
        int n = table.count;
        boolean modified = false;

        for (int i = 0; i < n; ++i) {
            // This is the same compaction walk as removeAll with the test inverted. Values absent
            // from elements are dropped, and index i is re-checked after each removal.
            if (!elements.contains(table.valueAt(i))) {
                table.removeAt(i);
                --i;
                --n;
                modified = true;
            }
        }

        return modified;
    }

    @Override
    public final int size() {
        return this.table.count;
    }

    @Override
    public final Object[] toArray() {
        ReflectionCache table = this.table;
        int size = table.count;
        Object[] result = new Object[size];

        for (int i = 0; i < size; ++i) {
            result[i] = table.valueAt(i);
        }

        return result;
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        ReflectionCache table = this.table;
        int size = table.count;
        // Follows the same contract as the keys view: grow the array reflectively when it is
        // short, and put a null after the last value when it is longer.
        if (destination.length < size) {
            destination = (Object[]) Array.newInstance(
                destination.getClass().getComponentType(),
                size
            );
        }

        for (int i = 0; i < size; ++i) {
            destination[i] = table.valueAt(i);
        }

        if (destination.length > size) {
            destination[size] = null;
        }

        return destination;
    }
}
