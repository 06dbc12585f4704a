package app.auth2;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Immutable pairing of a service handle with its startup manager.
 * The handle is the lifecycle owner an observer (the manager) was added to, so both can be undone
 * together.
 */
public final class ServiceHolder {
    public final LifecycleOwner handle;
    public final LifecycleObserver manager;

    public ServiceHolder(LifecycleOwner handle, LifecycleObserver manager) {
        this.handle = handle;
        this.manager = manager;
    }
}
