/*
 * Presents part of a backing list: size is end minus start, get adds offset to the index, and
 * subList shifts its bounds by offset so that nested views still wrap the backing list itself.
 */
package app.collection;

import java.util.List;

// A view of the range [offset, offset + size) of another list.
public final class OffsetList extends Ls.e_2 {
    public final i0.c_2 backingList;
    public final int offset;
    public final int size;

    public OffsetList(i0.c_2 backingList, int i, int i2) {
        this.backingList = backingList;
        this.offset = i;
        l0.c_2.g(i, i2, backingList.c());
        this.size = i2 - i;
    }

    @Override
    public final int c() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        l0.c_2.e(i, this.size);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        l0.c_2.g(i, i2, this.size);
        int i3 = this.offset;
        // Example: with offset 3, subList(1, 4) gives offset 4 and size 3.
        return new OffsetList(this.backingList, i + i3, i2 + i3);
    }
}
