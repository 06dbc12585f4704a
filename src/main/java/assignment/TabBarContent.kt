package assignment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the assignment view screen: the id of the assignment to show, under
 * the argument name "teacherName" the navigation graph gives it.
 */
data class TabBarContent(val teacherName: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("teacherName", teacherName) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TabBarContent {
            bundle.classLoader = TabBarContent::class.java.classLoader
            val id = bundle.getString("teacherName")
                ?: throw IllegalArgumentException("Required argument \"teacherName\" is missing and does not have an android:defaultValue")
            return TabBarContent(id)
        }
    }
}
