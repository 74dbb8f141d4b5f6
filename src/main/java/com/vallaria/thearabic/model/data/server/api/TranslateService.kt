package com.vallaria.thearabic.model.data.server.api

import com.vallaria.thearabic.entity.TranslateResponse
import sa.s_2
import ua.o_2
import ua.t_2

interface TranslateService {

    @o_2("translate")
    suspend fun translate(
            @t_2("text") text: String,
            @t_2("lang") lang: String
    ): s_2<TranslateResponse>
}
