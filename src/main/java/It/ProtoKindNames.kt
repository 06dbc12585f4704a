// kotlin-reflect's metadata enums under their shrunk names (It): f0_2 a declaration's visibility, z_2 a member's kind.
package It

typealias f0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility

typealias z_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind
