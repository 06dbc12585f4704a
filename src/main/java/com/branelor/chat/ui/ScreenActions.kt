/*
 * Small actions the class chat screens share: leaving a screen the way the back arrow does, and a
 * short toast.
 */
package com.branelor.chat.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * Goes back one destination in the screen's navigation graph; false when there is none. A sheet is dismissed (the
 * record sheet news.nav.NewsClickListener kind 2 shows over the thread is no destination), and a screen laid over its
 * parent fragment (the thread's members over the thread) is taken away instead.
 */
fun Fragment.findNavBack(): Boolean {
    if (this is DialogFragment) {
        dismiss()
        return true
    }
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
