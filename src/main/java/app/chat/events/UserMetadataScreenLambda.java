/*
 * Redraws the contacts screen by passing its captured callbacks, content, modifier and navigator
 * to InterpolatingCurve.ContactsScreen. Only the composer comes from the call. The flags are built
 * from a constant rather than from any stored value.
 */
package app.chat.events;

import Ks.z_2;
import app.chat.organization.InterpolatingCurve;
import bt.a_2;
import bt.l_2;
import bt.p_2;
import e0.k_2;
import e0.w_2;
import r0.s_2;

public final class UserMetadataScreenLambda implements p_2 {
    public final a_2 onRefresh;
    public final l_2 onLoad;
    public final l_2 onError;
    public final l_2 onSelect;
    public final l_2 onClear;
    public final l_2 onRetry;
    public final l_2 onDismiss;
    public final a_2 onSubmit;
    public final p_2 content;
    public final s_2 modifier;
    /**
     * Passed through unchanged as the argument just before the composer.
     */
    public final MentionClickAction navigator;

    /**
     * The trailing int is accepted but not stored.
     */
    public UserMetadataScreenLambda(a_2 onRefresh, l_2 onLoad, l_2 onError, l_2 onSelect, l_2 onClear, l_2 onRetry, l_2 onDismiss, a_2 onSubmit, p_2 content, s_2 modifier, MentionClickAction navigator, int changed) {
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.content = content;
        this.modifier = modifier;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The first argument must be a k_2. The Integer cast only checks the second argument's
        // type: null throws NullPointerException.
        k_2 composer = (k_2) value;
        ((Integer) changed).getClass();
        // The flags passed on come from the constant 1 alone, so they are the same on every call.
        int changed2 = w_2.G(1);
        s_2 modifier = this.modifier;
        MentionClickAction navigator = this.navigator;
        // The arguments go in the order they were captured, followed by the composer and the
        // flags.
        InterpolatingCurve.ContactsScreen(this.onRefresh, this.onLoad, this.onError, this.onSelect, this.onClear, this.onRetry, this.onDismiss, this.onSubmit, this.content, modifier, navigator, composer, changed2);
        return z_2.a;
    }
}
