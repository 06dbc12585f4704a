// The home screen's binding under the package HomeFragment imports it from.
package databinding

typealias PermissionBinding = layouts.PermissionBinding
