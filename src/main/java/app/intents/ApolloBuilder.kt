/*
 * One of the classes the shrinker merged. The role written so far is the remote call path the
 * view-model component builds: the API or use case it calls (primary) with the mapper, handler or
 * repository of its result (secondary), like ApiCallHandler. The kind-only form is an empty
 * instance of another role. Its other roles (the current-school use case the list view models
 * take, the buffered channel behind the app/flow3 continuations, the chat web-socket factory)
 * still need their members here.
 */
package app.intents

class ApolloBuilder(@JvmField val kind: Int) {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    constructor(primary: Any, secondary: Any) : this(0) {
        this.primary = primary
        this.secondary = secondary
    }
}
