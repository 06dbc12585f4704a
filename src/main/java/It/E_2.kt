// kotlin-reflect's ProtoBuf.PackageFragment under its shrunk name (It.E_2).
package It

typealias E_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
