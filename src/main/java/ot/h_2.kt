/*
 * Zero-argument kotlin-reflect work under its shrunk name (ot.h_2), picked by [kind]: 0 the JVM built-ins' settings,
 * computed by the computation they were given (which the library keeps private); 6 the member scope of the type
 * parameter that app.actions.AttachmentInvoker [receiver] (its kind 19) holds, the intersection of its upper bounds.
 */
package ot

import app.actions.AttachmentInvoker
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope

class h_2(private val receiver: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val field = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
            val computation = field.get(receiver) as (() -> JvmBuiltIns.Settings)?
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            computation()
        }
        else -> {
            val parameter = (receiver as AttachmentInvoker).argument as AbstractTypeParameterDescriptor
            TypeIntersectionScope.create("Scope for type parameter " + parameter.name.asString(), parameter.upperBounds)
        }
    }
}
