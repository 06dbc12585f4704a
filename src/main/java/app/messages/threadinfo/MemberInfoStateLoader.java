/*
 * Handles each MembersAddedMessage in two steps. It reports the admin flag to the view model;
 * then, when a profile name is present, it stores a ProfileNameMessage in one e0.c0_2 state holder
 * and turns on visibility in the other. create puts the incoming message in the new instance's
 * message field, which invokeSuspend then reads.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemberInfoStateLoader extends SuspendLambda implements Function2 {
    public final ChannelInfoViewModel viewModel;
    public final e0.c0_2 messageState;
    public final e0.c0_2 visibleState;
    public Object message;

    public MemberInfoStateLoader(ChannelInfoViewModel channelInfoViewModel, e0.c0_2 messageState, e0.c0_2 visibleState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelInfoViewModel;
        this.messageState = messageState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation) {
        MemberInfoStateLoader loader = new MemberInfoStateLoader(this.viewModel, this.messageState, this.visibleState, continuation);
        loader.message = object0;
        return loader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        return ((MemberInfoStateLoader)this.create(((MembersAddedMessage)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(object0);
        MembersAddedMessage membersMessage = (MembersAddedMessage)this.message;
        AdminStatusLoaded adminEvent = new AdminStatusLoaded(membersMessage.isAdmin);
        // The admin event is sent first, for every message, even when the profile name is empty.
        this.viewModel.onEvent(adminEvent);
        String profileName = membersMessage.profileName;
        // An empty name leaves both state holders untouched, so visibility is not reset to false
        // here; a null name would throw NullPointerException on length().
        if(profileName.length() > 0) {
            ProfileNameMessage profileMessage = new ProfileNameMessage(profileName);
            // The message is written before the visibility flag, so it is already in place when
            // visibility becomes true.
            this.messageState.setValue(profileMessage);
            this.visibleState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
