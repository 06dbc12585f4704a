// kotlinx.serialization's structure kinds under their shrunk holder (Su.h_2): [g] the kind of an object declaration.
package Su

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object h_2 {
    @JvmField
    val g: SerialKind = StructureKind.OBJECT
}
