/*
 * The question list adapter base under this package's name: rows of any item type, each with a
 * BaseViewHolder.
 */
package app.core.list

typealias AttachmentListAdapter = recycler.AttachmentListAdapter<Any, BaseViewHolder>
