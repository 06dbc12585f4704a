/*
 * Continuation for LocaleManager.loadSystemLocales, which it re-enters with its owner, null and
 * itself after storing the result. The repository and items fields are never written in this
 * class.
 */
package app.locale3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final LocaleManager owner;
    public LocaleManager repository;
    public List items;

    public Object result;
    public int resultState;

    public RefreshContinuation(LocaleManager localeManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = localeManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed before re-entering it.
        this.resultState |= Integer.MIN_VALUE;
        return LocaleManager.loadSystemLocales(this.owner, null, this);
    }
}
