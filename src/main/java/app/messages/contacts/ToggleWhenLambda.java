/*
 * A suspend block run in a CoroutineScope. It checks the ContactsUiState once and makes a single
 * call with onToggle only when shouldToggle is true.
 */
package app.messages.contacts;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Suspend lambda that hands onToggle to w0.p_2.c when the state's shouldToggle is set. */
public final class ToggleWhenLambda extends SuspendLambda implements Function2 {
  public final ContactsUiState state;
  public final w0.p_2 onToggle;

  public ToggleWhenLambda(ContactsUiState state, w0.p_2 onToggle, Continuation completion) {
    super(2, completion);
    this.state = state;
    this.onToggle = onToggle;
  }

  /**
   * The value argument, the scope, is dropped; only state and onToggle carry over to the new
   * instance.
   */
  @Override public final Continuation create(Object value, Continuation completion) {
    return new ToggleWhenLambda(state, onToggle, completion);
  }

  @Override public final Object invoke(Object p1, Object p2) {
    return ((ToggleWhenLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object value) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    UiHelpers.throwIfFailure(value);
    // shouldToggle is read when the body runs, not when the lambda is built, so a change to state
    // before it runs is seen.
    if (state.shouldToggle) {
      w0.p_2.c(onToggle);
    }
    return Unit.INSTANCE;
  }
}
