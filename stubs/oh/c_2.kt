// Stand-in for Datadog RUM's action types (RumActionType, shrunk to oh.c_2).
package oh

enum class c_2 {
    CUSTOM
}
