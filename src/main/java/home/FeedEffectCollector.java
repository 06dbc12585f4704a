/*
 * Two-argument callback that renders ReactionsRenderer.NewsStateContent with the state, the two
 * callbacks and the menu state captured at construction; the second argument is ignored.
 */
package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.news2.ReactionsRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedEffectCollector implements Function2 {
    public final int index;
    public final OrganizationFeedState state;
    public final Function1 callbackFirst;
    public final Function1 callbackSecond;
    public final MenuState menuState;
    public final int changedBits;
    public final int flagBits;

    /**
     * index is the last constructor parameter but the first field, and both switch branches run
     * identical code, so every index gives the same result.
     */
    public FeedEffectCollector(OrganizationFeedState state, Function1 callbackFirst, Function1 callbackSecond, MenuState menuState, int changedBits, int flagBits, int index) {
        this.index = index;
        this.state = state;
        this.callbackFirst = callbackFirst;
        this.callbackSecond = callbackSecond;
        this.menuState = menuState;
        this.changedBits = changedBits;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // obj must be a Composer, and anything else fails here with a ClassCastException.
                Composer composer = (Composer) obj;
                // The lowest bit is set on changedBits before updateChangedFlags sees it, so a
                // changedBits of 4 goes in as 5, while flagBits is forwarded unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ReactionsRenderer.NewsStateContent(this.state, this.callbackFirst, this.callbackSecond, this.menuState, composer, changedFlags, this.flagBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ReactionsRenderer.NewsStateContent(this.state, this.callbackFirst, this.callbackSecond, this.menuState, composer2, changedFlags2, this.flagBits);
                return Unit.INSTANCE;
        }
    }
}
