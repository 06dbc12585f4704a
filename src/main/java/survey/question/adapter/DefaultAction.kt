// The survey rows' click handlers (time picker, dropdown toggles) under the name the question adapter uses.
package survey.question.adapter

typealias DefaultAction = FormDetailClickListener
