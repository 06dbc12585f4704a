package app.ui4

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The view helpers of ViewExtensions.kt as static calls, the form Java code and the merged
 * dispatchers use. A trailing `defaults` argument is the bit mask of the arguments the caller left
 * at their default values; every argument that matters is passed explicitly, so it is not read.
 */
object ViewExtensions {
    @JvmStatic
    fun showSnackbar(view: View, messageResId: Int, isError: Boolean, defaults: Int) =
        view.showStringSnackbar(messageResId, isError)

    @JvmStatic
    fun showSnackbar(view: View, message: String, isError: Boolean, defaults: Int) =
        view.showSnackbar(message, isError)

    @JvmStatic
    fun showSnackbarText(view: View, message: String, isError: Boolean, defaults: Int) =
        view.showSnackbar(message, isError)

    @JvmStatic
    @JvmOverloads
    fun showStringSnackbar(view: View, messageResId: Int, isError: Boolean = false, defaults: Int = 0) =
        view.showStringSnackbar(messageResId, isError)

    /** A success-styled bar when [isSuccessStyle] is true, an error-styled one otherwise. */
    @JvmStatic
    @JvmOverloads
    fun showSnackbarDefaults(view: View, message: String, isSuccessStyle: Boolean = false, defaults: Int = 0) =
        view.showSnackbar(message, isError = !isSuccessStyle)

    @JvmStatic
    fun showErrorSnackbar(view: View, message: String?) = view.showSimpleSnackbar(message.orEmpty())

    @JvmStatic
    fun loadAvatarWithDefaults(imageView: ImageView, avatarUrl: String?, fullName: String?) =
        imageView.loadAvatarWithColors(avatarUrl, fullName)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun markRequiredField(textView: TextView) = textView.markRequiredField()

    /** Pads [view] by the system bars as the window insets arrive. */
    @JvmStatic
    fun applydefaultPadding(view: View) = view.applyInsetsListener()
}
