/*
 * Composable lambda that forwards its captured header, visibility flag, dismiss callback, three
 * counts, label and modifier to ChatUtilsKt.drawBadge. The value passed as changed comes from the
 * stored flags with bit 0 set, run through e0.w_2.G.
 */
package app.chat.badges;

import G.H0_2;
import app.chat.util4.ChatUtilsKt;

public final class BadgeRowContent implements bt.Function2 {

    public final H0_2 header;
    public final boolean visible;
    public final bt.Function0 onDismiss;
    public final int count1;
    public final int count2;
    public final int count3;
    public final String label;
    public final r0.p_2 content;
    public final int flags;

    @Override
    public final Object invoke(Object input, Object changedValue) {
        e0.Composer comp = (e0.Composer) input;
        ((Integer) changedValue).getClass();
        // The incoming changed value is only cast to Integer and not used further, so every call
        // uses the stored flags instead.
        int changed = e0.w_2.G(flags | 1);
        String labelText = label;
        r0.p_2 modifier = content;
        ChatUtilsKt.drawBadge(header, visible, onDismiss, count1, count2, count3, labelText, modifier, comp, changed);
        return Ks.Unit.a;
    }

    /**
     * The arguments are stored exactly as given, so null values reach drawBadge unchanged.
     */
    public BadgeRowContent(H0_2 header, boolean visible, bt.Function0 onDismiss, int count1, int count2, int count3, String label, r0.p_2 content, int flags) {
        this.header = header;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }
}
