/*
 * Resume frame for UserRepository.getTimeZoneInfos. After saving the resumed object in source and
 * setting the top bit of result, it reenters getTimeZoneInfos with itself.
 * The repository names this method fetchTimeZoneInfos.
 */
package app.auth3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation2 extends ContinuationImpl {
    /**
     * This class never assigns repository or values, so both start null.
     */
    public UserRepository repository;
    public final UserRepository owner;
    public int result;
    public Object source;
    public List values;

    public ListContinuation2(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.fetchTimeZoneInfos(this);
    }
}
