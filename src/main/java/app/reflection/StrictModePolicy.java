/*
 * Three policy constants whose declaration order fixes ordinals 0 to 2.
 */
package app.reflection;

public enum StrictModePolicy {
    STRICT,
    LOG,
    QUIET
}
