// The date and time question row binding under the name its date picker callback imports it by.
package bindings

typealias InputBinding = app.shared.databinding.FormItemBinding
