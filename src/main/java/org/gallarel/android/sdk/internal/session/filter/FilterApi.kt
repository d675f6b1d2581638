/*
 * Declares the Retrofit calls for uploading a Filter under a user and fetching a stored filter
 * back by its id, with userId and filterId filling the path segments.
 */
package org.gallarel.android.sdk.internal.session.filter

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface FilterApi {

    /**
     * The Filter is sent as the request body.
     */
    @POST("_matrix/client/r0/user/{userId}/filter")
    fun uploadFilter(@Path("userId") userId: String,
                     @Body body: Filter): Call<FilterResponse>

    @GET("_matrix/client/r0/user/{userId}/filter/{filterId}")
    fun getFilterById(@Path("userId") userId: String, @Path("filterId") filterId: String): Call<Filter>
}
