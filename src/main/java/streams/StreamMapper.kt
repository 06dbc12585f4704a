/*
 * Exposes the member extension conversions of app.streams2.StreamMapper as plain static functions;
 * each enters that object's scope with with() so those extensions become callable.
 */
package streams

import classroom.StreamDomain
import classroom.StreamList
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamListDTO

/** The streams DTO conversions of app.streams2.StreamMapper, callable as plain functions. */
object StreamMapper {
    @JvmStatic
    fun toStream(dto: StreamDTO?, translateContentEnabled: Boolean): StreamDomain =
        with(app.streams2.StreamMapper) { dto.toStreamItem(translateContentEnabled) }

    @JvmStatic
    fun toStreamPage(page: StreamListDTO?): StreamList = with(app.streams2.StreamMapper) { page.toStreamPage() }
}
