// kotlin-reflect's package fragment of a Java package, under its shrunk name (Ct.r_2).
package Ct

typealias r_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
