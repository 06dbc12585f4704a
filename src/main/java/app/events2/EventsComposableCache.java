package app.events2;

/**
 * Wraps four EventsComposables instances in ComposableLambda holders once, when the class is first
 * loaded, so every caller shares the same objects. Each holder gets its own fixed integer key and
 * is created with tracking off (false).
 */
public abstract class EventsComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda eventsIconCache;
    public static final androidx.compose.runtime.internal.ComposableLambda eventsScreenCache;
    public static final androidx.compose.runtime.internal.ComposableLambda eventsTextCache;
    public static final androidx.compose.runtime.internal.ComposableLambda eventsEmptyCache;

    static {
        EventsComposables eventsComposables = EventsComposables.eventsScreenLambda;
        eventsScreenCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1751407395, false, eventsComposables);
        // Field names and lambda names do not pair up: eventsTextCache wraps eventsIconLambda
        // (kind 1, a text string), and eventsIconCache wraps eventsTitleLambda (kind 2, an icon
        // with a label).
        EventsComposables eventsComposables2 = EventsComposables.eventsIconLambda;
        eventsTextCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1099704826, false, eventsComposables2);
        EventsComposables eventsComposables3 = EventsComposables.eventsTitleLambda;
        eventsIconCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-944058029, false, eventsComposables3);
        EventsComposables eventsComposables4 = EventsComposables.eventsEmptyLambda;
        eventsEmptyCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-492431018, false, eventsComposables4);
    }
}
