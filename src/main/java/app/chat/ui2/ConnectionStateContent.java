/*
 * Serves two composable calls with one class: id 0 calls ChatComposables.ConnectionStatusIcon and
 * id 1 calls ToolbarContent.renderToolbar. Each constructor sets the id itself together with
 * value, so value always holds the type its id's branch casts to.
 */
package app.chat.ui2;

import app.chat.compose.ChatComposables;
import app.chat.ui8.ToolbarContent;
import app.compose.ui.Modifier2;

import io.getstream.chat.android.models.ConnectionState;

public final /* synthetic */ class ConnectionStateContent implements bt.p_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    /**
     * Holds a ConnectionState for id 0 and an m0.b_2 for id 1. The two branches pass it in
     * different positions, first for id 0 and fourth for id 1.
     */
    public final  Object value;
    public final  boolean enabled;
    public final  bt.a_2 onAction;
    public final  Modifier2 modifier;

    public /* synthetic */ ConnectionStateContent(ConnectionState connectionState, boolean enabled, bt.a_2 onAction, Modifier2 modifier, int changed, int defaultFlags) {
        this.$r8$classId = 0;
        this.value = connectionState;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    /**
     * The parameter order mirrors renderToolbar's argument order, which differs from that of the
     * id 0 constructor.
     */
    public /* synthetic */ ConnectionStateContent(bt.a_2 onAction, Modifier2 modifier, boolean enabled, m0.b_2 composableLambda, int changed, int defaultFlags) {
        this.$r8$classId = 1;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = composableLambda;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                e0.k_2 composer = (e0.k_2) obj;
                ChatComposables.ConnectionStatusIcon((ConnectionState) this.value, this.enabled, this.onAction, this.modifier, composer, e0.w_2.G(this.$$changed | 1), this.$$default);
                return Ks.z_2.a;
            // Reached only with id 1. It sets the change word's low bit and forwards $$default
            // just as case 0 does.
            default:
                e0.k_2 toolbarComposer = (e0.k_2) obj;
                ToolbarContent.renderToolbar(this.onAction, this.modifier, this.enabled, (m0.b_2) this.value, toolbarComposer, e0.w_2.G(this.$$changed | 1), this.$$default);
                return Ks.z_2.a;
        }
    }
}
