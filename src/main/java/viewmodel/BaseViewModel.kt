// The MVI base view model under the package and form the default bound reference (ReferenceInvoker) casts to.
package viewmodel

typealias BaseViewModel = base.BaseViewModel<Any?>
