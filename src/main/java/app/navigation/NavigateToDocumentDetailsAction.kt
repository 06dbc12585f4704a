/*
 * Describes a navigation action to the document details destination, with one document id as its
 * only argument. Equality and hashing use just the id, so two actions for the same document
 * compare and hash alike.
 */
package app.navigation

import android.os.Bundle
import com.branelor.app.R
import androidx.navigation.NavDirections

class NavigateToDocumentDetailsAction(
    val documentId: String
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a variant class with the same id is never equal.
        if (other !is NavigateToDocumentDetailsAction) return false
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
     * The id is stored under the key documentId.
     */
    override val arguments: Bundle get() {
        return Bundle().run {
            putString("documentId",documentId)
            this
        }
    }
}
