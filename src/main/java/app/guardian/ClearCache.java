/*
 * A suspend block that removes every entry from the MutablePreferences it receives as its first
 * argument. create stores that preferences object in a new instance bound to the given
 * continuation. invoke creates and runs one at once, so the clear happens synchronously with no
 * suspension.
 */
package app.guardian;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearCache extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * This is set only by create. invokeSuspend casts it to MutablePreferences and calls clear on
     * it, so running an instance that create did not prepare fails with a NullPointerException.
     */
    public Object preferences;

    public ClearCache(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        final ClearCache clearCache = new ClearCache(2, continuation);
        clearCache.preferences = preferences;
        return clearCache;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ClearCache)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences)this.preferences;
        mutablePreferences.clear();
        return Unit.INSTANCE;
    }
}
