// kotlin-reflect's JavaAnnotationOwner under its shrunk name (Et.b_2).
package Et

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
