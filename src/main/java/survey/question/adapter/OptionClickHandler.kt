// The options lists' row click (kind 3 a checkbox of a multiple choice dropdown, 4 a checkable option of a single
// choice one) under the name the option holders use: the survey rows' click handlers, which mark the tapped option
// picked and hand it to the options adapter's callback.
package survey.question.adapter

typealias OptionClickHandler = FormDetailClickListener
