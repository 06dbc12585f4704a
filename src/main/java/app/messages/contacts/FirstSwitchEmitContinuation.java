/*
 * Resumption object for a suspended emit call, tied to the SuspendSwitch that started it.
 */
package app.messages.contacts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SuspendSwitch.emit. */
public final class FirstSwitchEmitContinuation extends ContinuationImpl {
  public final SuspendSwitch owner;
  public Object result;
  public int stateBits;

  public FirstSwitchEmitContinuation(SuspendSwitch owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Records the resumed value, sets stateBits' sign bit, and re-enters emit with a null value and
   * this continuation.
   */
  @Override
  public final Object invokeSuspend(Object value) {
    result = value;
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
