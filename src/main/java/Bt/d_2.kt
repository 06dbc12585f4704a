// kotlin-reflect's provider of the package fragments of Java packages, under its shrunk name (Bt.d_2).
package Bt

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
