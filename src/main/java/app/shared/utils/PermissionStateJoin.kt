// accompanist-permissions' rememberPermissionState under its shrunk holder (app.shared.utils.W.L), with the caller's
// composer: the state of [permission], with [onPermissionResult] told the user's answer.
package app.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNCHECKED_CAST")
fun W.L(permission: String, onPermissionResult: Function1<*, *>, composer: Composer, changed: Int, defaults: Int): PermissionState {
    var state: PermissionState? = null
    val body: @Composable () -> Unit = {
        state = rememberPermissionState(permission) { granted -> (onPermissionResult as (Boolean) -> Any?)(granted) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
    return state!!
}
