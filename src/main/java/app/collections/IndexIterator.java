/*
 * Iterates an IntValueList from index 0 upward by position, advancing the cursor by one per call.
 */
package app.collections;

import app.iterators.IntIteratorBase;

public final class IndexIterator extends IntIteratorBase {
    public int cursor;
    public final IntValueList source;

    public IndexIterator(IntValueList source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // The source size is checked again on every call, so the iterator sees elements added
        // after it was created.
        return this.cursor < this.source.size();
    }

    @Override
    public final int nextInt() {
        int current = this.cursor++;
        return this.source.get(current);
    }
}
