/*
 * Captures the arguments for one UiHelpers.ShowAutoHideMessage call and replays that call on each
 * invoke. Each replay uses the supplied composer and the fixed flag word e0.w_2.G(385), then
 * returns Ks.z_2.a.
 */
package app.messages.ui;

import app.account.UiHelpers;

public final class ActionButtonLambda implements bt.p_2 {

    public final boolean enabled;
    public final String text;
    public final bt.a_2 onClick;
    public final r0.p_2 icon;
    public final long color;

    public ActionButtonLambda(
        boolean enabled,
        String text,
        bt.a_2 onClick,
        r0.p_2 icon,
        long color,
        int flags) {

        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.icon = icon;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        e0.k_2 composer = (e0.k_2) composerArg;

        ((Number) changedArg).intValue();

        // Arguments go in field declaration order, followed by the composer and the flag word.
        UiHelpers.ShowAutoHideMessage(
            enabled,
            text,
            onClick,
            icon,
            color,
            composer,
            e0.w_2.G(385));

        return Ks.z_2.a;
    }
}
