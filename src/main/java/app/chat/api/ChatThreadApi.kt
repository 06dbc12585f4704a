/*
 * Declares two Retrofit GET calls: a page of a class's chat threads, chosen by page token and page
 * size, and a single thread fetched by id.
 */
package app.chat.api

import com.branelor.chat.provider.repository.remote.models.ChatListDTO
import com.branelor.chat.provider.repository.remote.models.ChatThreadDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatThreadApi {

    @GET("v1/classes/{class_id}/chat_threads")
    suspend fun listThreads(
        @Path("class_id") classId: String,
        @Query("page_token") pageToken: String,
        @Query("page_size") pageSize: Int
    ): Response<ChatListDTO>

    @GET("v1/chat_threads/{id}")
    suspend fun getThread(@Path("id") chatThreadId: String): Response<ChatThreadDTO>

}
