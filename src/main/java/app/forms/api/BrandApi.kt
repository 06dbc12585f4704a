/*
 * Declares the Retrofit suspend call that loads one brand by id from the public brands endpoint.
 */
package app.forms.api

import com.branelor.media.formsv2.provider.repository.remote.api.models.BrandResponseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BrandApi {
    @GET("/api/v1/public/brands/{brandId}")
    suspend fun getBrand(
        @Path("brandId") brandId: String
    ): Response<BrandResponseDTO>
}
