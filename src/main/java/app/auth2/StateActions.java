/*
 * Zero-argument callbacks bound to a MainViewModel, with kind selecting the effect. Kinds 0 to 4
 * each send one singleton event to onAction. Any other kind reports a load failure to analytics,
 * then sets the failure event in the state flow while keeping every other field of the current
 * state.
 */
package app.auth2;

import app.analytics3.AnalyticsTracker;
import app.trigger.SplashTrigger;

import de.palm.composestateevents.StateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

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
                this.viewModel.onAction(TermsOfUseShown.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onAction(LanguagePickerShown.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onAction(InfoUpdatedShown.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onAction(FailureShown.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onAction(TryAgain.INSTANCE);
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel = this.viewModel;
                // The analytics event is sent once, before the state update, however many times
                // the update loop below retries.
                AnalyticsTracker analytics = mainViewModel.analytics;
                kotlin.collections.MapsKt.emptyMap();
                analytics.sendEvent("application_load_failed", kotlin.collections.MapsKt.emptyMap());
                MutableStateFlow state = mainViewModel.getState();
                MutableStateFlow stateFlow;
                Object value;
                // Retry until the updated state is swapped in atomically
                do {
                    stateFlow = state;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        withFailure((ViewState) value, SplashTrigger.DEFAULT)));
                return Unit.INSTANCE;
        }
    }

    /** The state with only showFailure replaced. */
    private static ViewState withFailure(ViewState s, StateEvent showFailure) {
        // The arguments follow the order of copy's parameters, with showFailure fourth; moving it
        // would set a different field.
        return s.copy(s.isSplashScreenVisible(), s.getRestartSplashAnimationBoolean(), s.isRoomsUserGuardian(), showFailure,
                s.getShowLanguagePicker(), s.getShowInfoUpdated(), s.getShowTermsOfUse(), s.getRequestNotificationsPermission());
    }
}
