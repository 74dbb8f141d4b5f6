// Stand-in for the online translate service (its server can't be had here): a small HTTP server
// that answers POST translate?text=...&lang=ar|en as {"code":200,"lang":...,"text":[...]},
// translating word by word with the English-Arabic pairs of the Firebase stand-in's data file and
// passing unknown words through. Start: main(port); the app reaches it through the system
// property translate.base.url (see README).
package translate

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class TranslateServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val toArabic = HashMap<String, String>()
    private val toEnglish = HashMap<String, String>()

    val port: Int get() = server.address.port

    init {
        val root = javaClass.getResourceAsStream("/com/google/firebase/database/data.json")!!
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        fun pairs(node: String, english: List<String>, arabic: String) =
            root.getAsJsonObject(node).entrySet().forEach { (_, category) ->
                category.asJsonObject.getAsJsonObject("items").entrySet().forEach { (_, item) ->
                    val o = item.asJsonObject
                    val ar = o.get(arabic).asString
                    english.forEach { toArabic[o.get(it).asString.lowercase()] = ar }
                    toEnglish[ar] = o.get(english[0]).asString
                }
            }
        pairs("vocabulary", listOf("text"), "text_ar")
        pairs("verb", listOf("present", "past", "past_participle"), "verb_ar")
        server.createContext("/translate") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val lang = query["lang"] ?: "ar"
            val body = JsonObject().apply {
                addProperty("code", 200)
                addProperty("lang", lang)
                add("text", Gson().toJsonTree(listOf(translate(query["text"].orEmpty(), lang))))
            }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun translate(text: String, lang: String): String {
        val dictionary = if (lang == "ar") toArabic else toEnglish
        return text.split(' ').joinToString(" ") { token ->
            val word = token.trim { !it.isLetter() }
            dictionary[word.lowercase()]?.let { token.replace(word, it) } ?: token
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = TranslateServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Translate stand-in on http://127.0.0.1:${server.port}/")
}
