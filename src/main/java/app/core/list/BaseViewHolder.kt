/*
 * BaseViewHolder under this package's name: the class is recycler.BaseViewHolder.
 */
package app.core.list

typealias BaseViewHolder = recycler.BaseViewHolder
