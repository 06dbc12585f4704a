/*
 * A two-argument suspend function receiving UserMetadataNavArgs. invoke casts its first argument,
 * create stores it on a fresh instance, and the body forwards it to callback once and completes
 * with Unit.
 */
package app.messages.contacts;

import app.account.UiHelpers;

import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspend lambda that passes each received UserMetadataNavArgs to the callback. */
public final class UserMetadataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1 callback;
  public Object args;

  public UserMetadataLambda(Function1 callback, Continuation completion) {
    super(2, completion);
    this.callback = callback;
  }

  @Override public final Continuation create(Object value, Continuation completion) {
    UserMetadataLambda copy = new UserMetadataLambda(callback, completion);
    copy.args = value;
    return copy;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    // p1 must be a UserMetadataNavArgs; any other type throws ClassCastException before the
    // callback is reached.
    return ((UserMetadataLambda) create((UserMetadataNavArgs) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object value) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed as value is rethrown here, before args reach the callback.
    UiHelpers.throwIfFailure(value);
    UserMetadataNavArgs args = (UserMetadataNavArgs) this.args;
    callback.invoke(args);
    return Unit.INSTANCE;
  }
}
