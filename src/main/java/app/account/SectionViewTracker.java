/*
 * Logs an analytics event when one of three phone sections is shown. The caseIndex chosen at
 * construction decides both which event type invoke accepts and which event name invokeSuspend
 * logs. invoke builds a new tracker for the same case and runs it at once. Only Unit is returned,
 * and no state is changed.
 */
package app.account;

import app.analytics3.AnalyticsTracker;
import lang.Unit;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function1;
import functions.Function3;

public final class SectionViewTracker extends SuspendLambda implements Function3 {
    /**
     * 0 maps to the add-phone section, 1 to the confirmation section, and any other value to the
     * OTP section, in both switch statements.
     */
    public final int caseIndex;
    public final ChatSheetState viewModel;

    public SectionViewTracker(ChatSheetState viewModel, Continuation continuation, int index) {
        super(3, continuation);
        this.caseIndex = index;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3) {
        // The casts enforce the pairing: case 0 expects ContactVerifiedEvent, case 1
        // ContactErrorEvent and the default ContactSaveEvent. A mismatched event throws
        // ClassCastException before anything is logged.
        switch (this.caseIndex) {
            case 0: {
                ContactVerifiedEvent event = (ContactVerifiedEvent) obj1;
                Function1 callback = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                SectionViewTracker tracker = new SectionViewTracker(this.viewModel, continuation, 0);
                Unit unit = Unit.INSTANCE;
                tracker.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ContactErrorEvent event2 = (ContactErrorEvent) obj1;
                Function1 callback2 = (Function1) obj2;
                Continuation continuation2 = (Continuation) obj3;
                SectionViewTracker tracker2 = new SectionViewTracker(this.viewModel, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                tracker2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                ContactSaveEvent event3 = (ContactSaveEvent) obj1;
                Function1 callback3 = (Function1) obj2;
                Continuation continuation3 = (Continuation) obj3;
                SectionViewTracker tracker3 = new SectionViewTracker(this.viewModel, continuation3, 2);
                Unit unit3 = Unit.INSTANCE;
                tracker3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatSheetState state = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                // Uses the context from the view model's analytics field. The null and 6 arguments
                // are the same in all three branches; only the event name differs.
                AnalyticsTracker.logEvent(state.analytics.context, "add_phone_section_viewed", null, 6);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                AnalyticsTracker.logEvent(state.analytics.context, "phone_confirmation_section_viewed", null, 6);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                AnalyticsTracker.logEvent(state.analytics.context, "phone_otp_section_viewed", null, 6);
                return unit;
            }
        }
    }
}
