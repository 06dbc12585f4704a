/* The empty view-model creation extras under the name app/chat/util3/ChatUtilsKt.kt uses. */
package creationextras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
