package app.htmltext;

import app.messages.ui.ValueInvokeAction;
import app.chat.ui2.ConnectionStateLambda;
import bt.Function0;
import bt.Function1;
import bt.Function2;
import e0.Composer;
import e0.ComposerCompanion;
import e0.ComposerImpl;
import Ls.ArraysKt;
import m0.ComposableLambda;
import m0.ComposableLambdas;
import p0.WidthList;
import s1.Density;
import uu.TabCollection;

public final class TabListLambda implements Function2 {
    public final TabCollection tabs;
    public final int selectedIndex;
    public final Function1 onClick;
    public final float width;
    public final WidthList widths;
    public final Density density;
    public final ComposableLambda colors;

    public TabListLambda(TabCollection tabCollection, int i, Function1 function1, float f, WidthList widthList, Density density, ComposableLambda composableLambda) {
        this.tabs = tabCollection;
        this.selectedIndex = i;
        this.onClick = function1;
        this.width = f;
        this.widths = widthList;
        this.density = density;
        this.colors = composableLambda;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the incoming int equal 2 and the composer can skip, the whole
        // list is skipped and no tab is emitted.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd();
                return Ks.Unit.INSTANCE;
            }
        }
        int i = 0;
        for (Object obj3 : this.tabs) {
            int i2 = i + 1;
            // i turns negative only after counting past Integer.MAX_VALUE items, and only then is
            // the index-overflow helper called.
            if (i < 0) {
                ArraysKt.throwIndexOverflow();
                throw null;
            }
            int i3 = this.selectedIndex;
            // With three tabs and selectedIndex 1, only the second tab gets true. An index outside
            // 0 to size minus 1 leaves every tab unselected.
            boolean z = i == i3;
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startGroup(-797226137);
            // The non-short-circuit | calls changed for both values on every pass. A new
            // ValueInvokeAction is stored only when either value changed or the slot is still
            // empty, so an unchanged tab keeps its existing click action.
            boolean changed = composerImpl2.changed(this.onClick) | composerImpl2.changed(i);
            Object slot = composerImpl2.nextSlot();
            if (changed || slot == ComposerCompanion.Empty) {
                Function1 function1 = this.onClick;
                slot = new ValueInvokeAction(function1, i, 1);
                composerImpl2.updateValue(slot);
            }
            Function0 function0 = (Function0) slot;
            composerImpl2.endGroup(false);
            ComposableLambda composableLambda = this.colors;
            WidthList widthList = this.widths;
            Density density = this.density;
            // Passes null, false and zero for the parameters it does not set, and gives each
            // content lambda the fixed key 1944773037.
            TabRowKt.Tab(z, function0, null, false, this.width, 0.0f, 0L, 0L, ComposableLambdas.create(1944773037, new ConnectionStateLambda(widthList, i, density, composableLambda, z, obj3), composerImpl2), composer, 100663296, 236);
            i = i2;
        }
        return Ks.Unit.INSTANCE;
    }
}
