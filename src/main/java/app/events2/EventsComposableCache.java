package app.events2;

/**
 * Each lambda is wrapped once at class load under a fixed key. eventsTextCache wraps
 * eventsIconLambda and eventsIconCache wraps eventsTitleLambda.
 */
public abstract class EventsComposableCache {
    public static final m0.b_2 eventsIconCache;
    public static final m0.b_2 eventsScreenCache;
    public static final m0.b_2 eventsTextCache;
    public static final m0.b_2 eventsEmptyCache;

    static {
        EventsComposables eventsComposables = EventsComposables.eventsScreenLambda;
        eventsScreenCache = new m0.b_2(eventsComposables, false, 1751407395);
        EventsComposables eventsComposables2 = EventsComposables.eventsIconLambda;
        eventsTextCache = new m0.b_2(eventsComposables2, false, -1099704826);
        EventsComposables eventsComposables3 = EventsComposables.eventsTitleLambda;
        eventsIconCache = new m0.b_2(eventsComposables3, false, -944058029);
        EventsComposables eventsComposables4 = EventsComposables.eventsEmptyLambda;
        eventsEmptyCache = new m0.b_2(eventsComposables4, false, -492431018);
    }
}
