/*
 * The placeholder items that lazy lists and grids show in place of their content: a row standing in for an item
 * while the list loads, and one line saying that loading failed or found nothing. Each is a composable lambda
 * instance, so it fits both item(content) and items(count, itemContent).
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branelor.app.R

object ListPlaceholders {
    /** A grey bar the height of a row: one per expected item while the list loads. */
    @Composable
    fun LoadingRow() {
        Box(
            Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(56.dp)
                .background(Color(0x1F000000), RoundedCornerShape(8.dp)),
        )
    }

    /** One centred line of text across the list. */
    @Composable
    fun MessageLine(text: String) {
        Text(text = text, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
    }

    private val loadingRowContent: @Composable (Any?, Int) -> Unit = { _, _ -> LoadingRow() }
    private val loadingItemContent: @Composable (Any?) -> Unit = { LoadingRow() }
    private val errorContent: @Composable (Any?) -> Unit = { MessageLine(stringResource(R.string.something_went_wrong)) }
    private val emptyContent: @Composable (Any?) -> Unit = { MessageLine(stringResource(R.string.no_results_found)) }

    /** items(count, loadingRow): the rows shown while loading (item scope, index). */
    @JvmStatic
    fun loadingRow(key: Int): ComposableLambda = composableLambdaInstance(key, false, loadingRowContent)

    /** item(loadingItem): one row shown while loading. */
    @JvmStatic
    fun loadingItem(key: Int): ComposableLambda = composableLambdaInstance(key, false, loadingItemContent)

    /** item(errorLine): loading failed. */
    @JvmStatic
    fun errorLine(key: Int): ComposableLambda = composableLambdaInstance(key, false, errorContent)

    /** item(emptyLine): loading found nothing. */
    @JvmStatic
    fun emptyLine(key: Int): ComposableLambda = composableLambdaInstance(key, false, emptyContent)
}
