/*
 * The More tab's action to the section screen (the school's pages). It carries no arguments.
 */
package com.branelor.app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.app.R

class ActionMoreToSectionScreen : NavDirections {
    override val actionId: Int = R.id.action_moreToSectionScreen

    override val arguments: Bundle
        get() = Bundle()

    override fun equals(other: Any?): Boolean = other is ActionMoreToSectionScreen

    override fun hashCode(): Int = actionId

    override fun toString(): String = "ActionMoreToSectionScreen()"
}
