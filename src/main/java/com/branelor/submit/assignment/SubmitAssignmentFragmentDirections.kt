/*
 * Where the submit-assignment screen goes: the messages with the assignment's teachers, whose ids
 * travel under teacherIds.
 */
package com.branelor.submit.assignment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.submit.R

object SubmitAssignmentFragmentDirections {
    fun actionSubmitAssignmentFragmentToMessages(teacherIds: Array<String>): NavDirections =
        ActionSubmitAssignmentFragmentToMessages(teacherIds)
}

class ActionSubmitAssignmentFragmentToMessages(val teacherIds: Array<String>) : NavDirections {
    override val actionId: Int = R.id.navigate_to_messages
    override val arguments: Bundle
        get() = Bundle().apply { putStringArray("teacherIds", teacherIds) }

    override fun toString(): String = "ActionSubmitAssignmentFragmentToMessages(teacherIds=${teacherIds.contentToString()})"
}
