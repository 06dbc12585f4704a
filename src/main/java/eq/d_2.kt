// The chat theme's component factory (eq.d_2): h0 draws the composer's attachments-button icon.
package eq

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface d_2 {
    fun h0(modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Add, "Attachments", modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
