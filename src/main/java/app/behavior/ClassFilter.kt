/*
 * Which classes the behavior, rewards and activity-log lists cover.
 */
package app.behavior

enum class ClassFilter {
    ALL_CLASSES,
    CURRENT_CLASS
}
