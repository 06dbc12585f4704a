// Empty room between stacked items; the modifier gives its height.
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun VerticalSpace(modifier: Modifier) {
    Spacer(modifier)
}
