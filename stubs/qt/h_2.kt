// kotlin-reflect's descriptor Annotations under its shrunk name (qt.h_2).
package qt

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
