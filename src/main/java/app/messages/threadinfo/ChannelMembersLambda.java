/*
 * Coroutine body that forwards a contacts selection to a callback as an AddMembers value carrying
 * the channel cid, the selected contacts and the channel's members. create copies the three
 * captured values into a new instance bound to the given continuation, and invoke runs that copy
 * at once. The body has no suspension point, so it returns Unit on each run.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;
import messaging.support.MessagingHelpers;

import com.branelor.global.messages.ui.models.ContactsSectionItemUI;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelMembersLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsSectionItemUI[] contacts;
    public final Function1 callback;
    public final Channel channel;

    public ChannelMembersLambda(ContactsSectionItemUI[] contacts, Function1 callback, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.contacts = contacts;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation) {
        // The CoroutineScope argument is not kept; only the captured values carry over.
        return new ChannelMembersLambda(this.contacts, this.callback, this.channel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        return ((ChannelMembersLambda)this.create(((kotlinx.coroutines.CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(object0);
        ContactsSectionItemUI[] items = this.contacts;
        // An empty array yields false, so the callback is skipped; a null array yields a null
        // Boolean, which is left to unboxOrFalse.
        Boolean hasContacts = items == null ? null : ((Boolean)(!(items.length == 0)));
        if(MessagingHelpers.unboxOrFalse(hasContacts)) {
            Channel currentChannel = this.channel;
            // Members are read from the channel here, when the body runs, not when the lambda was
            // created.
            this.callback.invoke(new AddMembers(currentChannel.getCid(), items, currentChannel.getMembers()));
        }
        return Unit.INSTANCE;
    }
}
