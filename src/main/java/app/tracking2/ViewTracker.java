/*
 * Four tracking modes; declaration order sets ordinals MANUAL 0 to FRAGMENT 3.
 */
package app.tracking2;

public enum ViewTracker {
    MANUAL,
    COMPOSE,
    ACTIVITY,
    FRAGMENT
}
