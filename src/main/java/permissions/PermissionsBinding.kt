// The home screen's binding under the name its permission-count observer casts to.
package permissions

typealias PermissionsBinding = layouts.PermissionBinding
