/*
 * Captures every argument of a contacts-section call so that x1_2.e can be run again later with
 * the same values and a composer supplied at that time. The constructor only copies its parameters
 * into final fields. invoke, for any index, passes the sixteen content values, the composer and
 * three flag words to x1_2.e, then returns Ks.z_2.a. Nothing is computed ahead of time, so each
 * invoke reads the captured lists and callbacks as they are at that moment.
 */
package app.messages.ui;

import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Locale;

public final class ContactsSectionLambda2 implements bt.p_2 {
    public final int index;
    public final float alpha;
    public final List contacts;
    /**
     * $changed, $changed1 and $default are stored exactly as given and are reworked only inside
     * invoke. $default travels to x1_2.e unchanged.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean isLoading;
    public final Locale locale;
    public final bt.l_2 onContactClick;
    public final bt.l_2 onItemLongClick;
    public final bt.l_2 onSectionClick;
    public final bt.a_2 onShowMore;
    public final boolean showDivider;
    public final boolean showMore;
    public final ContactsSectionItemUI sectionItem;
    public final r0.s_2 modifier;
    public final List extraItems;
    public final long textColor;

    public ContactsSectionLambda2(
            Locale locale,
            List contacts,
            ContactsSectionItemUI sectionItem,
            boolean expanded,
            bt.l_2 onSectionClick,
            bt.l_2 onContactClick,
            r0.s_2 modifier,
            long textColor,
            boolean enabled,
            bt.a_2 onShowMore,
            boolean showMore,
            boolean showDivider,
            bt.l_2 onItemLongClick,
            List extraItems,
            boolean isLoading,
            float alpha,
            int changed,
            int changed1,
            int defaults,
            int index) {
        // The constructor's parameter order differs from the order of the field declarations, and
        // changed, changed1 and defaults land in the $-named fields. Callers must follow the
        // constructor's order.
        this.index = index;
        this.locale = locale;
        this.contacts = contacts;
        this.sectionItem = sectionItem;
        this.expanded = expanded;
        this.onSectionClick = onSectionClick;
        this.onContactClick = onContactClick;
        this.modifier = modifier;
        this.textColor = textColor;
        this.enabled = enabled;
        this.onShowMore = onShowMore;
        this.showMore = showMore;
        this.showDivider = showDivider;
        this.onItemLongClick = onItemLongClick;
        this.extraItems = extraItems;
        this.isLoading = isLoading;
        this.alpha = alpha;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                e0.k_2 composer = (e0.k_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is always set on the first flag word before it goes through e0.w_2.G. For
                // example, a captured $changed of 6 becomes 7, and one of 7 stays 7. $changed1
                // goes through G without that bit.
                int changedFlags = this.$changed | 1;
                int changedFlags1 = this.$changed1;
                // Arguments follow the constructor's parameter order, with the composer inserted
                // after alpha and the three flag words last. Reordering any of them would shift
                // every later argument.
                x1_2.e(
                    this.locale,
                    this.contacts,
                    this.sectionItem,
                    this.expanded,
                    this.onSectionClick,
                    this.onContactClick,
                    this.modifier,
                    this.textColor,
                    this.enabled,
                    this.onShowMore,
                    this.showMore,
                    this.showDivider,
                    this.onItemLongClick,
                    this.extraItems,
                    this.isLoading,
                    this.alpha,
                    composer,
                    e0.w_2.G(changedFlags),
                    e0.w_2.G(changedFlags1),
                    this.$default);
                return Ks.z_2.a;
            default:
                e0.k_2 composer2 = (e0.k_2) composerArg;
                ((Number) changedArg).intValue();
                // Same steps as branch 0: bit 0 is set on $changed, both words go through G, and
                // $default is passed through unchanged.
                int changedFlags2 = this.$changed | 1;
                int changedFlags3 = this.$changed1;
                x1_2.e(
                    this.locale,
                    this.contacts,
                    this.sectionItem,
                    this.expanded,
                    this.onSectionClick,
                    this.onContactClick,
                    this.modifier,
                    this.textColor,
                    this.enabled,
                    this.onShowMore,
                    this.showMore,
                    this.showDivider,
                    this.onItemLongClick,
                    this.extraItems,
                    this.isLoading,
                    this.alpha,
                    composer2,
                    e0.w_2.G(changedFlags2),
                    e0.w_2.G(changedFlags3),
                    this.$default);
                return Ks.z_2.a;
        }
    }
}
