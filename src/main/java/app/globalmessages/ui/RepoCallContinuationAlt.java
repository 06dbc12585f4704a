/*
 * Continuation for a SuspendSwitch call: when resumed it keeps the result in a field and re-enters
 * repository.invoke with a null first argument, passing itself along.
 */
package app.globalmessages.ui;

import app.messages.contacts.SuspendSwitch;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationAlt extends ContinuationImpl {
   public final SuspendSwitch repository;
   public Object result;
   public int label;

   public RepoCallContinuationAlt(final SuspendSwitch repository, final Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the top bit of label, the resumption marker, and leaves the lower bits
      // unchanged.
      this.label |= 0x80000000;
      return repository.invoke(null, this);
   }

}
