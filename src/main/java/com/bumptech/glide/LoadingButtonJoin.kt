// The report form's submit button in the compiled call form it uses (c_2.j): Material 3's Button showing [text], or a
// small progress indicator while [loading]; it takes taps only when [enabled] and not loading, and [description] names
// it for accessibility.
package com.bumptech.glide

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

fun c_2.j(
    text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, loading: Boolean, description: String,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Button(
            { onClick() },
            (modifier ?: Modifier).semantics { contentDescription = description },
            enabled = enabled && !loading,
        ) {
            if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(text)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
