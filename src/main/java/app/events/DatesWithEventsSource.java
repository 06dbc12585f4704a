package app.events;

import app.remote.ApiCallHandler;

/**
 * Hands the date strip (com.branelor.calendar.ui.CalendarViewModel) the dates use case of the screen
 * view model it serves. EventsCalendarViewModel keeps the use case protected for its screens; this
 * package-level reader is the one other way in.
 */
public final class DatesWithEventsSource {

    private DatesWithEventsSource() {
    }

    /** The use case that loads the days holding entries: current section (primary), calendar path (secondary). */
    public static ApiCallHandler of(EventsCalendarViewModel viewModel) {
        return viewModel.getGetDatesWithEventsUseCase();
    }
}
