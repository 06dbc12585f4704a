/*
 * Resumption state for the static MessageThreadViewModel.getEmptyMessageResId, bound to one view
 * model.
 */
package app.messages.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of MessageThreadViewModel.getEmptyMessageResId. */
public final class EmptyMessageResIdContinuation extends ContinuationImpl {
  public final MessageThreadViewModel owner;
  public Object result;
  public int stateBits;

  public EmptyMessageResIdContinuation(MessageThreadViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Saves the resumed value, sets the sign bit of stateBits, and calls the static method with
   * owner and this as its two arguments.
   */
  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    stateBits |= Integer.MIN_VALUE;
    return MessageThreadViewModel.getEmptyMessageResId(owner, this);
  }
}
