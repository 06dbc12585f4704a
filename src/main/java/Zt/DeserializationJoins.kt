@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's deserialization classes under their shrunk names (app.actions.AttachmentInvoker): Zt.C_2 a type
 * deserializer (a its context, which the library keeps private), a context's components (a_4) and name resolver (b),
 * Zt.j_2 the components (e their annotation loader), and the loader's type (H) and enum entry (j0) annotations.
 */
package Zt

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

typealias C_2 = TypeDeserializer

typealias j_2 = DeserializationComponents

val TypeDeserializer.a: DeserializationContext
    get() = TypeDeserializer::class.java.getDeclaredField("c").let {
        it.isAccessible = true
        it.get(this) as DeserializationContext
    }

val DeserializationContext.a_4: DeserializationComponents get() = components

val DeserializationContext.b: NameResolver get() = nameResolver

val DeserializationComponents.e: AnnotationAndConstantLoader<AnnotationDescriptor, *> get() = annotationAndConstantLoader

fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.H(proto: ProtoBuf.Type, nameResolver: NameResolver): List<AnnotationDescriptor> =
    loadTypeAnnotations(proto, nameResolver)

fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.j0(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<AnnotationDescriptor> =
    loadEnumEntryAnnotations(container, proto)
