// The add-members bar's navigation icon slot (pa.h_2.a): a back arrow.
package pa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object h_2 {
    private val icon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Function2<Composer, Int, Any?> = icon as Function2<Composer, Int, Any?>
}
