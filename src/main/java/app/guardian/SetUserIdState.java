/*
 * A suspend block that writes its environment string into MutablePreferences under
 * UserPreferences.Companion's chat client environment key. create puts the preferences object it
 * is given into a new instance carrying the same environment. invoke builds one and runs it
 * immediately, returning Unit without suspending.
 */
package app.guardian;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetUserIdState extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * This is filled by create. invokeSuspend casts it to MutablePreferences and fails if it was
     * never set.
     */
    public Object preferences;
    public final String environment;
    
    public SetUserIdState(final String environment, final Continuation continuation) {
        super(2, continuation);
        this.environment = environment;
    }
    
    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        final SetUserIdState setUserIdState = new SetUserIdState(this.environment, continuation);
        setUserIdState.preferences = preferences;
        return setUserIdState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SetUserIdState)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences)this.preferences;
        final androidx.datastore.preferences.core.Preferences.Key userIdKey = UserPreferences.Companion.getUserIdKey();
        // Only the environment entry changes, and every other stored entry, including the user id,
        // is left as it was.
        mutablePreferences.set(UserPreferences.Companion.getChatClientEnvironmentKey(), this.environment);
        return Unit.INSTANCE;
    }
}
