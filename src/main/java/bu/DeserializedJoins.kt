@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's deserialized class (bu.j_2: M its context, X its proto container) and type alias (bu.v_2: a1 the
 * class it expands to, b1 its expanded type) under their shrunk names (app.actions.AttachmentInvoker).
 */
package bu

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias j_2 = DeserializedClassDescriptor

typealias v_2 = TypeAliasDescriptor

val DeserializedClassDescriptor.M: DeserializationContext get() = c

// The module-internal getter, called by name: the compiler's backend won't reach the field across modules.
private val protoContainerGetter: java.lang.reflect.Method = Class.forName(
    "kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor"
).getMethod("getThisAsProtoContainer\$deserialization")

val DeserializedClassDescriptor.X: ProtoContainer get() = protoContainerGetter.invoke(this) as ProtoContainer

fun TypeAliasDescriptor.a1(): ClassDescriptor? = classDescriptor

fun TypeAliasDescriptor.b1(): SimpleType = expandedType
