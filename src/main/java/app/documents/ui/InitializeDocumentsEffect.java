/*
 * A coroutine body that starts the documents screen by handing an OnInitializeDocuments event to
 * the view model's withFolderReplaced. The event's flag comes from the isRooms entry of the view
 * model's state handle, passed through CoreUtils.orTrue. create rebinds the same view model to a
 * new continuation, and invoke runs the body at once without suspending.
 */
package app.documents.ui;

import app.account.UiHelpers;
import app.util2.CoreUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitializeDocumentsEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DocumentsViewModel viewModel;
    
    public InitializeDocumentsEffect(final DocumentsViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InitializeDocumentsEffect(this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((InitializeDocumentsEffect)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final DocumentsViewModel viewModel = this.viewModel;
        // The cast requires the saved isRooms entry to be a Boolean or absent. Any other stored
        // type throws ClassCastException before the event is built.
        viewModel.withFolderReplaced(new OnInitializeDocuments(CoreUtils.orTrue((Boolean)viewModel.stateHandle.get("isRooms"))));
        return Unit.INSTANCE;
    }
}
