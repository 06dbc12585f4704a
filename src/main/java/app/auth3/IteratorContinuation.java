/*
 * Saved frame of UserRepository.saveDevices: invokeSuspend records the resume object in source,
 * marks result with its top bit and calls saveDevices(null, this) again.
 * The repository names this method savePreferences.
 */
package app.auth3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    /**
     * repository and it are never written in this class, so they stay null unless set from
     * outside.
     */
    public UserRepository repository;
    public Iterator it;
    public final UserRepository owner;
    public int result;
    public Object source;

    public IteratorContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.savePreferences(null, this);
    }
}
