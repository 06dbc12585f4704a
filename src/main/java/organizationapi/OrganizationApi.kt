/*
 * The organizations' Retrofit API, created from the organization retrofit (binding id 78). Its
 * calls are declared here as the organizations repository comes to use them.
 */
package organizationapi

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface OrganizationApi {
    /** The schools of the client, each with its menu sections and settings. */
    @GET("api/v1/clients/{clientId}/organizations")
    suspend fun getOrganizations(@Path("clientId") clientId: Long): Response<List<OrganizationDTO>>
}
