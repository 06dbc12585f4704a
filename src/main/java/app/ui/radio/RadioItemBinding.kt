/*
 * RadioItemBinding under this package's name: the radio row binding is
 * app.widgets.databinding.RadioItemBinding.
 */
package app.ui.radio

typealias RadioItemBinding = app.widgets.databinding.RadioItemBinding
