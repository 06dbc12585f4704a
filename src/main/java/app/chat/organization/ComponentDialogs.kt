/*
 * Provides Compose screens and image loading helpers, plus small conversion utilities, for the
 * organization feature. The image composables all end in AsyncImageContent, which passes the
 * request data through LocalAssetResolver, adds headers from LocalImageHeadersProvider, sizes the
 * request by layout constraints, and retries once on error. OrganizationsScreen keeps the typed
 * query locally and reports it through onSearch from an effect. The remaining functions map
 * descriptors, URL parameters, HTTP responses and layout direction to simpler values.
 */
package app.chat.organization

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import retrofit2.Response as ApiResponse
import app.core.result.ApiResult
import app.core.result.Failure
import app.core.result.Forbidden
import app.core.result.GenericError
import app.core.result.NotFound
import app.core.result.Success
import app.core.result.Unauthorized
import app.core.result.UnprocessableEntity
import coil3.compose.AsyncImagePainter
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.rememberAsyncImagePainter
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.size.Size
import coil3.size.SizeResolver
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import app.chat.organization.SpecialPropertyNames as BuiltinSpecialProperties
import app.chat.organization.fqNameOrNull

const val DefaultIntA = 0
const val DefaultIntB = 0

@Composable
fun OrganizationsScreen(
    state: UserHolder,
    onOrganizationClick: (OrganizationModel) -> Unit,
    markAsFavorite: (id: String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The search effect calls the latest onSearch lambda through this state, so a new lambda from
    // the caller does not restart the effect.
    val currentOnSearch by rememberUpdatedState(onSearch)
    // Seeded from state.query only on first composition; remember has no key, so later changes to
    // state.query do not reset the field.
    var query by remember { mutableStateOf(TextFieldValue(state.query)) }
    val spacing = 16.dp
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 56.dp + spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        item {
            SearchField(
                value = query,
                onValueChange = { query = it },
            )
        }
        // No key is given, so items are tracked by position in the list.
        items(state.organizations) { organization ->
            OrganizationItem(
                organization = organization,
                onClick = { onOrganizationClick(organization) },
                onFavoriteClick = { markAsFavorite(organization.id) },
            )
        }
    }
    // Runs once with the initial text and again on every new TextFieldValue, including changes
    // that only move the selection, since its equality covers the selection as well as the text.
    LaunchedEffect(query) {
        currentOnSearch(query.text)
    }
}

@Composable
fun AsyncImageModel(
    model: Comparable<*>?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Only the data is set, so every other request option keeps its default.
    AsyncImageRequest(
        imageRequest = ImageRequest.Builder(LocalContext.current).data(model).build(),
        modifier = modifier,
        contentScale = contentScale
    )
}

@Composable
fun AsyncImageRequest(
    imageRequest: ImageRequest,
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
) {
    // Draws only states that carry a painter; a state with a null painter leaves the box empty.
    AsyncImageContent(imageRequest, modifier, contentScale) { state ->
        state.painter?.let { painter ->
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = contentScale
            )
        }
    }
}

/**
 * Unlike AsyncImageModel, the caller renders each state itself, for example a placeholder for
 * Loading or Error.
 */
@Composable
fun AsyncImageUrl(
    url: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    content: @Composable BoxScope.(AsyncImagePainter.State) -> Unit
) {
    AsyncImageContent(
        imageRequest = ImageRequest.Builder(LocalContext.current).data(url).build(),
        modifier = modifier,
        contentScale = contentScale,
        content = content
    )
}

@Composable
fun AsyncImageContent(
    imageRequest: ImageRequest,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    content: @Composable BoxScope.(AsyncImagePainter.State) -> Unit
) {
    // Remembered so one resolver lives across recompositions; attaching it through modifier.then
    // lets it take the Box constraints, which become the load size.
    val sizeResolver = remember { ConstraintsSizeResolver() }
    Box(modifier = modifier.then(sizeResolver)) {
        val context = LocalContext.current
        val assetResolver = LocalAssetResolver.current
        val imageHeadersProvider = LocalImageHeadersProvider.current
        var retryCount by remember { mutableIntStateOf(0) }
        // Data must be resolved before headers are looked up, because the headers are keyed by the
        // string form of the resolved data.
        val resolvedRequest = imageRequest.newBuilder(context)
            .data(assetResolver.resolve(imageRequest.data))
            .build()
        val request = resolvedRequest.newBuilder(context)
            .httpHeaders(imageHeadersProvider.headersFor(resolvedRequest.data.toString()))
            .build()
        // Previews load at the original size; otherwise the size follows the layout constraints.
        val sizedRequest = request.newBuilder()
            .size(if (LocalInspectionMode.current) SizeResolver(Size.ORIGINAL) else sizeResolver)
            .build()
        val painter = rememberAsyncImagePainter(
            model = sizedRequest,
            imageLoader = ImageLoaderLocal.current,
            contentScale = contentScale,
        )
        val state by painter.state.collectAsState()
        // retryCount limits retries to one per composition: the first Error raises it from 0 to 1
        // and restarts the load, and any later Error is left as is.
        LaunchedEffect(state) {
            if (state is AsyncImagePainter.State.Error && retryCount == 0) {
                retryCount++
                painter.restart()
            }
        }
        // Outside previews, content is not called for the Empty state, which holds before loading
        // starts; in previews content always runs.
        if (LocalInspectionMode.current || state !is AsyncImagePainter.State.Empty) {
            content(state)
        }
    }
}

// True for built-in members that have a special JVM property name, directly or through an override.
fun isBuiltinSpecialOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
    // The cheap short-name check rejects most members before any name lookup or recursion.
    if (callableMemberDescriptor.name !in BuiltinSpecialProperties.SPECIAL_SHORT_NAMES) return false
    // An exact qualified-name match counts only for a member with no value parameters.
    if (callableMemberDescriptor.fqNameOrNull() in BuiltinSpecialProperties.SPECIAL_FQ_NAMES &&
        callableMemberDescriptor.valueParameters.isEmpty()
    ) {
        return true
    }
    // Non-built-in members stop here; built-ins recurse through their overridden descriptors, so
    // an override of a special property also counts.
    if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) return false
    return callableMemberDescriptor.overriddenDescriptors.any { isBuiltinSpecialOverride(it) }
}

// Decodes URL-encoded names and values; in values '+' stands for a space.
fun toFormParameters(parameters: ParametersBuilder): Parameters {
    val result = ParametersBuilder()
    for (name in parameters.names()) {
        // A name with no values is still appended, with an empty list.
        val values = parameters.getAll(name) ?: emptyList()
        val decodedName = name.decodeURLQueryComponent()
        // Names are decoded without plusIsSpace, so a '+' in a name stays '+'.
        val decodedValues = values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
        result.appendAll(decodedName, decodedValues)
    }
    return result.build()
}

// Mirrors the content horizontally in right-to-left layouts.
fun Modifier.flipForLayoutDirection(layoutDirection: LayoutDirection): Modifier {
    // A scaleX of -1 mirrors the content around its center, so under Rtl an arrow drawn pointing
    // right points left.
    return this.scale(
        scaleX = if (layoutDirection == LayoutDirection.Ltr) 1f else -1f,
        scaleY = 1f
    )
}

fun ApiResponse<*>.mapResponseToResult(): ApiResult {
    return if (this.isSuccessful) {
        // A successful response with a null body, such as a 204, becomes Failure(GenericError).
        val body = this.body()
        if (body != null) Success(body) else Failure(GenericError)
    } else {
        Failure(
            when (this.code()) {
                401 -> Unauthorized
                422 -> UnprocessableEntity
                403 -> Forbidden
                404 -> NotFound
                else -> GenericError
            }
        )
    }
}

/**
 * Declares three comparisons over an owner and two node operations; implementations supply all of
 * the behavior.
 */
abstract class ComponentDialogs {

    abstract fun compareDescriptors(
        owner: x1.h_2,
        expected: x1.d_2,
        update: x1.d_2,
    ): Boolean

    abstract fun compareValues(
        owner: x1.h_2,
        expected: Any?,
        update: Any?,
    ): Boolean

    abstract fun compareKeys(
        owner: x1.h_2,
        expected: x1.g_2,
        update: x1.g_2,
    ): Boolean

    abstract fun assignFrom(
        node: x1.g_2,
        next: x1.g_2,
    )

    abstract fun handleThreadError(
        node: x1.g_2,
        thread: Thread,
    )
}

@Composable
fun showConfirmDialog(
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
) {
    // Both the negative button and questionCallback call onDismiss, so closing the dialog another
    // way acts the same as pressing the negative button.
    ConfirmationDialog(
        title = stringResource(Res.string.organization_add_caption),
        message = stringResource(Res.string.organization_delete_warning),
        positiveAnswer = onContinue,
        negativeAnswer = onDismiss,
        questionCallback = onDismiss,
        positiveResBtn = stringResource(Res.string.dialog_yes),
        negativeResBtn = stringResource(Res.string.miniButtonHide),
    )
}
