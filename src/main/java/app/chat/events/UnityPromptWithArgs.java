/* The continue-to-rooms prompt while it is shown, with the room (and ward) it leads to. */
package app.chat.events;

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs;

public final class UnityPromptWithArgs {
    public final UserMetadataDeepLinkNavArgs navArgs;

    public UnityPromptWithArgs(UserMetadataDeepLinkNavArgs navArgs) {
        this.navArgs = navArgs;
    }
}
