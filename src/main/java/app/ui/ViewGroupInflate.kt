package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates [layout] with this group's context; [root] and [attachToRoot] as for LayoutInflater. */
fun ViewGroup.inflate(@LayoutRes layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layout, root, attachToRoot)
