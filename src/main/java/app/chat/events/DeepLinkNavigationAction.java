/*
 * Turns a user-metadata UI state into events for a callback each time it is run, with kind
 * choosing the event. Kind 0 sends a schedule request built from the prompt's nav args and then
 * MemberAddedEvent. Kind 1 sends UserMetadataActionEvent, and any other kind sends
 * OnAddGroupClick; both carry the state's branelorUserMetadata.
 */
package app.chat.events;

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeepLinkNavigationAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UserMetadataUiState state;

    public DeepLinkNavigationAction(Function1 callback, UserMetadataUiState userMetadataUiState, int i) {
        this.kind = i;
        this.callback = callback;
        this.state = userMetadataUiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserMetadataUiState userMetadataUiState = this.state;
                // Requires state.unityPrompt to be a UnityPromptWithArgs, or the cast throws
                // ClassCastException; the room id and ward id are copied into new nav args.
                ScheduleUpdateRequest scheduleUpdateRequest = new ScheduleUpdateRequest(new UserMetadataDeepLinkNavArgs(((UnityPromptWithArgs) userMetadataUiState.unityPrompt).navArgs.getRoomId(), ((UnityPromptWithArgs) userMetadataUiState.unityPrompt).navArgs.getWardId()));
                Function1 function1 = this.callback;
                function1.invoke(scheduleUpdateRequest);
                // Sent second, so the callback always receives the schedule request first.
                function1.invoke(MemberAddedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new UserMetadataActionEvent(this.state.branelorUserMetadata));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new OnAddGroupClick(this.state.branelorUserMetadata));
                return Unit.INSTANCE;
        }
    }
}
