@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's lazy Java descriptors under their shrunk names, as app.actions.AttachmentInvoker reads them: Ct.w_2 a
 * Java package's scope (o its package fragment), Ct.j_2 a Java class's descriptor (K its resolver context, I its Java
 * class), and F a package fragment's name (Nt.c_2). The library keeps the scope's owner and the class's context private.
 */
package Ct

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

typealias w_2 = LazyJavaPackageScope

typealias j_2 = LazyJavaClassDescriptor

val LazyJavaPackageScope.o: LazyJavaPackageFragment
    get() = LazyJavaPackageScope::class.java.getDeclaredField("ownerDescriptor").let {
        it.isAccessible = true
        it.get(this) as LazyJavaPackageFragment
    }

val LazyJavaPackageFragment.F: Nt.c_2 get() = Nt.c_2(fqName)

val LazyJavaClassDescriptor.K: LazyJavaResolverContext
    get() = LazyJavaClassDescriptor::class.java.getDeclaredField("c").let {
        it.isAccessible = true
        it.get(this) as LazyJavaResolverContext
    }

val LazyJavaClassDescriptor.I: JavaClass get() = jClass
