// Paging's PagingData under its shrunk package (R3), built from its page-event flow and receivers.
package R3

typealias W0_2 = androidx.paging.PagingData<Any>
