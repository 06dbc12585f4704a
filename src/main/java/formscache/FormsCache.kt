/*
 * The forms cache the forms repository is handed, a view-model-scoped binding of the view-model
 * component: the forms fetched so far, by id.
 */
package formscache

import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO

class FormsCache {
    @JvmField val formsById: MutableMap<String?, FormsResponseDTO> = LinkedHashMap()
}
