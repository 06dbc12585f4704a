// The rooms form details screen's navigation arguments, under the package the screen imports them from.
package details

typealias RoomsFormsDetailsFragmentArgs = survey.question.adapter.RoomsFormsDetailsFragmentArgs
