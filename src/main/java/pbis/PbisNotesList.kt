/*
 * One page of notes with its totals and string paging tokens.
 */
package pbis

data class PbisNotesList(
    val notes: List<PbisNote>,
    val pageInfo: PageInfo,
    val nextPageToken: String,
    val previousPageToken: String
)
