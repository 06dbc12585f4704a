@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's type refiner (eu.f_2, a refines a type), captured type constructor (eu.i_2, e its lazy supertypes,
 * which the library keeps private) and type checker (eu.l_2) under their shrunk names (app.actions.AttachmentInvoker).
 */
package eu

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

typealias f_2 = KotlinTypeRefiner

typealias i_2 = NewCapturedTypeConstructor

typealias l_2 = kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

fun KotlinTypeRefiner.a(type: KotlinTypeMarker): KotlinType = refineType(type)

val NewCapturedTypeConstructor.e: Lazy<*>
    get() = NewCapturedTypeConstructor::class.java.getDeclaredField("_supertypes\$delegate").let {
        it.isAccessible = true
        it.get(this) as Lazy<*>
    }
