/*
 * Single-pass iterator over an Object array that keeps a reference to the caller's array, so
 * changes to the array's elements show up during iteration.
 */
package reflect.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Helper class for iterating contents of Object arrays.
 */
public final class ArrayIterator implements Iterator<Object>, Iterable<Object>
{
    public final Object[] mArray;
    public int mIndex;
    
    public ArrayIterator(final Object[] mArray) {
        this.mArray = mArray;
        this.mIndex = 0;
    }
    
    @Override
    public boolean hasNext() {
        return this.mIndex < this.mArray.length;
    }
    
    /**
     * Returns this same iterator, so a second for-each loop resumes from the current position and
     * yields nothing after a full pass.
     */
    @Override
    public Iterator<Object> iterator() {
        return this;
    }
    
    @Override
    public Object next() {
        // The index is read into a local and advanced only after the bounds check, so a failed
        // call leaves mIndex unchanged.
        final int mIndex = this.mIndex;
        final Object[] mArray = this.mArray;
        if (mIndex >= mArray.length) {
            throw new NoSuchElementException();
        }
        this.mIndex = mIndex + 1;
        return mArray[mIndex];
    }
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
