/*
 * Suspend lambda run for each Channel it receives; it rebuilds the view model's MediaState around
 * that channel and the fixed user. It reads loadMediaEnabled from the current state to pick one of
 * two AttachmentsSource modes, resolves that source through a Lazy, and writes a new state with
 * setState. invoke stores the channel on a fresh copy from create, then runs the body at once.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;

import app.chat.util2.ChatUtils;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChannelUpdateContinuation extends SuspendLambda implements Function2 {
   public final User user;
   public Object channel;
   public final GlobalMessagesViewModel viewModel;

   public ChannelUpdateContinuation(final GlobalMessagesViewModel viewModel, final User user, final Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.user = user;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      final ChannelUpdateContinuation continuation = new ChannelUpdateContinuation(viewModel, user, completion);
      continuation.channel = value;
      return continuation;
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      return ((ChannelUpdateContinuation)this.create((Channel)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailure(result);
      Channel channel = (Channel)this.channel;
      // The flag picks which argument slot gets the attachment source: with media on, mode 0 fills
      // the slot right after the channel name. Otherwise mode 1 fills the next slot, and the
      // channel itself is also passed.
      boolean loadMedia = GlobalMessagesViewModel.getState(viewModel).loadMediaEnabled;
      Du.t0_2 stateFlow = viewModel.stateFlow;
      if (loadMedia) {
         // The Lazy is read at once with getValue, so the AttachmentsSource value is computed here
         // rather than later.
         Lazy lazy = ChatUtils.newLazy(
               new AttachmentsSource(viewModel, channel, user, 0)
         );
         // The base state comes from stateFlow.getValue(), so the update builds on whatever state
         // is current when the channel arrives.
         viewModel.setState(MediaState.goBack((MediaState) stateFlow.getValue(), null, null, null, channel.getName(), (Du.i_2)lazy.getValue(), null, false, false, false, false, user, null, false, false, 30311));
      } else {
         Lazy lazy = ChatUtils.newLazy(
               new AttachmentsSource(viewModel, channel, user, 1)
         );
         viewModel.setState(MediaState.goBack((MediaState) stateFlow.getValue(), null, null, null, channel.getName(), null, (Du.i_2)lazy.getValue(), false, false, false, false, user, channel, false, false, 25047));
      }

      return Unit.INSTANCE;
   }
}
