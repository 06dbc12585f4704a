/*
 * Suspend lambda started with a list of pinned messages: create stores the list, then
 * invokeSuspend writes it into the view model's state along with the user and channel the lambda
 * was built with, and sets two boolean fields to false.
 */
package pinnedmessages;

import app.account.UiHelpers;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinnedMessagesViewModel viewModel;
    public final User user;
    public final Channel channel;
    /**
     * Holds the value given to create; invokeSuspend casts it to List.
     */
    public Object value;

    public MessagesSuspend(PinnedMessagesViewModel viewModel, User user, Channel channel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.user = user;
        this.channel = channel;
    }

    /** A lambda not yet started, as the pinned-messages loader hands it on. */
    public MessagesSuspend(PinnedMessagesViewModel viewModel, User user, Channel channel) {
        this(viewModel, user, channel, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MessagesSuspend messagesInvokeSuspend = new MessagesSuspend(viewModel, user, channel, completion);
        messagesInvokeSuspend.value = value;
        return messagesInvokeSuspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MessagesSuspend) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        List pinnedMessages = (List) this.value;
        PinnedMessagesState pinnedMessagesState = PinnedMessagesViewModel.currentState(viewModel);
        User defaultUser = new User(
                null, null, null, null, null, null, null, null, null,
                false, null, null, null, 0, 0, 0, null, null, null,
                null, null, null, null, 8388607, null
        );
        // A null user is replaced by a newly built User, so this path always stores a non-null
        // user.
        User userResult = user == null ? defaultUser : user;
        // Mask 387 sets bits 0, 1, 7 and 8, so the third through seventh arguments replace their
        // fields: the list, two false flags, the user and the channel.
        viewModel.updateState(
                pinnedMessagesState = PinnedMessagesState.copy(pinnedMessagesState, null, null,
                        pinnedMessages, false, false, userResult, channel, false, false, 387)
        );
        return Unit.INSTANCE;
    }
}
