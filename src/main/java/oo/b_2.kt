// The chat SDK's pinned-messages page "before a date" under its shrunk name (oo).
package oo

typealias b_2 = io.getstream.chat.android.client.api.models.pagination.PinnedMessagesPagination.BeforeDate
