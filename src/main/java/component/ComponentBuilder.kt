package component

import dagger.internal.Provider

/**
 * The providers of the event transport runtime, filled in dependency order by
 * ContextActions.buildComponent: the background executor, the application context, the backend
 * registry, the event store's helpers and store, and the runtime itself.
 */
class ComponentBuilder {
    @JvmField var baseProvider: Provider<Any?>? = null
    @JvmField var contextFactory: Provider<Any?>? = null
    @JvmField var derivedProvider: Provider<Any?>? = null
    @JvmField var helperFactory: Provider<Any?>? = null
    @JvmField var storeProvider: Provider<Any?>? = null
    @JvmField var runtimeProvider: Provider<Any?>? = null
}
