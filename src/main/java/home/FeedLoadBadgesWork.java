/*
 * Suspend block that reads the current OrganizationFeedState from the shared c0_2 holder and sends
 * ReloadBadges through the MenuCallback only when ComposerDefaults.isPresent accepts the
 * organization id.
 */
package home;

import app.network.ComposerDefaults;
import app.account.UiHelpers;
import e0.c0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeedLoadBadgesWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuCallback callback;
    public final c0_2 state;

    public FeedLoadBadgesWork(MenuCallback callback, c0_2 state, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.state = state;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new FeedLoadBadgesWork(this.callback, this.state, completion);
    }

    /**
     * create builds a fresh instance holding the same callback and state, and invokeSuspend runs
     * on it at once; the scope argument is only cast, and Unit is always returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        FeedLoadBadgesWork work = (FeedLoadBadgesWork) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        work.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes to UiHelpers.throwIfFailure before the state is read.
        UiHelpers.throwIfFailure(obj);
        if (ComposerDefaults.isPresent(((OrganizationFeedState) this.state.getValue()).organizationId)) {
            this.callback.send(ReloadBadges.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
