// kotlin-reflect's kinds of light class origin (source or binary), under its shrunk name (Et.f_2).
package Et

typealias f_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
