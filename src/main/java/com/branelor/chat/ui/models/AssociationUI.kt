/*
 * What a message is linked to, as the thread screen shows it: an assignment or a PBIS note, each
 * with its id and name.
 */
package com.branelor.chat.ui.models

import androidx.annotation.Keep

@Keep
sealed class AssociationUI {
    abstract val id: String
    abstract val name: String

    data class AssignmentUI(override val id: String, override val name: String) : AssociationUI()

    data class PbisNoteUI(override val id: String, override val name: String) : AssociationUI()
}
