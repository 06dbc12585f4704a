/*
 * The profile screen's state (UserMetadataState) as its dialog and button senders (DeepLinkNavigationAction) read it:
 * the continue-to-rooms prompt, with the room it leads to when shown (UnityPromptWithArgs), and the viewed user.
 */
package app.chat.events;

import com.branelor.global.messages.ui.models.BranelorUserUI;

public final class UserMetadataUiState {
    public final Object unityPrompt;
    public final BranelorUserUI branelorUserMetadata;

    public UserMetadataUiState(UserMetadataState state) {
        Object dialog = state.getShowContinueToRoomsDialog();
        this.unityPrompt = dialog instanceof ShowContinueToRoomsDialog
                ? new UnityPromptWithArgs(((ShowContinueToRoomsDialog) dialog).getUserMetadataDeepLinkNavArgs())
                : dialog;
        this.branelorUserMetadata = state.getBranelorUserMetadata();
    }
}
