// A launcher of the system's request for several permissions, under the name DispatchingAction's last kind asks through.
package app.permissions

typealias PermissionRequester = androidx.activity.result.ActivityResultLauncher<Array<String>>
