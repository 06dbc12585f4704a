package reflection

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/** A bound reference to the `value` of a state (as `state::value`). */
class PropertyRef(
    private val kind: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
