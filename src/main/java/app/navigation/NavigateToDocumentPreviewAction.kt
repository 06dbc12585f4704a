/*
 * Describes a navigation action to the document preview destination for one document, with the
 * isRooms flag fixed to false. It shares its action id with the rooms variant, and only the flag
 * in its arguments differs. Equality uses the document alone and the exact class.
 */
package app.navigation

import android.os.Bundle
import com.branelor.app.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.materials.documents.ui.models.DocumentOptions
import java.io.Serializable

class NavigateToDocumentPreviewAction(
    val document: DocumentOptions
) : NavDirections {
    /**
     * Constant false, so it never affects equality and adds a fixed term to the hash.
     */
    val isRooms: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToDocumentPreviewAction) return false
        if (document != other.document) return false
        return true
    }

    override fun hashCode(): Int {
        return run {
            // For example, a document hashing to 10 gives 31 * 10 + 1237, the hash of Boolean
            // false, which is 1547.
            var _hashCode = document.hashCode()
            _hashCode = 31 * _hashCode + isRooms.hashCode()
            _hashCode
        }
    }

    override fun toString(): String {
        return StringBuilder().append("NavigateToDocumentPreview(document=").
                append(document).
                append(", isRooms=").
                append(isRooms).
                append(")").
                toString()
    }

    override val actionId: Int get() {
        return R.id.action_navigateToDocumentPreview
    }

    override val arguments: Bundle get() {
        return Bundle().run {
            // The interface is checked at runtime on the class, with Parcelable preferred. If
            // neither interface applies, UnsupportedOperationException is thrown and navigation
            // with this action fails.
            if (Parcelable::class.java.isAssignableFrom(DocumentOptions::class.java)) {
                putParcelable("document", document as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentOptions::class.java)) {
                putSerializable("document", document as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DocumentOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putBoolean("isRooms", this@NavigateToDocumentPreviewAction.isRooms)
            this
        }
    }
}
