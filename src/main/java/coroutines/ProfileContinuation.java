/*
 * Holds ApiCallHandler.fetchDnsSettings' state while it is suspended. On resume, it saves the
 * result, sets label's sign bit and calls fetchDnsSettings again with this continuation.
 */
package coroutines;

import app.remote.ApiCallHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiCallHandler owner;
   public ApiCallHandler target;

   public ProfileContinuation(ApiCallHandler owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchDnsSettings(this);
   }
}
