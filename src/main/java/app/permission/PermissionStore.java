/*
 * Exposes a shared flag and a permission request that suspends until a Boolean answer arrives.
 * setShared may throw.
 */
package app.permission;

import kotlin.coroutines.Continuation;

public interface PermissionStore {
    boolean isShared();

    Object requestPermission(Continuation<? super Boolean> continuation);

    void setShared(boolean isGranted) throws Exception;
}
