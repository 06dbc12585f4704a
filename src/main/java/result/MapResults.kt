package result

import app.messaging.ClassInfo

/**
 * The loaded class lists by owner ("me", or a ward's user id) out of the class repository's tabs
 * state; entries that hold no class list are left out, so nothing loaded gives an empty map.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any>.getOrNull(): Map<String, List<ClassInfo>>? =
    filterValues { value -> value is List<*> && value.all { it is ClassInfo } } as Map<String, List<ClassInfo>>
