package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Token {
    /** State changes count only when the new value is not equal to the old one. */
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
