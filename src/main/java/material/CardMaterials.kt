/*
 * Compose material3's pieces in the compiled call forms app/oblevel/CardContent.kt uses: ButtonStyles (button
 * colours), CardColorSet (CardColors), ChatComponents (Button and Card, [defaults] one bit per parameter of the full
 * list) and Dropdowns (ExposedDropdownMenuBox).
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

typealias CardColorSet = androidx.compose.material3.CardColors

/** Runs a slot's content, a composable lambda or a plain three-argument function, with [scope] in [composer]. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any, scope: Any?, composer: Composer) {
    if (content is ComposableLambda) content.invoke(scope, composer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, 0)
}

object ButtonStyles {
    val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /** A filled button's colours: [container] and [content], and both when the button is disabled. */
    @JvmStatic
    fun buttonColors(container: Color, content: Color, disabledContainer: Color, disabledContent: Color, composer: Composer, changed: Int): ButtonColors =
        ButtonColors(container, content, disabledContainer, disabledContent)
}

object ChatComponents {
    /** A card's elevation: null, the card's default. */
    @JvmStatic
    fun cardElevation(): CardElevation? = null

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content); [defaults] bits 1 to 5 for modifier to elevation. */
    @JvmStatic
    fun ChatButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
            ) {
                slot(content, this, currentComposer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Card(modifier, shape, colors, elevation, border, content); [defaults] bits 0 to 4 for modifier to border. */
    @JvmStatic
    fun ChatCard(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColorSet?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Card(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else CardDefaults.shape,
                colors = if (given(2) && colors != null) colors else CardDefaults.cardColors(),
                elevation = if (given(3) && elevation != null) elevation else CardDefaults.cardElevation(),
                border = if (given(4)) border else null,
            ) {
                slot(content, this, currentComposer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

object Dropdowns {
    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content). */
    @JvmStatic
    fun DropdownBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ExposedDropdownMenuBox(expanded, onExpandedChange, modifier ?: Modifier) {
                slot(content, this, currentComposer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
