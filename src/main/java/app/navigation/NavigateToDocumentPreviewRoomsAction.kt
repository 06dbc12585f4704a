/*
 * Describes a navigation action to the document preview destination for one document, with the
 * isRooms flag fixed to true. getArguments stores the document as Parcelable or Serializable,
 * depending on what DocumentOptions implements, and adds the flag. Equality uses the document
 * alone.
 */
package app.navigation

import android.os.Bundle
import com.branelor.app.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.materials.documents.ui.models.DocumentOptions
import java.io.Serializable

class NavigateToDocumentPreviewRoomsAction(
    val document: DocumentOptions
) : NavDirections {
    /**
     * Constant, so it adds nothing to equality and only a fixed term to the hash.
     */
    val isRooms: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps this action unequal to the non-rooms preview action for the same
        // document.
        if (other !is NavigateToDocumentPreviewRoomsAction) return false
        if (document != other.document) return false
        return true
    }

    override fun hashCode(): Int {
        return run {
            var _hashCode = document.hashCode()
            // For example, a document hashing to 10 gives 31 * 10 + 1231, the hash of Boolean
            // true, which is 1541.
            _hashCode = 31 * _hashCode + isRooms.hashCode()
            _hashCode
        }
    }

    override fun toString(): String {
        return StringBuilder().append("NavigateToDocumentPreview(document=").append(document)
                .append(", isRooms=").
                append(isRooms).
                append(")").
                toString()
    }

    override val actionId: Int get() {
        return R.id.action_navigateToDocumentPreview
    }

    override val arguments: Bundle get() {
        return Bundle().run {
            // Parcelable is checked first, so a type implementing both is stored as Parcelable. A
            // type implementing neither throws when the arguments are built.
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
            putBoolean("isRooms", this@NavigateToDocumentPreviewRoomsAction.isRooms)
            this
        }
    }
}
