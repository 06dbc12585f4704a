/*
 * Receives a packed measurement, turns its upper half into a Dp through the captured density, and
 * writes the result into the shared width list as a new TabContent at a fixed index.
 */
package app.htmltext;

import bt.Function1;
import p0.WidthList;
import s1.Density;
import s1.DpOffset;

public final class TabWidthUpdater implements Function1 {
    public final WidthList widths;
    public final int index;
    public final Density density;

    public TabWidthUpdater(WidthList widthList, int i, Density density) {
        this.widths = widthList;
        this.index = i;
        this.density = density;
    }

    @Override // bt.Function1
    public final Object invoke(Object obj) {
        long j = ((DpOffset) obj).packedValue;
        WidthList widthList = this.widths;
        int i = this.index;
        TabContent tabContent = (TabContent) widthList.get(i);
        // The width is stored in the upper 32 bits of the packed value
        int measuredWidth = (int) (j >> 32);
        // A packed value of 0x0000007800000020 gives a measured value of 120 before density.toDp
        // converts it. The entry at index is replaced by a new TabContent rather than changed in
        // place.
        widthList.set(i, new TabContent(this.density.toDp(measuredWidth)));
        return Ks.Unit.INSTANCE;
    }
}
