package app.auth2;

import app.analytics3.AnalyticsTracker;
import app.trigger.SplashTrigger;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Kinds 0 to 4 forward one fixed action to the view model. Any other kind handles a failed
 * application load.
 */
public final class StateActions implements Function0 {
    public final int kind;
    public final MainViewModel viewModel;

    public StateActions(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onAction(SettingsAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onAction(ChatTarget.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onAction(AccessibilityHolder.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onAction(ProfileAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onAction(AppContextTarget.appContext);
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel = this.viewModel;
                AnalyticsTracker analytics = mainViewModel.analytics;
                kotlin.collections.MapsKt.emptyMap();
                // The failure is logged before the state changes, with no extra event properties.
                AnalyticsTracker.sendEvent$default(analytics, "application_load_failed", EmptyMap.INSTANCE, 4);
                MutableStateFlow state = mainViewModel.getState();
                StateFlowImpl stateFlow;
                Object value;
                // Retry until the updated state is swapped in atomically
                do {
                    stateFlow = (StateFlowImpl) state;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ViewState.copy$default((ViewState) value, false, false, SplashTrigger.DEFAULT, null, null, null, null, 247)));
                return Unit.INSTANCE;
        }
    }
}
