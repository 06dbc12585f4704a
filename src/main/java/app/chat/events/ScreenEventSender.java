/*
 * Sends one fixed singleton event to a UserMetadataViewModel each time it is run. Kind 0 sends
 * AnswerTextWatcher, kind 1 sends EmailViewHolder, and every other kind sends DefaultAction.
 */
package app.chat.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenEventSender implements Function0 {
    public final int kind;
    public final UserMetadataViewModel viewModel;

    public ScreenEventSender(UserMetadataViewModel userMetadataViewModel, int i) {
        this.kind = i;
        this.viewModel = userMetadataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(AnswerTextWatcher.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(EmailViewHolder.INSTANCE);
                return Unit.INSTANCE;
            // Reached by any kind other than 0 or 1, for example 2 or -5.
            default:
                this.viewModel.onEvent(DefaultAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
