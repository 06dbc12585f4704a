/*
 * Adapts a plain Function0 into a one-argument suspend function. invoke takes only a Continuation
 * and builds a fresh instance. The body runs the action once and completes with Unit.
 */
package app.messages.contacts;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Suspend lambda that runs the captured action. */
public final class RunActionLambda extends SuspendLambda implements Function1<Object, Object> {
  public final Function0 action;

  public RunActionLambda(Function0 action, Continuation completion) {
    super(1, completion);
    this.action = action;
  }

  /**
   * Only the action carries over, since this arity-one form has no value argument to store.
   */
  @Override public final Continuation create(Continuation completion) { return new RunActionLambda(action, completion); }

  @Override public final Object invoke(Object p1) {
    return ((RunActionLambda) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object value) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed in as value is raised here, before the action runs.
    UiHelpers.throwIfFailure(value);
    action.invoke();
    return Unit.INSTANCE;
  }
}
