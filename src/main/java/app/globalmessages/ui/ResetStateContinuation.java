/*
 * One-argument suspend lambda that resets parts of the GlobalMessagesViewModel state. It reads the
 * current MediaState, derives a copy through goBack with two boolean arguments set true and the
 * rest null or false, and stores it with setState.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ResetStateContinuation extends SuspendLambda implements Function1 {
   public final GlobalMessagesViewModel viewModel;

   public ResetStateContinuation(final GlobalMessagesViewModel viewModel, final Continuation completion) {
      super(1, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Continuation completion) {
      return new ResetStateContinuation(this.viewModel, completion);
   }

   @Override
   public Object invoke(final Object p1) {
      // create makes a fresh instance for each call; that instance runs synchronously and returns
      // Unit.
      return ((ResetStateContinuation)this.create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailure(result);
      // State is read here, not at construction, so the update is based on the latest MediaState.
      MediaState update = MediaState.goBack(GlobalMessagesViewModel.getState(this.viewModel), null, null, null, null, null, null, false, true, false, true, null, null, false, false, 30847);
      this.viewModel.setState(update);
      return Unit.INSTANCE;
   }
}
