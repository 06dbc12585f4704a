/*
 * A two-way Function2 that, given a Composer, calls either the send capability hint or the
 * capability views for the captured set.
 */
package app.chat.composer;

import app.chat.capabilities.CapabilityViews;
import bt.Function2;
import e0.Composer;
import Ks.Unit;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final java.util.Set $capabilities;

    public ActionLambda(java.util.Set set, int i, int i2) {
        this.variant = i2;
        this.$capabilities = set;
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A variant of 0 calls showSendCapabilityHint. Any other value, such as 1 or 5, falls
        // through to CapabilityViews.content. Both paths pass updateChangedFlags(1).
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                MessageComposerScreens.showSendCapabilityHint(this.$capabilities, composer, e0.w_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                CapabilityViews.content(this.$capabilities, composer2, e0.w_2.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
