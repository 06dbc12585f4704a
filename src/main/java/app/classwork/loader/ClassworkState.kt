package app.classwork.loader

import branelor.mappers.ModelMappers
import app.streams.StreamRemoteSource
import classroom.ClassworkFilter
import rooms.classes.ClassRepositoryImpl
import app.core.send.DataEvent
import kotlinx.coroutines.flow.StateFlow
import rooms.classes.models.ChannelDetails

class ClassworkState(
    val mapper: ModelMappers,
    val getClassworkUseCase: StreamRemoteSource,
    val classesRepository: ClassRepositoryImpl,
) {

    /**
     * The filter starts as created; loader stays null until a caller assigns one.
     */
    var filter = ClassworkFilter.FILTER_CREATED
    var loader: ClassworkLoader? = null

    /**
     * A new paging source of the classwork of the class in [classState] (the pager asks for one on
     * every refresh, [index] being the first position then). It is kept as [loader], so the list
     * can be reloaded by invalidating [currentSource].
     */
    fun dataSource(@Suppress("UNUSED_PARAMETER") index: Int, classState: StateFlow<DataEvent<ChannelDetails>>): ClassworkLoader =
        ClassworkLoader(mapper, getClassworkUseCase, classState.value.data.classId, classesRepository)
            .also { it.filter = filter; loader = it }

    /** The paging source the list shows now, null before the first load. */
    val currentSource: ClassworkLoader? get() = loader
}
