package app.classwork.loader

import branelor.mappers.ModelMappers
import app.streams.StreamRemoteSource
import classroom.ClassworkFilter
import rooms.classes.ClassRepositoryImpl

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
}
