/*
 * Builds a click handler that starts new work for a screen state each time it runs. Kind 0 passes
 * a fresh ScreenStateHolder to Au.I_2.C together with the scope, and any other kind passes a fresh
 * SearchBar2; both are built from the same state.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    public LaunchAction(CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState screenState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = screenState;
    }

    public final int kind;
    public final CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new lambda is created on every invoke, so repeated clicks never share one
                // instance.
                Au.I_2.C(this.scope, null, null, new ScreenStateHolder(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                Au.I_2.C(this.scope, null, null, new SearchBar2(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
