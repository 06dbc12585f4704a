/*
 * Holds the arguments of one contacts-list call so that x1_2.n can be run again with them against
 * whichever composer is passed to invoke. The constructor copies its sixteen parameters into final
 * fields unchanged, and invoke is the only place the flags are adjusted.
 */
package app.messages.ui;

import com.branelor.global.messages.ui.models.ContactItemUI;
import com.branelor.global.messages.ui.models.ContactsSectionItemUI;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Locale;

public final class ContactsListLambda implements bt.p_2 {

    public final Locale locale;
    public final List contacts;
    public final List sections;
    public final ContactItemUI contactItem;
    public final ContactsSectionItemUI sectionItem;
    public final bt.l_2 onSectionClick;
    public final bt.l_2 onContactClick;
    public final bt.a_2 onShowMore;
    public final bt.l_2 onItemLongClick;
    public final r0.s_2 modifier;
    public final boolean expanded;
    public final boolean showMore;
    public final boolean selected;
    /**
     * changedFlags, changedFlags1 and defaultFlags are stored raw. Only changedFlags gets bit 0
     * forced on in invoke, and defaultFlags reaches x1_2.n exactly as passed.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ContactsListLambda(
            Locale locale,
            List contacts,
            List sections,
            ContactItemUI contactItem,
            ContactsSectionItemUI sectionItem,
            bt.l_2 onSectionClick,
            bt.l_2 onContactClick,
            bt.a_2 onShowMore,
            bt.l_2 onItemLongClick,
            r0.s_2 modifier,
            boolean expanded,
            boolean showMore,
            boolean selected,
            int changedFlags,
            int changedFlags1,
            int defaultFlags) {
        this.locale = locale;
        this.contacts = contacts;
        this.sections = sections;
        this.contactItem = contactItem;
        this.sectionItem = sectionItem;
        this.onSectionClick = onSectionClick;
        this.onContactClick = onContactClick;
        this.onShowMore = onShowMore;
        this.onItemLongClick = onItemLongClick;
        this.modifier = modifier;
        this.expanded = expanded;
        this.showMore = showMore;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.k_2 composer = (e0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // OR with 1 sets bit 0 without touching the other bits, so 0 becomes 1, 4 becomes 5, and 5
        // stays 5. changedFlags1 is used as stored.
        int changed = this.changedFlags | 1;
        int changed1 = this.changedFlags1;
        // Arguments follow the constructor's parameter list, with the composer after selected and
        // the three flag values at the end. x1_2.n takes them by position, so swapping two values
        // of the same type, such as expanded and showMore, would still compile.
        x1_2.n(
            this.locale,
            this.contacts,
            this.sections,
            this.contactItem,
            this.sectionItem,
            this.onSectionClick,
            this.onContactClick,
            this.onShowMore,
            this.onItemLongClick,
            this.modifier,
            this.expanded,
            this.showMore,
            this.selected,
            composer,
            e0.w_2.G(changed),
            e0.w_2.G(changed1),
            this.defaultFlags);
        return Ks.z_2.a;
    }
}
