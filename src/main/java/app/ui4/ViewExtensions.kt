/*
 * Extension helpers for common view tasks: a looping spinner, window insets, debounced search,
 * keyboard hiding, required-field styling, avatar loading and snackbars. The avatar loaders build
 * an initials drawable from the name and give it to Glide as the placeholder shown while the photo
 * link loads or if it is missing. The two snackbar helpers choose icon and colours from the
 * isError flag, and showSimpleSnackbar always takes the error style. bindDebouncedSearch ties
 * DebouncedQueryListener to a lifecycle-bound scope and a fresh pending-job holder per SearchView.
 */
package app.ui4

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.avatar.AvatarDrawable
import app.snackbar.makeNotificationSnackbar
import app.tasks.TaskCallbacks
import app.util.orFalse
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import java.util.Locale

fun ImageView.startLoadingAnimation() {
    val circularProgress = AnimatedVectorDrawableCompat.create(context, R.drawable.ui_spinner)!!

    // Restart the animation each time it finishes
    circularProgress.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            // Posting defers the restart until after the end callback has returned, instead of
            // starting the drawable again from inside it.
            post { circularProgress.start() }
        }
    })

    setImageDrawable(circularProgress)
    val animatable: Animatable? = drawable as Animatable?
    animatable?.start()
}

fun View.applyInsetsListener() {
    val listener = TaskCallbacks(10)
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
}

fun SearchView.bindDebouncedSearch(
    lifecycle: Lifecycle,
    onDebouncingQueryTextChange: (String?) -> Unit
) {
    val scope = lifecycle.coroutineScope
    // One holder per SearchView keeps the pending job across listener calls so each new query can
    // cancel the previous one.
    val pendingJob = Ref.ObjectRef<Job?>()

    setOnQueryTextListener(
        DebouncedQueryListener(
            pendingJob = pendingJob,
            scope = scope,
            onDebouncingQueryTextChange = onDebouncingQueryTextChange
        )
    )
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Passing the view's window token hides the keyboard for that window; flag 0 asks for no extra
    // hide conditions.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

// Set text style depending on whether the field is required
fun TextView.setTextStyleFromTheme(isRequired: Boolean) {
    // Required fields get the small label appearance plus a leading asterisk icon; others get the
    // body appearance and lose any compound drawable.
    if (isRequired) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.textAppearanceLabelSmall, typedValue, true)
        setTextAppearance(typedValue.data)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(R.drawable.ui_asterisk_outline),
            null, null, null
        )
    } else {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.textAppearanceBodySmall, typedValue, true)
        setTextAppearance(typedValue.data)
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
}

fun ImageView.loadInitialsAvatar(profilePhotoLink: String?, fullName: String?) {
    val textColor = D1_2.X0(context, R.attr.colorOnPrimary)
    val backgroundColor = D1_2.X0(context, android.R.attr.colorPrimary)

    // Circle crop is applied only above Android P; on P and below the photo is centre-cropped but
    // left rectangular.
    val imageRequest = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        Glide.with(context).load(profilePhotoLink)
            .transform(CenterCrop())
            .apply(RequestOptions.circleCropTransform())
    else
        Glide.with(context).load(profilePhotoLink).transform(CenterCrop())

    val builder = AvatarDrawable.builder()
    builder.textColor = textColor

    // Initials come from the first letter of up to two space-separated words: "john ronald smith"
    // gives "JR", while "a  b" splits into "a", "" and "b" and gives only "A".
    val initials = fullName?.split(' ')
        ?.take(2)
        ?.map { it.firstOrNull()?.toString().orEmpty() }
        ?.reduce { acc, s -> "$acc$s" }
        ?.uppercase(Locale.getDefault()).orEmpty()

    builder.shape = OvalShape()
    builder.color = backgroundColor
    builder.text = initials
    val initialsDrawable = AvatarDrawable(builder)

    // The initials placeholder is used only for a non-empty name; otherwise Glide gets a null
    // placeholder and shows nothing while loading.
    imageRequest.placeholder(
        if (!fullName.isNullOrEmpty()) {
            initialsDrawable
        } else {
            null
        }
    ).into(this)
}

fun ImageView.loadAvatarWithColors(
    photoLink: String?,
    name: String?,
    shouldCircle: Boolean? = null,
    background: Int? = null,
    initialColor: Int? = null
) {
    // An explicit colour resource overrides the theme colour; with null the theme attribute is
    // used, and background resolves the same way.
    val resolvedInitialColor = initialColor?.let { context.getColor(it) }
        ?: D1_2.X0(context, R.attr.colorOnPrimary)

    val resolvedBackground = background?.let { context.getColor(it) }
        ?: D1_2.X0(context, android.R.attr.colorPrimary)

    val imageRequest = Glide.with(context)
        .load(photoLink)
        .transform(CenterCrop())
        .apply(RequestOptions.circleCropTransform())

    val builder = AvatarDrawable.builder()
    builder.textColor = resolvedInitialColor
    // A null shouldCircle counts as false, so the border of 4 is set only when true is passed.
    if (shouldCircle.orFalse()) {
        builder.borderThickness = 4
    }

    val initials = name?.split(' ')
        ?.take(2)
        ?.map { it.firstOrNull()?.toString().orEmpty() }
        ?.reduce { acc, s -> acc + s }
        ?.uppercase(Locale.getDefault()).orEmpty()

    builder.shape = OvalShape()
    builder.color = resolvedBackground
    builder.text = initials
    val drawable = AvatarDrawable(builder)

    // Unlike loadInitialsAvatar, circle crop here is applied on every API level.
    imageRequest.placeholder(if (!name.isNullOrEmpty()) drawable else null).into(this)
}

// marking required field
fun TextView.markRequiredField() {
    // Appending " *" puts the asterisk last, so the span from length - 1 to length colours only
    // that character red.
    val text = this.text.toString() + " *"
    val spannable = SpannableString(text)

    val color = Color.RED
    spannable.setSpan(
        ForegroundColorSpan(color),
        spannable.length - 1,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannable
}

fun View.showSnackbar(message: String, isError: Boolean = false, buttonCallback: (() -> Unit)? = null) {
    val snackbar = makeNotificationSnackbar(
        view = this,
        message = message,
        customOnClickAction = buttonCallback?.let { View.OnClickListener { buttonCallback() } },
        actionBtnImg = if (isError) R.drawable.ui_ic_warning_white else R.drawable.ui_ic_success_white,
        actionBtnTintColor = D1_2.X0(context, if (isError) R.attr.status_error else R.attr.colorOnSuccess),
        actionText = D1_2.X0(context, if (isError) R.attr.colorOnError else R.attr.colorOnSurfaceInverse)
    )
    // The snackbar factory may return null, in which case nothing is shown.
    snackbar?.show()
}

fun View.showStringSnackbar(messageResId: Int, isError: Boolean = false) {
    val buttonCallback: () -> Unit = {}

    val snackbar = makeNotificationSnackbar(
        view = this,
        message = resources.getString(messageResId),
        customOnClickAction = "".takeIf { it.isNotEmpty() }?.let { View.OnClickListener { buttonCallback() } },
        actionBtnImg = if (isError) R.drawable.ui_ic_warning_white else R.drawable.ui_ic_success_white,
        actionBtnTintColor = D1_2.X0(context, if (isError) R.attr.status_error else R.attr.colorOnSuccess),
        actionText = D1_2.X0(context, if (isError) R.attr.colorOnError else R.attr.colorOnSurfaceInverse)
    )
    snackbar?.show()
}

fun View.showSimpleSnackbar(message: String) {
    // Always styled as an error, with the warning icon and error colours, and without a button
    // callback.
    showSnackbar(message, isError = true)
}
