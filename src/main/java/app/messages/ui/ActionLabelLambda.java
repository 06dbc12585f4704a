/*
 * Replays a call that takes a size, a label and an r0.p_2. Index 0 calls G_2.v and any other index
 * calls ChatUtils.SearchResultsPlaceholder. Both receive size, e0.w_2.G(1), the composer, label
 * and icon, in that order.
 */
package app.messages.ui;

import app.chat.util.ChatUtils;

public final class ActionLabelLambda implements bt.p_2 {
    public final r0.p_2 icon;
    public final int index;
    public final int size;
    public final String label;

    public ActionLabelLambda(String label, r0.p_2 icon, int size, int flags, int index) {
        this.index = index;
        this.label = label;
        this.icon = icon;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                e0.k_2 composer = (e0.k_2) composerArg;
                ((Number) changedArg).intValue();
                com.launchdarkly.sdk.android.G_2.v(this.size, e0.w_2.G(1), composer, this.label, this.icon);
                return Ks.z_2.a;
            default:
                e0.k_2 composer2 = (e0.k_2) composerArg;
                ((Number) changedArg).intValue();
                ChatUtils.SearchResultsPlaceholder(this.size, e0.w_2.G(1), composer2, this.label, this.icon);
                return Ks.z_2.a;
        }
    }
}
