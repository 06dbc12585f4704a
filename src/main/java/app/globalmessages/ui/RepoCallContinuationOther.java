/*
 * Continuation that re-enters repository.invoke after a suspension: invokeSuspend saves the
 * delivered result, then calls invoke again with null and this object as the continuation.
 */
package app.globalmessages.ui;

import app.messages.contacts.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationOther extends ContinuationImpl {
   public final SuspendSwitch repository;
   public Object result;
   public int label;

   public RepoCallContinuationOther(final SuspendSwitch repository, final Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the lower label bits and adds only the top bit, which marks a resumption.
      this.label |= 0x80000000;
      return repository.invoke(null, this);
   }
}
