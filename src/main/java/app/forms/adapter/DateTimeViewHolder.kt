// The checkbox option list of a multiple selection question under the name the question adapter builds it by.
package app.forms.adapter

typealias DateTimeViewHolder = CheckboxListAdapter
