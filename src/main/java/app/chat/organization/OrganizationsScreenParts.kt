/*
 * What ComponentDialogs.kt builds on: the organizations list state and rows, the search field, the
 * image loading locals (asset resolver, image headers), the confirmation dialog and its strings,
 * the Retrofit reply read as a response, and kotlin-reflect's special property names.
 */
package app.chat.organization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.network.NetworkHeaders
import com.branelor.media.organization.R
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import retrofit2.Response

/** The organizations page: the search text and the organizations that match it. */
data class UserHolder(val query: String, val organizations: List<OrganizationModel>)

/** An organization of the list: its id, its name and whether the user starred it. */
data class OrganizationModel(val id: String, val name: String, val isFavorite: Boolean)

/** The search field over the organizations list: the app's one-line search field, searching as it is typed. */
@Composable
fun SearchField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit) {
    app.search.SearchFieldContent(
        text = value,
        onTextChange = onValueChange,
        onSearch = onValueChange,
        placeholder = null,
        onBack = null,
    )
}

/** One organization: its name opens it, the star marks it as a favourite. */
@Composable
fun OrganizationItem(organization: OrganizationModel, onClick: () -> Unit, onFavoriteClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(organization.name)
        TextButton(onClick = onFavoriteClick) {
            Text(if (organization.isFavorite) "\u2605" else "\u2606")
        }
    }
}

/** Maps an image model to what is loaded (an asset name to its file, say); by default the model itself. */
fun interface AssetResolver {
    fun resolve(data: Any?): Any?
}

/** The headers an image request to the given url carries; by default none. */
fun interface ImageHeadersProvider {
    fun headersFor(url: String): NetworkHeaders
}

val LocalAssetResolver = staticCompositionLocalOf { AssetResolver { it } }

val LocalImageHeadersProvider = staticCompositionLocalOf { ImageHeadersProvider { NetworkHeaders.EMPTY } }

/**
 * A yes/no dialog: the title and message over the positive and the negative button; dismissing it
 * (back, outside) calls questionCallback.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    positiveAnswer: () -> Unit,
    negativeAnswer: () -> Unit,
    questionCallback: () -> Unit,
    positiveResBtn: String,
    negativeResBtn: String,
) {
    AlertDialog(
        onDismissRequest = questionCallback,
        confirmButton = { TextButton(onClick = positiveAnswer) { Text(positiveResBtn) } },
        dismissButton = { TextButton(onClick = negativeAnswer) { Text(negativeResBtn) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** The organizations dialog's strings, by the names the code reads them. */
object Res {
    @Suppress("ClassName")
    object string {
        val organization_add_caption: Int get() = R.string.organization_add_caption
        val organization_delete_warning: Int get() = R.string.organization_delete_warning
        val dialog_yes: Int get() = R.string.dialog_yes
        val miniButtonHide: Int get() = R.string.miniButtonHide
    }
}

/** A Retrofit reply read by the names mapResponseToResult uses. */
val Response<*>.body: Any? get() = body()
val Response<*>.code: Int get() = code()

/** kotlin-reflect's built-in properties with special JVM getter names, by short and full name. */
object SpecialPropertyNames {
    val SPECIAL_SHORT_NAMES: Set<Name> get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()
    val SPECIAL_FQ_NAMES: Set<FqName> get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES()
}

/** The descriptor's full name, null for a local one. */
fun DeclarationDescriptor.fqNameOrNull(): FqName? = DescriptorUtilsKt.fqNameOrNull(this)
