// kotlin-reflect's LazyJavaAnnotations under its shrunk name (Bt.c_2).
package Bt

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
