package api

import Jv.S_2
import Mv.f_2
import Mv.t_2

interface FeatureFlagApi {
  /**
   * clientId is sent under the name actor_id and may be null.
   */
  @f_2("/feature_flags")
  suspend fun getFeatureFlags(
    @t_2("actor_id")
    clientId: Int?
  ): S_2<Map<String, Any>>
}
