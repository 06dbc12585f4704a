package tracing

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * Component factories that the shrinker merged; [kind] picks the body. Kind 11 creates [component]
 * with its own factory inside a trace section named [name].
 */
class ComponentFactoryLambda(
    @JvmField val kind: Int,
    @JvmField val name: String,
    @JvmField val component: Component<*>,
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
