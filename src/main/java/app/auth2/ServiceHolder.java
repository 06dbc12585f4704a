package app.auth2;

import app.service.ServiceHandle;
import app.startup.StartupManager;

/**
 * Immutable pairing of a service handle with its startup manager.
 */
public final class ServiceHolder {
    public final ServiceHandle handle;
    public final StartupManager manager;

    public ServiceHolder(ServiceHandle handle, StartupManager manager) {
        this.handle = handle;
        this.manager = manager;
    }
}
