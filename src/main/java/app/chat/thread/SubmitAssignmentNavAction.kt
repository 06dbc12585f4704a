/*
 * Navigation action from the thread screen to the assignment-submission graph, carrying one
 * assignment id as its only argument, with equality and hashing based only on that id.
 */
package app.chat.thread

import android.os.Bundle
import androidx.navigation.NavDirections

public class SubmitAssignmentNavAction(
  public val assignmentId: String
) : NavDirections {
  public override val actionId: Int = R.id.action_threadFragment_to_submitAssignmentNavGraph

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putString("assignmentId", this.assignmentId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as SubmitAssignmentNavAction

    if (assignmentId != other.assignmentId) return false

    return true
  }

  /**
   * Two actions with the same id hash and compare equal.
   */
  public override fun hashCode(): Int {
    var result = assignmentId.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionThreadFragmentToSubmitAssignmentNavGraph(assignmentId=" +
      "$assignmentId" + ")"
}
