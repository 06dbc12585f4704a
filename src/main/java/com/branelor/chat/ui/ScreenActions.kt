/*
 * Small actions the class chat screens share: leaving a screen the way the back arrow does, and a
 * short toast.
 */
package com.branelor.chat.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Goes back one destination in the screen's navigation graph; false when there is none. */
fun Fragment.findNavBack(): Boolean = findNavController().navigateUp()

/** Shows [message] in a short toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
