/*
 * One page of forms as the forms repository returns it: the "forms" resources of the forms API.
 */
package dc

import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO

class FormsResponse(@JvmField val forms: List<FormsResponseDTO>)
