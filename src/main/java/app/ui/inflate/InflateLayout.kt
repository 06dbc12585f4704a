package app.ui.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates [layout] with [parent]'s context; [root] and [attachToRoot] as for LayoutInflater. */
fun inflateLayout(parent: ViewGroup, @LayoutRes layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
