/*
 * Holds the working values of DeviceRepository.saveDevice between resumptions; this class writes
 * only result and stateBits, and the request and owner fields are public and never set here.
 */
package app.prefs.db;

import app.entity.NotificationDeviceEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State machine continuation for {@link DeviceRepository#saveDevice}.
 */
public final class SyncStateContinuation extends ContinuationImpl {
    public NotificationDeviceEntity request;
    public DeviceRepository owner;
    public Object result;
    public int stateBits;
    public final DeviceRepository outer;

    public SyncStateContinuation(DeviceRepository repo, ContinuationImpl completion) {
        super(completion);
        this.outer = repo;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits alone, so a
        // stateBits of 1 becomes Integer.MIN_VALUE + 1.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.saveDevice(null, this);
    }
}
