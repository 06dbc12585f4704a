/*
 * Zero-argument callback that sends one fixed event object, chosen by variant, to
 * ChannelInfoViewModel.onEvent; each call sends exactly one event and returns Unit.
 */
package app.messages.threadinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchLambda implements Function0 {
    /**
     * Values 0 through 8 each pick their own event; every other value, negative ones included,
     * picks DismissRequested.
     */
    public final int variant;
    public final ChannelInfoViewModel viewModel;

    public EventDispatchLambda(ChannelInfoViewModel channelInfoViewModel, int i) {
        this.variant = i;
        this.viewModel = channelInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Every case passes a shared INSTANCE, so repeated calls send the same object each
                // time.
                this.viewModel.onEvent(ConnectivityChanged.INSTANCE);
                break;
            case 1:
                this.viewModel.onEvent(ChatTarget.INSTANCE);
                break;
            case 2:
                this.viewModel.onEvent(AuthResultEvent.INSTANCE);
                break;
            case 3:
                this.viewModel.onEvent(SurveyViewModel.INSTANCE);
                break;
            case 4:
                this.viewModel.onEvent(ErrorDismissed.INSTANCE);
                break;
            case 5:
                this.viewModel.onEvent(RefreshRequested.INSTANCE);
                break;
            case 6:
                this.viewModel.onEvent(EmitterFunction.INSTANCE);
                break;
            case 7:
                this.viewModel.onEvent(AccessibilityHolder.INSTANCE);
                break;
            case 8:
                this.viewModel.onEvent(OptionSelected.INSTANCE);
                break;
            // Example: variant 9 or 42 lands here and sends DismissRequested, so an unlisted
            // variant still dispatches an event rather than none.
            default:
                this.viewModel.onEvent(DismissRequested.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
