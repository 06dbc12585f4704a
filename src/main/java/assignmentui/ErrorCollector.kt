// The Google Classroom preview shows its errors the way the submission history does: as a toast.
package assignmentui

typealias ErrorCollector = SubmissionErrorCollector
