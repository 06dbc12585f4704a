// accompanist-permissions' PermissionState under its shrunk name (Mi.b_2): b is its status, a asks for the permission.
package Mi

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
typealias b_2 = PermissionState

@OptIn(ExperimentalPermissionsApi::class)
fun b_2.b(): PermissionStatus = status

@OptIn(ExperimentalPermissionsApi::class)
fun b_2.a() = launchPermissionRequest()
