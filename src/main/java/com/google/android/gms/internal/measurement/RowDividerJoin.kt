// The divider between settings rows under the shrunk holder's name (X1_2.l), as the older account page calls it with
// its composer after each row; a null [modifier] is the plain one.
package com.google.android.gms.internal.measurement

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun X1_2.l(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    val body: @Composable () -> Unit = { HorizontalDivider(modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
