/*
 * Builds, for one of eleven metadata events, a copy of the view model's current UserMetadataState
 * with a single field replaced, and hands that copy to a caller-supplied onResult callback.
 * Nothing is written back to the view model here; what happens to the copy is up to onResult. A
 * base instance fixed to one caseIndex comes from the constructor. Each invoke casts the event for
 * that index, makes a fresh handler with the same index and callback, and runs its invokeSuspend
 * at once. The two switches must stay in step: case k in invoke feeds case k in invokeSuspend.
 */
package app.chat.events;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MetadataEventHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Null on an instance made only by the constructor. invoke sets it on each fresh handler, so
     * invokeSuspend must run only on those copies, or onResult.invoke throws a
     * NullPointerException.
     */
    public Function1 onResult;

    /**
     * Chooses both the event type invoke expects and the state field invokeSuspend replaces; 0 to
     * 9 have their own cases, and any other value lands in default.
     */
    public final int caseIndex;

    /**
     * Read by every case through the static getState and passed unchanged to each fresh handler.
     */
    public final ChatUserMetadataViewModel viewModel;

    /**
     * Stores only the index and view model; the continuation goes to SuspendLambda with arity 3,
     * matching invoke's three arguments.
     */
    public MetadataEventHandler(ChatUserMetadataViewModel viewModel, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case follows the same steps and differs only in the cast and the index passed on;
        // that index equals the case number, except in default.
        switch (caseIndex) {
            case 0: {
                // The cast only checks the event's type. A mismatched event throws
                // ClassCastException before a handler is made, and the event value itself is not
                // stored on the new handler.
                SelectAllEvent event = (SelectAllEvent) obj;
                // The callback that will receive the new state is taken as given, with no null
                // check here.
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                // A new handler per call means repeated events never share an onResult; the fields
                // of the instance invoke runs on are left as they were.
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 0);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                // The body runs right here on the calling thread and its return value is dropped;
                // invoke always returns Unit.
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                InfoClickEvent event = (InfoClickEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 1);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                NavigateToHiddenAndArchivedThreadEvent event = (NavigateToHiddenAndArchivedThreadEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 2);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CreateThreadEvent event = (CreateThreadEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 3);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SearchBar2 searchBar = (SearchBar2) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 4);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ClassSelectEvent event = (ClassSelectEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 5);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                RefreshEvent event = (RefreshEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 6);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                DocumentOptionsState state = (DocumentOptionsState) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 7);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                SearchEvent event = (SearchEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 8);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                MemberAddedEvent event = (MemberAddedEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 9);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                ReadStateEvent state = (ReadStateEvent) obj;
                Function1 onResult = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                // Any unknown index, such as 11 or -1, is normalised to 10. invokeSuspend's
                // default branch handles 10, so such an event takes the ReadStateEvent cast and
                // the default state change.
                MetadataEventHandler handler = new MetadataEventHandler(this.viewModel, continuation, 10);
                handler.onResult = onResult;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    // Each copy keeps the current state; the trailing mask marks which fields keep their current value.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatUserMetadataViewModel viewModel = this.viewModel;
        // After current, each argument list has twenty slots, and bit i of the mask, counting from
        // 0, belongs to slot i+1. With all twenty bits set the mask is 1048575, and each mask
        // below clears exactly the bit of the one slot that is filled.
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Runs before getState, so if UiHelpers.throwIfFailure throws on the resume value,
                // no state is read and onResult is never called.
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                // The state is read when the body runs, not when the handler was made, so the copy
                // starts from whatever the view model holds at that moment.
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1047551 = 1024 = bit 10, so only slot 11, DefaultBanner, is taken. The
                // other nulls and falses are ignored because their bits are set, so editing them
                // alone changes nothing.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, null,
                        null, app.chat.screen.DefaultBanner.INSTANCE, null, null, null, null, null, null, null, false,
                        null, 1047551
                ));
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 917503 = 131072 = bit 17, so slot 18 receives DefaultBanner; this is a
                // different field from the one case 0 sets.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, null,
                        null, null, null, null, null, null, null, null,
                        app.chat.screen.DefaultBanner.INSTANCE,
                        false, null, 917503
                ));
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1046527 = 2048 = bit 11, so DefaultBanner goes into slot 12.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, null,
                        null, null, app.chat.screen.DefaultBanner.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, 1046527
                ));
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1044479 = 4096 = bit 12, so DefaultBanner lands in slot 13. Moving the
                // banner one place without changing the mask would write null into slot 13 and
                // drop the banner.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, null,
                        null, null, null,
                        app.chat.screen.DefaultBanner.INSTANCE,
                        null, null, null, null, null, false,
                        null, 1044479
                ));
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1048319 = 256 = bit 8, so slot 9 gets DefaultBanner.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, app.chat.screen.DefaultBanner.INSTANCE,
                        null, null, null, null, null, null, null, null, null, false,
                        null, 1048319
                ));
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1040383 = 8192 = bit 13, so slot 14 is set to DefaultBanner.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, null,
                        null, null, null, null,
                        app.chat.screen.DefaultBanner.INSTANCE,
                        null, null, null, null, false,
                        null, 1040383
                ));
                return unit;
            }
            case 6: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1032191 = 16384 = bit 14, so DefaultBanner fills slot 15.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, null, false, null,
                        null, null, null, null, null,
                        app.chat.screen.DefaultBanner.INSTANCE,
                        null, null, null, false, null, 1032191
                ));
                return unit;
            }
            case 7: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1048574 = 1 = bit 0, so only slot 1 changes, to DefaultAvatar; the
                // same mask in case 8 writes a different value into that same slot.
                onResult.invoke(UserMetadataState.copy(
                        current,
                        app.chat.screen.DefaultAvatar.INSTANCE,
                        null, null, null, false,
                        false, null, false, null, null,
                        null, null, null, null, null,
                        null, null, null, false,
                        null, 1048574
                ));
                return unit;
            }
            case 8: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // Uses the same mask, 1048574, as case 7, so slot 1 becomes DefaultThumbnail
                // instead and cases 7 and 8 overwrite each other's value.
                onResult.invoke(UserMetadataState.copy(
                        current,
                        app.chat.screen.DefaultThumbnail.INSTANCE,
                        null, null, null, false,
                        false, null, false, null, null,
                        null, null, null, null, null,
                        null, null, null, false,
                        null, 1048574
                ));
                return unit;
            }
            case 9: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 onResult = this.onResult;
                UserMetadataState current = ChatUserMetadataViewModel.getState(viewModel);
                // 1048575 - 1048511 = 64 = bit 6, so slot 7 is set to MemberAddedState.INSTANCE.
                onResult.invoke(UserMetadataState.copy(
                        current, null, null, null, null,
                        false, false, MemberAddedState.INSTANCE, false, null,
                        null, null, null, null, null, null,
                        null, null, null, false,
                        null, 1048511
                ));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                Function1 function = this.onResult;
                UserMetadataState value = ChatUserMetadataViewModel.getState(viewModel);
                // Reached with index 10 or any index not matched above; 1048575 - 1048063 = 512 =
                // bit 9, so slot 10 becomes SurveyViewModel.INSTANCE.
                function.invoke(UserMetadataState.copy(
                        value, null, null, null, null,
                        false, false, null, false, null,
                        SurveyViewModel.INSTANCE,
                        null, null, null, null, null, null, null,
                        null, false,
                        null, 1048063
                ));
                return unit;
            }
        }
    }
}
