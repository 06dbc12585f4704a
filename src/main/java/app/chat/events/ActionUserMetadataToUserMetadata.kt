package app.chat.events

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

/** From one user's metadata to another user's (a contact shown on it), with that user's nav args. */
data class ActionUserMetadataToUserMetadata(
    val navArgs: UserMetadataNavArgs
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_userMetadataFragment_to_UserMetadataFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("user_metadata_nav_args", navArgs) }
}
