/*
 * The `when` tables of kotlin-reflect's metadata flag mapping (its WhenMappings, shrunk to Zt.x_2): by enum ordinal,
 * the branch taken for a ProtoBuf visibility (1 internal, 2 private, 3 private-to-this, 4 protected, 5 public,
 * 6 local) and for a member kind (1 declaration, 2 fake override, 3 delegation, 4 synthesized).
 */
package Zt

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

object x_2 {
    @JvmField
    val `$SwitchMap$pt$c_2`: IntArray = IntArray(ProtoBuf.Visibility.values().size).also {
        it[ProtoBuf.Visibility.INTERNAL.ordinal] = 1
        it[ProtoBuf.Visibility.PRIVATE.ordinal] = 2
        it[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal] = 3
        it[ProtoBuf.Visibility.PROTECTED.ordinal] = 4
        it[ProtoBuf.Visibility.PUBLIC.ordinal] = 5
        it[ProtoBuf.Visibility.LOCAL.ordinal] = 6
    }

    @JvmField
    val `$SwitchMap$It$z_2`: IntArray = IntArray(ProtoBuf.MemberKind.values().size).also {
        it[ProtoBuf.MemberKind.DECLARATION.ordinal] = 1
        it[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal] = 2
        it[ProtoBuf.MemberKind.DELEGATION.ordinal] = 3
        it[ProtoBuf.MemberKind.SYNTHESIZED.ordinal] = 4
    }
}
