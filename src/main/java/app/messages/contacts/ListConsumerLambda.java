/*
 * A two-argument suspend function that receives a List, passes it to consumer and completes with
 * Unit, with no suspension point in between.
 */
package app.messages.contacts;

import app.account.UiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspend lambda that passes each received list to the consumer. */
public final class ListConsumerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object list;
  public final Function1 consumer;

  public ListConsumerLambda(Function1 consumer, Continuation completion) {
    super(2, completion);
    this.consumer = consumer;
  }

  /**
   * Each invocation gets its own instance holding the list, so the consumer is the only state
   * reused across calls.
   */
  @Override public final Continuation create(Object value, Continuation completion) {
    ListConsumerLambda copy = new ListConsumerLambda(consumer, completion);
    copy.list = value;
    return copy;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    return ((ListConsumerLambda) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object value) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // throwIfFailure runs before the consumer, so a failure carried in value stops the call before
    // the list is delivered.
    UiHelpers.throwIfFailure(value);
    List types = (List) list;
    consumer.invoke(types);
    return Unit.INSTANCE;
  }
}
