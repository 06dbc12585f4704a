/*
 * Builds updated UserMetadataState values for a UserMetadataViewModel and hands each one to a
 * Function1 supplied by the caller. invoke makes a new instance with the same owner and a kind
 * from 0 to 3, stores the received function as block and runs invokeSuspend at once. invokeSuspend
 * reads the owner's current state, copies it with one argument position filled and the rest null,
 * and passes the copy to block. Nothing suspends, so block has received the new state before
 * invoke returns Unit.
 */
package app.chat.events;

import app.account.UiHelpers;
import app.chat.avatar.DefaultAvatar;
import app.chat.avatar.GroupAvatar;
import app.chat.avatar.PlaceholderAvatar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UiStateUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Null on an instance made by the constructor; only the copies created in invoke set it before
     * they run invokeSuspend.
     */
    public Function1 block;
    public final int kind;
    public final UserMetadataViewModel owner;

    public UiStateUpdater(UserMetadataViewModel userMetadataViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = userMetadataViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All four branches differ only in the kind given to the copy. The first argument is
        // ignored; the second must be a Function1 and the third a Continuation, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                UiStateUpdater uiStateUpdater = new UiStateUpdater(this.owner, (Continuation) obj3, 0);
                uiStateUpdater.block = (Function1) obj2;
                Unit unit = Unit.INSTANCE;
                uiStateUpdater.invokeSuspend(unit);
                return unit;
            case 1:
                UiStateUpdater uiStateUpdater2 = new UiStateUpdater(this.owner, (Continuation) obj3, 1);
                uiStateUpdater2.block = (Function1) obj2;
                Unit unit2 = Unit.INSTANCE;
                uiStateUpdater2.invokeSuspend(unit2);
                return unit2;
            case 2:
                UiStateUpdater uiStateUpdater3 = new UiStateUpdater(this.owner, (Continuation) obj3, 2);
                uiStateUpdater3.block = (Function1) obj2;
                Unit unit3 = Unit.INSTANCE;
                uiStateUpdater3.invokeSuspend(unit3);
                return unit3;
            // Any kind above 2, such as 5, yields a copy with kind 3.
            default:
                UiStateUpdater uiStateUpdater4 = new UiStateUpdater(this.owner, (Continuation) obj3, 3);
                uiStateUpdater4.block = (Function1) obj2;
                Unit unit4 = Unit.INSTANCE;
                uiStateUpdater4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        UserMetadataViewModel userMetadataViewModel = this.owner;
        // Each kind hands the block a copy of the current state with one field replaced.
        switch (i) {
            case 0:
                UiHelpers.throwOnFailure(obj);
                // Kind 0 fills the fourth position with ContinueToThreadEvent.
                this.block.invoke(UserMetadataState.copy(UserMetadataViewModel.currentState(userMetadataViewModel), null, null, null, ContinueToThreadEvent.INSTANCE, null, null, 55));
                return unit;
            case 1:
                UiHelpers.throwOnFailure(obj);
                // Kinds 1 and 2 both fill the first position and differ only in the avatar placed
                // there: DefaultAvatar here and PlaceholderAvatar below.
                this.block.invoke(UserMetadataState.copy(UserMetadataViewModel.currentState(userMetadataViewModel), DefaultAvatar.INSTANCE, null, null, null, null, null, 62));
                return unit;
            case 2:
                UiHelpers.throwOnFailure(obj);
                this.block.invoke(UserMetadataState.copy(UserMetadataViewModel.currentState(userMetadataViewModel), PlaceholderAvatar.INSTANCE, null, null, null, null, null, 62));
                return unit;
            default:
                UiHelpers.throwOnFailure(obj);
                // Kind 3 and any other value land here and fill the sixth position with
                // GroupAvatar.
                this.block.invoke(UserMetadataState.copy(UserMetadataViewModel.currentState(userMetadataViewModel), null, null, null, null, null, GroupAvatar.INSTANCE, 31));
                return unit;
        }
    }
}
