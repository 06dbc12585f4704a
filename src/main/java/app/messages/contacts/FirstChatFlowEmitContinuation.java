/*
 * Resumption object for a suspended emit call on one ChatFlowTransforms.
 */
package app.messages.contacts;

import app.chat.flow.ChatFlowTransforms;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ChatFlowTransforms.emit. */
public final class FirstChatFlowEmitContinuation extends ContinuationImpl {
  public final ChatFlowTransforms owner;
  public Object result;
  public int stateBits;

  public FirstChatFlowEmitContinuation(ChatFlowTransforms owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Keeps the value it was resumed with, sets the top bit of stateBits, and re-enters the owner's
   * emit with null as the value and this as continuation.
   */
  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
