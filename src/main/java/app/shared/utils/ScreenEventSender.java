package app.shared.utils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import de.palm.composestateevents.StateEvent;

/**
 * Zero-argument callback bound to a ContentType. Index 0 updates the state flow, 1 sends
 * OnConsumeCloseScreenEvent, and any other index sends OnConsumeScreenEvent.
 */
public final class ScreenEventSender implements Function0 {
    public final int index;
    public final ContentType viewModel;

    public ScreenEventSender(ContentType viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                MutableStateFlow stateFlow = this.viewModel.getStateFlow();
                MutableStateFlow flowImpl;
                Object value;
                // The loop rereads the current value and repeats until compareAndSet returns true for that
                // value and its copy. A value changed in between is then read again, not replaced
                // from a stale copy.
                do {
                    flowImpl = stateFlow;
                } while (!flowImpl.compareAndSet(value = flowImpl.getValue(), MemberAddedState.copy$default((MemberAddedState) value, null, null, null, StateEvent.Triggered.INSTANCE, 15)));
                return Unit.INSTANCE;
            case 1:
                ContentType model = this.viewModel;
                OnConsumeCloseScreenEvent closeEvent = OnConsumeCloseScreenEvent.INSTANCE;
                model.send(closeEvent);
                return Unit.INSTANCE;
            default:
                ContentType target = this.viewModel;
                OnConsumeScreenEvent consumeEvent = OnConsumeScreenEvent.INSTANCE;
                target.send(consumeEvent);
                return Unit.INSTANCE;
        }
    }
}
