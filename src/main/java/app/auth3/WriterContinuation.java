/*
 * Resume frame for UserRepository.updateDevice. The resumed object is saved in value, result is
 * marked with bit 31, and updateDevice(null, this) is called again.
 * The repository names this method updateDevicePreference.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.NotificationPreference;

public final class WriterContinuation extends ContinuationImpl {
    /**
     * data and writer are never assigned in this class and start null.
     */
    public Object data;
    public final UserRepository owner;
    public int result;
    public Object value;
    public NotificationPreference writer;

    public WriterContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.updateDevicePreference(null, this);
    }
}
