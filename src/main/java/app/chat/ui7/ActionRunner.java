/*
 * No-argument callback that sends one fixed singleton event to a HiddenAndArchivedViewModel
 * through dispatch, so one class serves four different actions chosen by variant.
 */
package app.chat.ui7;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Selects the event: 0 sends GetClassesListUseCase, 1 sends EmailViewHolder and 2 sends
     * ErrorState; any other value, negative ones included, sends AnswerTextWatcher.
     */
    public final int variant;
    public final HiddenAndArchivedViewModel owner;

    public ActionRunner(HiddenAndArchivedViewModel viewModel, int variant) {
        this.variant = variant;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch dispatches exactly once and then returns, so one invoke call never sends two
        // events.
        switch (this.variant) {
            case 0:
                GetClassesListUseCase getClassesListUseCase = GetClassesListUseCase.INSTANCE;
                HiddenAndArchivedViewModel hiddenAndArchivedViewModel = this.owner;
                hiddenAndArchivedViewModel.dispatch(getClassesListUseCase);
                // Unit is returned to satisfy Function0; it carries no information.
                return Unit.INSTANCE;
            case 1:
                EmailViewHolder emailViewHolder = EmailViewHolder.INSTANCE;
                HiddenAndArchivedViewModel hiddenAndArchivedViewModel2 = this.owner;
                hiddenAndArchivedViewModel2.dispatch(emailViewHolder);
                return Unit.INSTANCE;
            case 2:
                ErrorState errorState = ErrorState.INSTANCE;
                HiddenAndArchivedViewModel hiddenAndArchivedViewModel3 = this.owner;
                hiddenAndArchivedViewModel3.dispatch(errorState);
                return Unit.INSTANCE;
            default:
                AnswerTextWatcher answerTextWatcher = AnswerTextWatcher.INSTANCE;
                HiddenAndArchivedViewModel hiddenAndArchivedViewModel4 = this.owner;
                hiddenAndArchivedViewModel4.dispatch(answerTextWatcher);
                return Unit.INSTANCE;
        }
    }
}
