/*
 * Renders a menu list through ComposerMenuStyle when called with a composer and an int. Variant 0
 * calls menuItems and any other variant calls menuEntries, both with the captured items,
 * itemsNamed, key and selected values. The int argument is ignored, and the stored changed flags
 * are passed on instead.
 */
package app.compose.lambda;

import app.shared.utils.ComposerMenuStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final List<Object> $items;
    public final r0.p_2 $itemsNamed;
    public final Function1<Object, Object> $key;
    public final m0.b_2 $selected;
    public final int $$changed;

    public ContentLambda(List<Object> items, r0.p_2 itemsNamed, Function1<Object, Object> key, m0.b_2 selected, int changed, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$itemsNamed = itemsNamed;
        this.$key = key;
        this.$selected = selected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer, so any other Number type fails with
        // ClassCastException.
        return invoke((e0.k_2) obj, ((Integer) obj2).intValue());
    }

    protected final Object invoke(e0.k_2 composer, int i) {
        switch (this.variant) {
            case 0:
                // The low bit is forced before G: changed 0 becomes 1 and changed 6 becomes 7,
                // while an odd value passes unchanged.
                ComposerMenuStyle.menuItems(this.$items, this.$itemsNamed, this.$key, this.$selected, composer, e0.w_2.G(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ComposerMenuStyle.menuEntries(this.$items, this.$itemsNamed, this.$key, this.$selected, composer, e0.w_2.G(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
