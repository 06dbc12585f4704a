// The option rows' click listener (0 a checkbox of many, other a single choice) under the name the question adapter uses.
package survey.question.adapter

typealias OptionClickListener = FormDetailOptionClickListener
