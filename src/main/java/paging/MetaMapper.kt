// Reads the paging part (meta) of the server's answers.
package paging

import com.branelor.api.models.MetaResponse

object MetaMapper {
    /** How many pages there are; 0 when the answer doesn't say. */
    fun totalPages(meta: MetaResponse?): Int = meta?.totalPages ?: 0
}
