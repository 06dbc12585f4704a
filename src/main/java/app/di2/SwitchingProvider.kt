/*
 * The app component's provider for one binding id: get() builds binding `id` from the component's
 * own providers and methods. AppComponent wraps it with DoubleCheck or SingleCheck for scoped
 * bindings. A binding is added here as its case is rebuilt; an id without a case fails with
 * AssertionError, like the default branch of Dagger's switch.
 */
package app.di2

class SwitchingProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
) : dagger.internal.Provider<T> {

    override fun get(): T {
        when (id) {
            else -> throw AssertionError(id)
        }
    }
}
