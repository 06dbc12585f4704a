/*
 * Stores a callback, a Modifier2 and two int words. invoke calls ChatComposables.ActionButton for
 * id 0, or ShareActionButton for any other id, with the same arguments in the same order. The
 * first argument is cast to e0.k_2 and the second is ignored.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import app.compose.ui.Modifier2;

public final /* synthetic */ class DualModeContent implements bt.p_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final  Modifier2 modifier;
    public final  bt.a_2 onAction;

    public /* synthetic */ DualModeContent(int changed, int defaultFlags, int classId, bt.a_2 onAction, Modifier2 modifier2) {
        this.$r8$classId = classId;
        this.$$changed = changed;
        this.$$default = defaultFlags;
        this.onAction = onAction;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.k_2 composer;
        switch (this.$r8$classId) {
            case 0:
                composer = (e0.k_2) obj;
                // The change word gets its low bit set before e0.w_2.G, and $$default passes
                // unchanged.
                ChatComposables.ActionButton(this.onAction, this.modifier, composer, e0.w_2.G(this.$$changed | 1), this.$$default);
                break;
            default:
                composer = (e0.k_2) obj;
                ChatComposables.ShareActionButton(this.onAction, this.modifier, composer, e0.w_2.G(this.$$changed | 1), this.$$default);
                break;
        }
        return Ks.z_2.a;
    }
}
