package app.classroom.info

import app.chat4.AdapterFactory
import app.classinfo.remote.ClassInfoApi
import app.core.ComponentDispatcher
import app.remote.ApiCallHandler
import channel.GetChannelUseCase
import dto.ClassInfoDto
import dto.TeacherDto
import result.Failure
import result.Result
import result.Success
import retrofit2.Response
import rooms.classes.ClassRepository

/*
 * The class info page's two requests, for the class selected in the classes repository. The view
 * model component wires each use case with the ClassInfoApi as primary (behind its dispatcher over an
 * ApiCallHandler, or as it is) and the ClassRepository as secondary. A failed call (no answer, or a
 * status that is not 2xx) gives a Failure.
 */

suspend fun GetChannelUseCase.getClassInfo(): Result<ClassInfoDto?> =
    call(secondary) { classId -> primary.classInfoApi.getClassInfo(classId) }

suspend fun AdapterFactory.getTeachers(): Result<List<TeacherDto>?> {
    val result = call(secondary) { classId -> primary.classInfoApi.getClassTeachers(classId) }
    if (result !is Success) return Failure()
    return Success(result.result?.teachers?.map { teacher ->
        TeacherDto(
            id = teacher.id.orEmpty(),
            name = listOfNotNull(teacher.firstName, teacher.lastName).joinToString(" ").trim(),
            title = teacher.entityType.orEmpty(),
            email = teacher.email.orEmpty(),
            photoUrl = teacher.avatarUrl.orEmpty(),
        )
    })
}

private val Any?.classInfoApi: ClassInfoApi
    get() = ((this as? ComponentDispatcher)?.target as? ApiCallHandler)?.primary as? ClassInfoApi ?: this as ClassInfoApi

private suspend fun <T> call(classes: Any?, request: suspend (String) -> Response<T>): Result<T?> {
    val classId = (classes as ClassRepository).classStateFlow.value.value.classId
    if (classId.isEmpty()) return Failure()
    val response = try {
        request(classId)
    } catch (e: java.io.IOException) {
        return Failure()
    }
    return if (response.isSuccessful) Success(response.body()) else Failure()
}
