/*
 * Suspend lambda that receives a NavAction and passes it, together with the attachments fragment
 * it was built for, to ChatUtils.handleNavigationCommand. It finishes in one step without
 * suspending.
 */
package app.messages.threads;

import app.chat.routing.ChatUtils;
import nav.action.NavAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.account.UiHelpers;

import com.branelor.chat.ui.attachments.MessagesThreadAttachmentsFragment;

public final class SingleChoiceViewHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the NavAction given to create; it is null on an instance built only through the
     * constructor.
     */
    public Object action;
    public final MessagesThreadAttachmentsFragment fragment;

    public SingleChoiceViewHolder(MessagesThreadAttachmentsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SingleChoiceViewHolder viewHolder = new SingleChoiceViewHolder(fragment, completion);
        viewHolder.action = value;
        return viewHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create, so the shared lambda keeps no action
        // from an earlier call.
        return ((SingleChoiceViewHolder) create((NavAction) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Navigation runs only after UiHelpers.throwIfFailure returns for the resume value.
        UiHelpers.throwIfFailure(value);
        NavAction navAction = (NavAction) action;
        ChatUtils.handleNavigationCommand(fragment, navAction);
        return Unit.INSTANCE;
    }
}
