/*
 * Holds the state of a suspended ContentRefreshEvent.emit call on one owner and re-enters that
 * emit when resumed.
 */
package app.messages.contacts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentRefreshEvent.emit; always completes with Unit. */
public final class ContentRefreshEmitContinuation extends ContinuationImpl {
  public final ContentRefreshEvent owner;
  public Object result;
  public int stateBits;

  public ContentRefreshEmitContinuation(ContentRefreshEvent owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Stores the resumed value in result, sets the sign bit of stateBits, and calls emit with a null
   * value and this object as continuation.
   */
  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
