// lifecycle's CreationExtras.Empty under its shrunk holder (B2.a_2.b): no extras for a view model's factory.
package B2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
