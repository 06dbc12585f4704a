/*
 * Two Compose row-scope button bodies, each showing one text label that stringFor looks up by
 * resource id with the current composer.
 */
package school2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.resources.stringFor

val PrimaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringFor(currentComposer, 2132017395))
}

val SecondaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringFor(currentComposer, 2132017262))
}
