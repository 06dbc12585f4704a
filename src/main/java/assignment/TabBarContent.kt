package assignment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the assignment view screen: the id of the assignment to show, under
 * the argument name "assignmentId" that the directions opening the screen put it under.
 */
data class TabBarContent(val teacherName: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("assignmentId", teacherName) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TabBarContent {
            bundle.classLoader = TabBarContent::class.java.classLoader
            val id = bundle.getString("assignmentId")
                ?: throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
            return TabBarContent(id)
        }
    }
}
