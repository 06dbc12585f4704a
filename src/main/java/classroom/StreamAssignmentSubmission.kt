/*
 * Records a submission's review and turn-in flags, grade, status and time.
 */
package classroom

data class StreamAssignmentSubmission(
    val arn : String,
    val reviewed : Boolean,
    val turnedIn : Boolean,
    val grade : String,
    val status : SubmissionStatus,
    val turnedInAt : String
)
