// The date and time question row under the name its date picker callback imports it by.
package formholders

typealias DateInputViewHolder = app.survey.ui.DateTimeHolder
