// The home screen's binding under the name its feed renderer casts to.
package homebinding

typealias HomeBinding = layouts.PermissionBinding
