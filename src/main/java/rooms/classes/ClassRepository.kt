package rooms.classes

import app.core.send.DataEvent
import app.core.send.SendResultType
import app.model.ClassInfo
import kotlinx.coroutines.flow.StateFlow
import rooms.classes.models.ChannelDetails
import rooms.classes.models.TabType

/**
 * The user's classes: the list, the selected class with its settings, and the selected tab.
 */
interface ClassRepository {
    val classStateFlow: StateFlow<DataEvent<ChannelDetails>>
    val classListFlow: StateFlow<List<ChannelDetails>>
    val authUser: StateFlow<ClassInfo?>

    fun reset()

    fun selectDefaultClass()

    suspend fun selectClass(classId: String): SendResultType

    fun selectTab(tabType: TabType?)

    suspend fun checkDirectoryAccess(id: String): Any

    fun showClassesForWard(wardId: String)

    suspend fun loadClasses(): SendResultType
}
