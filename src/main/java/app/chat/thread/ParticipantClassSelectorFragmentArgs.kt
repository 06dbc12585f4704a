/*
 * Navigation arguments for the participant class selector, read from a Bundle in which both fields
 * are optional.
 */
package app.chat.thread

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParticipantClassSelectorFragmentArgs(
    val uiSource: String?,
    val classId: String?,
    /** Whom the new thread is for (ParticipantRole's name under "participantRole"); STAFF when absent. */
    val participantRole: ParticipantRole = ParticipantRole.STAFF,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParticipantClassSelectorFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = ParticipantClassSelectorFragmentArgs::class.java.classLoader
            // A missing key gives null, and so does a key stored with a null value. For example, a
            // bundle holding only classId yields a null uiSource.
            val uiSource = if (bundle.containsKey("uiSource")) {
                bundle.getString("uiSource")
            } else {
                null
            }
            val classId = if (bundle.containsKey("classId")) {
                bundle.getString("classId")
            } else {
                null
            }
            val participantRole = ParticipantRole.fromName(bundle.getString("participantRole"))
            return ParticipantClassSelectorFragmentArgs(uiSource, classId, participantRole)
        }
    }
}
