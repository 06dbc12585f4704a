/*
 * What the submit screen's main button does: hand the work in, hand it in again, edit it, or
 * (when no submission is required) mark the assignment as done.
 */
package app.assignment.listeners

enum class SubmitButtonState {
    SUBMIT,
    RESUBMIT,
    EDIT,
    MARK_AS_DONE,
}
