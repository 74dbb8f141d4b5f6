/*
 * Builds a Retrofit TranslateService over OkHttp and Gson once per interactor, then runs each
 * translate call on the IO dispatcher through safeCall. Every request passes through two
 * interceptors in the order they are added. The first logs the request, and the second adds the
 * key query parameter and a form-urlencoded Content-Type.
 */
package com.vallaria.thearabic.model.data.interactor

import com.google.gson.GsonBuilder
import com.vallaria.thearabic.entity.TranslateResponse
import com.vallaria.thearabic.model.data.repository._core.Result
import com.vallaria.thearabic.model.data.repository._core.safeCall
import com.vallaria.thearabic.model.data.server.api.TranslateService
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TranslateApiInteractor {

    companion object {
        const val BASE_URL = "https://translate.yandex.net/api/v1.5/tr.json/"
    }

    private var service: TranslateService = run {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and bodies of both requests and responses.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
        // Logging runs before the key is added, so the key never reaches the log
        client.addInterceptor(logging)

        // Appends the API key to every request
        client.interceptors().add(Interceptor { chain ->
            val url = chain.request().url
                    .newBuilder()
                    .addQueryParameter("key", "YOUR_TRANSLATE_API_KEY")
                    .build()

            // header() replaces any Content-Type already set, instead of adding a second one.
            val builder = chain.request().newBuilder()
                    .url(url)

            builder
                    .header("Content-Type", "application/x-www-form-urlencoded")
            chain.proceed(builder.build())
        })

        val gson = GsonBuilder().create()

        Retrofit.Builder()
                .baseUrl(System.getProperty("translate.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client.build())
                .build().create(TranslateService::class.java)
    }

    suspend fun translate(text: String, lang: String) = safeCall(Dispatchers.IO) {
        service.translate(text, lang)
    }
}
