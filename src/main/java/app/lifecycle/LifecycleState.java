/*
 * Six lifecycle stages, declared in order from Created to Destroyed.
 */
package app.lifecycle;

public enum LifecycleState {
    Created,
    Started,
    Resumed,
    Paused,
    Stopped,
    Destroyed
}
