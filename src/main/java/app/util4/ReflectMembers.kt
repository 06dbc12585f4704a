/*
 * kotlin-reflect members that TaggedHolder's Java type resolver (kind 6, kotlin-reflect's
 * JavaTypeResolver) reads under its own names. ReflectionTypes keeps its scope and not-found classes
 * private; they are reached by reflection.
 */
package app.util4

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import java.lang.reflect.WildcardType
import kotlin.reflect.KProperty

fun JvmPrimitiveType.kind(): PrimitiveType = primitiveType

fun KotlinBuiltIns.primitiveArrayType(kind: PrimitiveType): SimpleType = getPrimitiveArrayKotlinType(kind)

fun KotlinBuiltIns.primitiveType(kind: PrimitiveType): SimpleType = getPrimitiveKotlinType(kind)

fun KotlinBuiltIns.unitType(): SimpleType = unitType

fun SimpleType.withNullability(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

fun KotlinType.attributes(): TypeAttributes = attributes

fun KotlinType.typeConstructor(): TypeConstructor = constructor

fun ClassifierDescriptor.typeConstructor(): TypeConstructor = typeConstructor

val JavaTypeAttributes.usage: TypeUsage
    get() = howThisTypeIsUsed

fun ReflectJavaClass.fqName(): FqName? = fqName

fun ReflectJavaClassifierType.isRaw(): Boolean = isRaw

fun ReflectJavaClassifierType.typeArguments(): List<JavaType> = typeArguments

fun ReflectJavaWildcardType.bound(): JavaType? = bound

val ReflectJavaWildcardType.wildcard: WildcardType
    get() = ReflectJavaWildcardType::class.java.getDeclaredField("reflectType")
        .also { it.isAccessible = true }.get(this) as WildcardType

fun AnnotationDescriptor.fqName(): FqName? = fqName

/** The kotlin.reflect package scope (lazy), where KClass and the KProperty classes live. */
val ReflectionTypes.scope: Lazy<*>
    get() = ReflectionTypes::class.java.getDeclaredField("kotlinReflectScope\$delegate")
        .also { it.isAccessible = true }.get(this) as Lazy<*>

val ReflectionTypes.notFoundClasses: NotFoundClasses
    get() = ReflectionTypes::class.java.getDeclaredField("notFoundClasses")
        .also { it.isAccessible = true }.get(this) as NotFoundClasses

/** The delegated properties of ReflectionTypes (kClass first). */
@Suppress("UNCHECKED_CAST")
val ReflectionTypes.PROPERTIES: Array<KProperty<*>>
    get() = ReflectionTypes::class.java.getDeclaredField("\$\$delegatedProperties")
        .also { it.isAccessible = true }.get(null) as Array<KProperty<*>>

fun NotFoundClasses.classFor(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor =
    getClass(classId, typeParametersCount)

/** The annotations of all [sets] together. */
fun MergedAnnotations(sets: Array<Annotations>): Annotations = CompositeAnnotations(*sets)

/** Annotations made of the given ones; [kind] is the merged class's kind. */
@Suppress("UNCHECKED_CAST")
fun MergedAnnotations(kind: Int, annotations: List<Any?>): Annotations =
    (Annotations::class.java.getField("Companion").get(null) as Annotations.Companion).create(annotations as List<AnnotationDescriptor>)

/** A type argument: [type] with [variance]. */
fun TypeArgImpl(type: KotlinType, variance: kotlin.reflect.jvm.internal.impl.types.Variance): kotlin.reflect.jvm.internal.impl.types.TypeProjection =
    kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(variance, type)

/** An eraser with the default options (type parameters erased, upper bounds not intersected). */
fun BoundEraser(computer: kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer) =
    kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser(
        computer,
        kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions(false, false),
    )

/** The Java class of a primitive type (void, int ...), read through the public getter. */
val kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType.reflectClass: Class<*>
    get() = javaClass.getMethod("getReflectType").invoke(this) as Class<*>
