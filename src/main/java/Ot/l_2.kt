/*
 * kotlin-reflect's protobuf extendable message and extension (GeneratedMessageLite.ExtendableMessage and
 * GeneratedExtension) under their shrunk names (Ot.l_2, Ot.n_2), as util.getRepeatedExtension reads them: k (has),
 * j (get), n (check the containing type) and B (the extension field set, whose a is the field map); an extension's d
 * (descriptor, D when repeated) and a (a stored element in its singular form). The library keeps these package-private;
 * they are reached by reflection.
 */
package Ot

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import java.lang.reflect.InvocationTargetException

private fun invokeHidden(owner: Class<*>, name: String, target: Any, argType: Class<*>?, arg: Any?): Any? {
    val method = if (argType == null) owner.getDeclaredMethod(name) else owner.getDeclaredMethod(name, argType)
    method.isAccessible = true
    try {
        return if (argType == null) method.invoke(target) else method.invoke(target, arg)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

private fun readHidden(owner: Class<*>, name: String, target: Any): Any? =
    owner.getDeclaredField(name).let { it.isAccessible = true; it.get(target) }

class l_2(@JvmField val message: GeneratedMessageLite.ExtendableMessage<*>) {
    private val owner = GeneratedMessageLite.ExtendableMessage::class.java
    private val extensionType = GeneratedMessageLite.GeneratedExtension::class.java

    fun k(extension: n_2): Boolean = invokeHidden(owner, "hasExtension", message, extensionType, extension.extension) as Boolean

    fun j(extension: n_2): Any? = invokeHidden(owner, "getExtension", message, extensionType, extension.extension)

    fun n(extension: n_2) {
        invokeHidden(owner, "verifyExtensionContainingType", message, extensionType, extension.extension)
    }

    val B: ExtensionFieldSet
        get() {
            val fieldSet = readHidden(owner, "extensions", message)!!
            @Suppress("UNCHECKED_CAST")
            return ExtensionFieldSet(readHidden(fieldSet.javaClass, "fields", fieldSet) as Map<Any?, Any?>)
        }
}

class n_2(@JvmField val extension: GeneratedMessageLite.GeneratedExtension<*, *>) {
    val d: ExtensionDescriptor
        get() = ExtensionDescriptor(readHidden(GeneratedMessageLite.GeneratedExtension::class.java, "descriptor", extension)!!)

    fun a(value: Any?): Any? =
        invokeHidden(GeneratedMessageLite.GeneratedExtension::class.java, "singularFromFieldSetType", extension, Any::class.java, value)
}

/** An extension's descriptor: D tells a repeated one. */
class ExtensionDescriptor(@JvmField val descriptor: Any) {
    val D: Boolean get() = readHidden(descriptor.javaClass, "isRepeated", descriptor) as Boolean
}

/** A message's extension field set: a is its map from descriptor to value. */
class ExtensionFieldSet(private val fields: Map<Any?, Any?>) {
    val a: ExtensionFieldMap get() = ExtensionFieldMap(fields)
}

class ExtensionFieldMap(private val fields: Map<Any?, Any?>) {
    fun get(descriptor: ExtensionDescriptor): Any? = fields[descriptor.descriptor]
}
