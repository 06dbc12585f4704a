package app.forms.mapper

import com.branelor.media.forms.provider.repository.api.models.FormsRequestResponse

/** Reads a forms section's form from its URL; a failed call throws. */
class FormsRemoteSource(private val api: FormsSectionApi) {
    suspend fun fetch(url: String): FormsRequestResponse = api.getForm(url)

    suspend fun submit(url: String, body: Map<String, Any>): Any? = api.submitForm(url, body)
}
