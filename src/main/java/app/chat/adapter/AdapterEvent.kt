/*
 * A generation of a paged list's items, as the athletics screen's adapter collector names it.
 */
package app.chat.adapter

typealias AdapterEvent = androidx.paging.PagingData<Any>
