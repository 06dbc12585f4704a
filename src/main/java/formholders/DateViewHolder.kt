// The date-only question row under the name its date picker callback imports it by.
package formholders

typealias DateViewHolder = app.survey.ui.DateOnlyHolder
