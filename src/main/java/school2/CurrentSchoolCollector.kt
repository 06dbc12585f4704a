/*
 * Hands each current-school id to the picker as a ChatTextFormatter event; null (no school chosen
 * yet) is skipped.
 */
package school2

class CurrentSchoolCollector(private val viewModel: SchoolViewModel) : suspend (Long?) -> Unit {
    override suspend fun invoke(schoolId: Long?) {
        if (schoolId != null) viewModel.sendEvent(ChatTextFormatter(schoolId))
    }
}
