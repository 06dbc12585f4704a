/*
 * BaseViewHolder under this package's name: the class is recycler.BaseViewHolder.
 */
package app.ui.recycler

typealias BaseViewHolder = recycler.BaseViewHolder
