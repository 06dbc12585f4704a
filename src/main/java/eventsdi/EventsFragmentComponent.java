/*
 * Entry point of the fragment component for EventsFragment. The fragment has no injected members,
 * so it declares no methods; Hilt_EventsFragment casts the component to it. The fragment component
 * (app.di2.FullComponent) gets it through app.events2.EventsHost.
 */
package eventsdi;

public interface EventsFragmentComponent {
}
