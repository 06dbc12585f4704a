// kotlin-reflect's metadata ProtoBuf.MemberKind under its shrunk name (It.z_2).
package It

typealias z_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind
