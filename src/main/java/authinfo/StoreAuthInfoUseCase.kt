/*
 * Stores the auth info after sign-in: runs the save step under the auth-info lock (binding id 18).
 */
package authinfo

import kotlinx.coroutines.sync.Mutex

class StoreAuthInfoUseCase(
    @JvmField val saveAuthInfo: SaveAuthInfoUseCase,
    @JvmField val mutex: Mutex,
)
