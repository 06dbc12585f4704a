/*
 * Entry point of the fragment component (app.di2.FullComponent), which implements it. It declares
 * no methods, so it only tags the component's type.
 */
package app.events2;

public interface EventsHost extends eventsdi.EventsFragmentComponent {
}
