/*
 * Describes a navigation action to document details with the shared action id, the documentId
 * argument key and the same printed label. Equality and hash depend on the id alone, within this
 * class only.
 */
package app.navigation

import android.os.Bundle
import com.branelor.app.R
import androidx.navigation.NavDirections

class NavigateToDocumentDetailsRefAction(
    val documentId: String
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of another class is never equal, even with the same id.
        if (other !is NavigateToDocumentDetailsRefAction) return false
        if (documentId != other.documentId) return false
        return true
    }

    override fun hashCode(): Int {
        return documentId.hashCode()
    }

    override fun toString(): String {
        return StringBuilder().append("NavigateToDocumentDetails(documentId=").
        append(documentId).
        append(")").
        toString()
    }

    override val actionId: Int get() {
        return R.id.action_navigateToDocumentDetails
    }

    /**
     * The id is written under documentId.
     */
    override val arguments: Bundle get() {
        return Bundle().run {
            putString("documentId",documentId)
            this
        }
    }
}
