/*
 * Describes a navigation action to document details, using the same action id, argument key and
 * toString label as the plain details action. Only the class differs, so equals never matches the
 * other variants even for the same document.
 */
package app.navigation

import android.os.Bundle
import com.branelor.app.R
import androidx.navigation.NavDirections

class NavigateToDocumentDetailsLinkAction(
    val documentId: String
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required; the id alone does not make actions equal.
        if (other !is NavigateToDocumentDetailsLinkAction) return false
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
     * The id goes under the key documentId.
     */
    override val arguments: Bundle get() {
        return Bundle().run {
            putString("documentId",documentId)
            this
        }
    }
}
