/*
 * Gives each component of kotlin-reflect's JavaResolverComponents a one-letter read-only extension
 * property and rebuilds an instance from 22 untyped values. The file-level suppressions let this
 * code reach kotlin-reflect's internal declarations. Every getter except i reads a property
 * directly, while i reads the samConversionResolver field through Java reflection. The factory
 * casts each argument to the type at its slot and supplies the two remaining constructor arguments
 * itself, so the new instance has 24 components. Passing one instance's properties a to w back
 * into the factory yields a copy that differs only in its resolver cache and synthetic parts
 * provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
/*
 * kotlin-reflect's JavaResolverComponents under its shrunk name (Bo.d_2), with the components app.actions.AttachmentInvoker
 * reads by their shrunk names: a the storage manager, b the Java class finder, o the module, q the annotation type
 * qualifier resolver, and the others it hands to a copy (d_2 with 22 components: the first commit's build held one
 * component fewer, so the copy gets kotlin-reflect's empty Java resolver cache and no synthetic parts).
 */
package Bo

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.resolve.jvm.CompositeSyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

/**
 * Aliasing the type to d_2 lets callers use the same name for the type and for the factory below;
 * Kotlin tells the two apart by use, as a type or as a call.
 */
typealias d_2 = JavaResolverComponents

/**
 * The letters run a to f, then h to w, with no g: the same sequence as the factory's parameters,
 * whose seventh constructor slot is filled with JavaResolverCache.EMPTY instead of a value read
 * from an instance.
 */
val JavaResolverComponents.a: StorageManager get() = storageManager
val JavaResolverComponents.b: JavaClassFinder get() = finder
val JavaResolverComponents.c: KotlinClassFinder get() = kotlinClassFinder
val JavaResolverComponents.d: DeserializedDescriptorResolver get() = deserializedDescriptorResolver
val JavaResolverComponents.e: SignaturePropagator get() = signaturePropagator
val JavaResolverComponents.f: ErrorReporter get() = errorReporter
val JavaResolverComponents.h: JavaPropertyInitializerEvaluator get() = javaPropertyInitializerEvaluator
/**
 * Unlike its neighbours, this getter goes through getDeclaredField, which throws
 * NoSuchFieldException if JavaResolverComponents has no field of exactly that name, and the
 * reflective lookup runs again on every read.
 */
val JavaResolverComponents.i: SamConversionResolver
    get() = JavaResolverComponents::class.java.getDeclaredField("samConversionResolver").let {
        // Marking the field accessible lets get succeed whatever the field's declared visibility.
        it.isAccessible = true
        it.get(this) as SamConversionResolver
    }
val JavaResolverComponents.j: JavaSourceElementFactory get() = sourceElementFactory
val JavaResolverComponents.k: ModuleClassResolver get() = moduleClassResolver
val JavaResolverComponents.l: PackagePartProvider get() = packagePartProvider
val JavaResolverComponents.m: SupertypeLoopChecker get() = supertypeLoopChecker
val JavaResolverComponents.n: LookupTracker get() = lookupTracker
val JavaResolverComponents.o: ModuleDescriptor get() = module
val JavaResolverComponents.p: ReflectionTypes get() = reflectionTypes
val JavaResolverComponents.q: AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver
val JavaResolverComponents.r: SignatureEnhancement get() = signatureEnhancement
val JavaResolverComponents.s: JavaClassesTracker get() = javaClassesTracker
val JavaResolverComponents.t: JavaResolverSettings get() = settings
val JavaResolverComponents.u: NewKotlinTypeChecker get() = kotlinTypeChecker
val JavaResolverComponents.v: JavaTypeEnhancementState get() = javaTypeEnhancementState
/**
 * Under this letter the property javaModuleResolver is read, typed as
 * JavaModuleAnnotationsProvider, which is also the type the factory casts w to.
 */
val JavaResolverComponents.w: JavaModuleAnnotationsProvider get() = javaModuleResolver

/** A copy of the components, in the order the first commit hands them, with kotlin-reflect's empty Java resolver cache. */
fun d_2(
    a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, h: Any?, i: Any?, j: Any?, k: Any?, l: Any?,
    m: Any?, n: Any?, o: Any?, p: Any?, q: Any?, r: Any?, s: Any?, t: Any?, u: Any?, v: Any?, w: Any?,
): JavaResolverComponents = JavaResolverComponents(
    a as StorageManager, b as JavaClassFinder, c as KotlinClassFinder, d as DeserializedDescriptorResolver,
    e as SignaturePropagator, f as ErrorReporter, JavaResolverCache.EMPTY, h as JavaPropertyInitializerEvaluator,
    i as SamConversionResolver, j as JavaSourceElementFactory, k as ModuleClassResolver, l as PackagePartProvider,
    m as SupertypeLoopChecker, n as LookupTracker, o as ModuleDescriptor, p as ReflectionTypes,
    q as AnnotationTypeQualifierResolver, r as SignatureEnhancement, s as JavaClassesTracker, t as JavaResolverSettings,
    u as NewKotlinTypeChecker, v as JavaTypeEnhancementState, w as JavaModuleAnnotationsProvider, CompositeSyntheticJavaPartsProvider(emptyList()),
)
