/*
 * One three-argument suspend lambda class serves four handlers, selected by stepIndex. The public
 * invoke casts the first argument according to stepIndex. A private overload then builds a new
 * instance with the same index and the supplied Function1 as its consumer. invokeSuspend reads the
 * current MediaState, derives an updated copy with goBack and hands it to that consumer rather
 * than setting it directly. The first argument is never used beyond the cast.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;

import events.Consumed;
import events.CustomAvatar;
import events.DefaultAvatar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MultiStepContinuation extends SuspendLambda implements Function3 {
   public final GlobalMessagesViewModel viewModel;
   /**
    * Must be set by an invoke overload before invokeSuspend runs, since every branch calls it.
    */
   public Function1 consumer;
   /**
    * Fixed at construction. Values 0 to 2 select specific branches, and any other value falls to
    * the default branch in both switches.
    */
   public final int stepIndex;

   public MultiStepContinuation(final GlobalMessagesViewModel viewModel, final Continuation completion, final int stepIndex) {
      super(3, completion);
      this.stepIndex = stepIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2, final Object p3) {
      switch (this.stepIndex) {
         case 0: {
            return this.invoke((NavigateToDisplayFileEvent)p1, (Function1)p2, (Continuation)p3);
         }
         case 1: {
            return this.invoke((DismissAction)p1, (Function1)p2, (Continuation)p3);
         }
         case 2: {
            return this.invoke((FeedSettings)p1, (Function1)p2, (Continuation)p3);
         }
         default: {
            // Every index other than 0, 1 or 2 expects a SignatureViewHolder, so an argument of
            // another type throws ClassCastException here.
            return this.invoke((SignatureViewHolder)p1, (Function1)p2, (Continuation)p3);
         }
      }
   }

   private Object invoke(DismissAction p1, Function1 p2, Continuation p3) {
      MultiStepContinuation continuation = new MultiStepContinuation(viewModel, p3, 1);
      continuation.consumer = p2;
      // The value returned by invokeSuspend is ignored and Unit is returned directly; every branch
      // of the body returns Unit anyway.
      continuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   private Object invoke(FeedSettings p1, Function1 p2, Continuation p3) {
      MultiStepContinuation continuation = new MultiStepContinuation(viewModel, p3, 2);
      continuation.consumer = p2;
      continuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   private Object invoke(NavigateToDisplayFileEvent p1, Function1 p2, Continuation p3) {
      MultiStepContinuation continuation = new MultiStepContinuation(viewModel, p3, 0);
      continuation.consumer = p2;
      continuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   private Object invoke(SignatureViewHolder p1, Function1 p2, Continuation p3) {
      MultiStepContinuation continuation = new MultiStepContinuation(viewModel, p3, 3);
      continuation.consumer = p2;
      continuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (stepIndex) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailure(result);
            // Step 0 reads the latest state and places the Consumed value as goBack's third
            // argument after the state; every other argument is null or false.
            result = GlobalMessagesViewModel.getState(viewModel);
            Object group = Consumed.a;
            consumer.invoke(MediaState.goBack((MediaState) result, null, null, (Consumed)group, null, null, null, false, false, false, false, null, null, false, false, 32763));
            return unit;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailure(result);
            GlobalMessagesViewModel model = viewModel;
            result = GlobalMessagesViewModel.getState(model);
            // Steps 1 and 2 differ only in which avatar value fills the first slot after the
            // state: DefaultAvatar here, CustomAvatar in step 2.
            consumer.invoke(MediaState.goBack((MediaState) result, DefaultAvatar.a, null, null, null, null, null, false, false, false, false, null, null, false, false, 32766));
            return unit;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailure(result);
            result = GlobalMessagesViewModel.getState(viewModel);
            Object group = CustomAvatar.a;
            consumer.invoke(MediaState.goBack((MediaState) result, (CustomAvatar)group, null, null, null, null, null, false, false, false, false, null, null, false, false, 32766));
            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailure(result);
            result = GlobalMessagesViewModel.getState(viewModel);
            Object group = Consumed.a;
            // The default step puts the Consumed value in the second slot after the state, unlike
            // step 0, which uses the third.
            consumer.invoke(MediaState.goBack((MediaState) result, null, (Consumed)group, null, null, null, null, false, false, false, false, null, null, false, false, 32765));
            return unit;
         }
      }
   }
}
