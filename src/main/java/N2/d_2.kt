// A component factory giving one fixed value (shrunk to N2.d_2), as a library-version component is made.
package N2

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class d_2(private val value: Any) : ComponentFactory<Any> {
    override fun create(container: ComponentContainer): Any = value
}
