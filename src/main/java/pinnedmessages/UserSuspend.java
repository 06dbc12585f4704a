/*
 * Suspend lambda that copies the view model's current PinnedMessagesState and stores it through
 * updateState, setting two boolean fields and the user it was built with. create makes a fresh
 * copy for each start, sharing the same view model and user.
 */
package pinnedmessages;

import app.account.UiHelpers;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UserSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final User user;
    public final PinnedMessagesViewModel viewModel;

    public UserSuspend(PinnedMessagesViewModel viewModel, User user, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    /** A lambda not yet started, as the pinned-messages loader hands it on. */
    public UserSuspend(PinnedMessagesViewModel viewModel, User user) {
        this(viewModel, user, null);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new UserSuspend(viewModel, user, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserSuspend) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        PinnedMessagesState pinnedMessagesState = PinnedMessagesViewModel.currentState(viewModel);
        User defaultUser = new User(
                null, null, null, null, null, null, null, null, null,
                false, null, null, null, 0, 0, 0, null, null, null,
                null, null, null, null, 8388607, null
        );
        // A null user is swapped for a newly built User, so the state never receives a null user
        // from this path.
        User userResult = user == null ? defaultUser : user;
        // Mask 455 clears bits 3, 4 and 5, so the fourth argument sets false, the fifth true and
        // the sixth the user; all other fields stay.
        viewModel.updateState(PinnedMessagesState.copy(pinnedMessagesState, null, null,
                null, false, true, userResult, null, false, false, 455));
        return Unit.INSTANCE;
    }
}
