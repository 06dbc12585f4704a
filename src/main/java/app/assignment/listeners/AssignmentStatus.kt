/*
 * Where the student's work on an assignment stands, as the assignment screens show it on their
 * status chip (the chip text is the constant's name).
 */
package app.assignment.listeners

enum class AssignmentStatus {
    TurnIn,
    Graded,
    Reviewed,
    Overdue
}
