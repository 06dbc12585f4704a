/*
 * Resume hook for a suspended SuspendSwitch call: on resumption it saves the result and calls
 * repository.invoke again with a null first argument and itself as the continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuation extends ContinuationImpl {
   public final SuspendSwitch repository;
   public Object result;
   public int label;

   public RepoCallContinuation(final SuspendSwitch repository, final Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this call as a resumption.
      this.label |= 0x80000000;
      return repository.invoke(null, this);
   }
}
