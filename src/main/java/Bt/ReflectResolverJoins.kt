@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's Java package fragment provider (Bt.d_2, a its resolver context, which the library keeps private),
 * type parameter resolver (Bt.f_2) and resolver settings (Bt.a_2) under their shrunk names (app.actions.AttachmentInvoker).
 */
package Bt

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

typealias d_2 = LazyJavaPackageFragmentProvider

typealias f_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings

val LazyJavaPackageFragmentProvider.a: LazyJavaResolverContext
    get() = LazyJavaPackageFragmentProvider::class.java.getDeclaredField("c").let {
        it.isAccessible = true
        it.get(this) as LazyJavaResolverContext
    }
