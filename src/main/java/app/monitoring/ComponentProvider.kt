package app.monitoring

import com.google.firebase.components.ComponentContainer as ComponentContainer

/** Makes a component from the ones [getComponents] can look up, and manages held resources. */
interface ComponentProvider {
    fun getComponents(container: ComponentContainer): Any

    fun onAttached(resource: Resource)

    fun release(resource: Resource)
}
