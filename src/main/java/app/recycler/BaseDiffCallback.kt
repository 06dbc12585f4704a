/*
 * Base of the merged item callbacks that compare items of several lists by a mode number: items
 * arrive as Any and each mode casts them to its own type. An adapter typed to one item class takes
 * it through an unchecked cast to DiffUtil.ItemCallback of that class.
 */
package app.recycler

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback : DiffUtil.ItemCallback<Any>()
