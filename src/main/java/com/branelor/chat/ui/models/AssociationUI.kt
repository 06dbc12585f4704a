/*
 * What a message is linked to, as the thread screen shows it: an assignment or a PBIS note, each
 * with its id and name.
 */
package com.branelor.chat.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class AssociationUI : Parcelable {
    abstract val id: String
    abstract val name: String

    @Parcelize
    data class AssignmentUI(override val id: String, override val name: String) : AssociationUI()

    @Parcelize
    data class PbisNoteUI(override val id: String, override val name: String) : AssociationUI()
}
