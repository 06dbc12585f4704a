/*
 * Renders the form detail by passing contentFlow, enabled, onAction and modifier to
 * FormScreensKt.FormDetail with the call's composer. Both switch branches read the same fields and
 * make the same call.
 */
package app.forms2;

import Du.i_2;
import Ks.z_2;
import forms.FormScreensKt;
import bt.l_2;
import bt.p_2;
import e0.k_2;
import e0.w_2;
import r0.s_2;

public final class FormsContentLambda implements p_2 {
    /**
     * Chooses the switch branch: 0 takes the first, and any other value takes the default.
     */
    public final int mode;
    public final i_2 contentFlow;
    public final boolean enabled;
    public final l_2 onAction;
    public final s_2 modifier;

    /**
     * The fifth int argument is not stored.
     */
    public FormsContentLambda(i_2 contentFlow, boolean enabled, l_2 onAction, s_2 modifier, int unused, int mode) {
        this.mode = mode;
        this.contentFlow = contentFlow;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (mode) {
            case 0:
                {
                    // The composer must be a k_2. The second argument is only cast to Integer, so
                    // null throws NullPointerException.
                    k_2 composer = (k_2) value;
                    ((Integer) completion).getClass();
                    // The flags come from the constant 3073 alone, not from the incoming Integer.
                    int changed = w_2.G(3073);
                    l_2 action = onAction;
                    s_2 mod = modifier;
                    FormScreensKt.FormDetail(contentFlow, enabled, action, mod, composer, changed);
                    return z_2.a;
                }
            default:
                {
                    k_2 composer = (k_2) value;
                    ((Integer) completion).getClass();
                    // The same constant is used here as in case 0.
                    int changed = w_2.G(3073);
                    l_2 action = onAction;
                    s_2 mod = modifier;
                    FormScreensKt.FormDetail(contentFlow, enabled, action, mod, composer, changed);
                    return z_2.a;
                }
        }
    }
}
