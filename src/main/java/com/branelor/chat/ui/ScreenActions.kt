/*
 * Small actions the class chat screens share: leaving a screen the way the back arrow does, and a
 * short toast.
 */
package com.branelor.chat.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * Goes back one destination in the screen's navigation graph; false when there is none. A screen laid over its
 * parent fragment (the thread's members over the thread) is taken away instead.
 */
fun Fragment.findNavBack(): Boolean {
    val parent = parentFragment
    if (parent != null && parent !is NavHostFragment) {
        parentFragmentManager.popBackStack()
        return true
    }
    return findNavController().navigateUp()
}

/** Shows [message] in a short toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
