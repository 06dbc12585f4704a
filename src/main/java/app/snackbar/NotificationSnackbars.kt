package app.snackbar

import android.view.View
import app.support.AppProviders
import notifications.NotificationSnackbar

/**
 * The view-based notification bar of the classic screens: an icon on a tinted card with the
 * message in the action text colour. The button shows only when customOnClickAction is given.
 * Returns null when the view has no parent that can host the bar.
 */
fun makeNotificationSnackbar(
    view: View,
    message: String,
    customOnClickAction: View.OnClickListener? = null,
    actionBtnImg: Int,
    actionBtnTintColor: Int,
    actionText: Int,
): NotificationSnackbar? = AppProviders.makeNotificationSnackbar(
    view = view,
    message = message,
    onClickListener = customOnClickAction,
    iconResId = actionBtnImg,
    backgroundColor = actionBtnTintColor,
    textColor = actionText,
)
