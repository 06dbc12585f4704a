/*
 * Helpers of the record-audio sheet: the dialog shown when the microphone permission is refused,
 * and the file path behind a recording's Uri.
 */
package com.branelor.chat.ui

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.branelor.chat.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Tells the user that recording needs the microphone; shown on the sheet's host activity so it
 * outlives the sheet that is dismissed right after.
 */
fun Fragment.noPermissionsGrantedDialog() {
    val activity = activity ?: return
    MaterialAlertDialogBuilder(activity)
        .setTitle(R.string.no_permissions)
        .setMessage(R.string.error_recording_permission)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * A file Uri gives its path; a content Uri the file path its provider reports, if any.
 */
fun Uri.pathAssociatedWithUri(context: Context): String? = when (scheme) {
    null, "file" -> path
    "content" -> context.contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
    else -> null
}
