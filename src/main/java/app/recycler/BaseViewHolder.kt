/*
 * BaseViewHolder under this package's name: the class is recycler.BaseViewHolder.
 */
package app.recycler

typealias BaseViewHolder = recycler.BaseViewHolder
