// Firebase's Component.Builder as ChatComposables' library-version components build it: [b] the kind (1 puts the
// component into a set), [f] the factory, a() adds a dependency, b() builds the Component.
package Zk

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency

class ComponentBuilder<T : Any>(private val type: Class<T>) {
    @JvmField
    var b: Int = 0

    @JvmField
    var f: ComponentFactory<*>? = null

    private val dependencies = ArrayList<Dependency>()

    /** Component.builder (b): a builder of the component that provides [type]. */
    companion object {
        @JvmStatic
        fun <T : Any> b(type: Class<T>) = ComponentBuilder(type)
    }

    fun a(dependency: Dependency): ComponentBuilder<T> {
        dependencies.add(dependency)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun b(): Component<*> {
        val builder = if (b == 1) Component.intoSetBuilder(type) else Component.builder(type)
        dependencies.forEach { builder.add(it) }
        return builder.factory(f as ComponentFactory<T>).build()
    }
}
