@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's LazyJavaResolverContext members under the shrunk names app.actions.AttachmentInvoker reads (the
 * class itself is named there by its real name, Nq.c_2 being a shape in this build): C its components, D its type
 * parameter resolver, E and F the lazy default type qualifiers.
 */
package Nq

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

val LazyJavaResolverContext.C: JavaResolverComponents get() = components

val LazyJavaResolverContext.D: TypeParameterResolver get() = typeParameterResolver

// The module-internal getter, called by name: the compiler's backend won't reach the field across modules.
private val qualifiersDelegateGetter: java.lang.reflect.Method = Class.forName(
    "kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext"
).getMethod("getDelegateForDefaultTypeQualifiers\$descriptors_jvm")

@Suppress("UNCHECKED_CAST")
val LazyJavaResolverContext.E: Lazy<JavaTypeQualifiersByElementType?>
    get() = qualifiersDelegateGetter.invoke(this) as Lazy<JavaTypeQualifiersByElementType?>

val LazyJavaResolverContext.F: Lazy<JavaTypeQualifiersByElementType?> get() = E

/** A resolver context over [components], as the first commit makes one from a context's parts (Nq.c_2(...)). */
@Suppress("UNCHECKED_CAST")
fun c_2(components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, defaultTypeQualifiers: Lazy<*>) =
    LazyJavaResolverContext(components, typeParameterResolver, defaultTypeQualifiers as Lazy<JavaTypeQualifiersByElementType?>)
