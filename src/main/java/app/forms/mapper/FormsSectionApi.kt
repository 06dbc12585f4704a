/*
 * The Retrofit calls of a forms section: its form is read from, and its answers are posted to, the
 * URLs the section and the form carry.
 */
package app.forms.mapper

import com.branelor.media.forms.provider.repository.api.models.FormsRequestResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface FormsSectionApi {
    @GET
    suspend fun getForm(@Url url: String): FormsRequestResponse

    /** The body has the shape {"section": {"properties": {field name: answer}}}. */
    @POST
    suspend fun submitForm(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Any?
}
