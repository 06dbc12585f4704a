/*
 * No-argument callback that sends one consume event to the pinned-messages view model: kind 0
 * sends OnConsumeGoBackEvent, and any other kind sends OnConsumeEvent. It always returns Unit.
 */
package pinnedmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final int kind;
    public final PinnedMessagesViewModel viewModel;

    public ViewModelCallback(PinnedMessagesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; 1, 2 and -1 all send OnConsumeEvent.
        switch(this.kind) {
            case 0:
                OnConsumeGoBackEvent goBackEvent = OnConsumeGoBackEvent.INSTANCE;
                this.viewModel.sendEvent(goBackEvent);
                break;
            default:
                OnConsumeEvent event = OnConsumeEvent.INSTANCE;
                this.viewModel.sendEvent(event);
        }

        return Unit.INSTANCE;
    }
}
