/*
 * A two-argument suspend lambda bound to one CalendarEventsViewModel. Each call receives a School,
 * writes it to the view model's selectedDateFlow and, if a paging source exists, invalidates the
 * events paging source. As with the other collectors, invoke builds a fresh copy per value and
 * runs it to completion.
 */
package app.events2;

import app.account.UiHelpers;
import app.paging2.ListPagingSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import school.model.School;

public final class EventsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object school;

    public final CalendarEventsViewModel viewModel;

    public EventsStateCollector(CalendarEventsViewModel calendarEventsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarEventsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EventsStateCollector collector = new EventsStateCollector(this.viewModel, completion);
        collector.school = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The School cast happens here, and invokeSuspend casts the stored field again when it
        // writes it.
        EventsStateCollector collector = (EventsStateCollector) create((School) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // The flow is written before the invalidation, so a source rebuilt afterwards that reads
        // selectedDateFlow sees the new School.
        this.viewModel.selectedDateFlow.setValue((School) this.school);
        ListPagingSource listPagingSource = (ListPagingSource) this.viewModel.eventsDataSource.pagingSource;
        // Null means no paging source is attached yet, and in that case only the flow value
        // changes.
        if (listPagingSource != null) {
            listPagingSource.invalidate();
        }
        return Unit.INSTANCE;
    }
}
