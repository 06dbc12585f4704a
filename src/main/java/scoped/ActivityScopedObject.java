/*
 * The activity component's one activity-scoped binding (AppComponent3.lazyHolder, built by
 * ProviderFactory kind 0): one instance per activity component, read by no injected member.
 */
package scoped;

public final class ActivityScopedObject {
}
