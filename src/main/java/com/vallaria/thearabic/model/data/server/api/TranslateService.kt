/*
 * Retrofit endpoint that POSTs to translate with text and lang as query parameters. It returns the
 * raw Response, so callers must check the status themselves.
 */
package com.vallaria.thearabic.model.data.server.api

import com.vallaria.thearabic.entity.TranslateResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface TranslateService {

    @POST("translate")
    suspend fun translate(
            @Query("text") text: String,
            @Query("lang") lang: String
    ): Response<TranslateResponse>
}
