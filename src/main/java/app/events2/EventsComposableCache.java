package app.events2;

/**
 * Each lambda is wrapped once at class load under a fixed key (EventsScreenLambdas). eventsTextCache
 * is the page's title and eventsIconCache the title beside the icon.
 */
public abstract class EventsComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda eventsIconCache;
    public static final androidx.compose.runtime.internal.ComposableLambda eventsScreenCache;
    public static final androidx.compose.runtime.internal.ComposableLambda eventsTextCache;
    public static final androidx.compose.runtime.internal.ComposableLambda eventsEmptyCache;

    static {
        eventsScreenCache = EventsScreenLambdas.screen;
        eventsTextCache = EventsScreenLambdas.title;
        eventsIconCache = EventsScreenLambdas.iconWithLabel;
        eventsEmptyCache = EventsScreenLambdas.icon;
    }
}
