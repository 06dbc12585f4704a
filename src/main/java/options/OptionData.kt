// One option of a list (widgets.AppUiUtils.BindingContent): its label.
package options

data class OptionData(val label: String)
