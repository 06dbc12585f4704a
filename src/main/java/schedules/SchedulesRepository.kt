/*
 * Schedules built from the news loaders, the profile repository and the locale, with the context
 * actions that open an entry.
 */
package schedules

class SchedulesRepository(
    @JvmField val loader: Any,
    @JvmField val newsLoader: Any,
    @JvmField val articles: Any,
    @JvmField val profile: Any,
    @JvmField val locale: Any,
    @JvmField val actions: Any,
)
