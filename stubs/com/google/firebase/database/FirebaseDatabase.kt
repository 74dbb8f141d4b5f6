// Stand-in for the Firebase Realtime Database client (not served by any registry here).
// It serves a read-only JSON tree from the class-path file data.json beside this class, at the
// paths the app reads; listeners get the value at once. Only the members the app calls are here.
package com.google.firebase.database

import com.google.gson.JsonElement
import com.google.gson.JsonParser

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

class DatabaseException(message: String) : RuntimeException(message)

class DatabaseError(private val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class FirebaseDatabase private constructor(internal val root: JsonElement) {
    /**
     * Does nothing here; the real client turns on its on-disk cache.
     */
    fun setPersistenceEnabled(enabled: Boolean) {}

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.split('/').filter { it.isNotEmpty() })

    companion object {
        private val database by lazy {
            val stream = FirebaseDatabase::class.java.getResourceAsStream("data.json")
                ?: throw DatabaseException("data.json not found")
            FirebaseDatabase(stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) })
        }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = database
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {
    fun keepSynced(keepSynced: Boolean) {}

    fun child(pathString: String): DatabaseReference = DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    /**
     * Delivers the value once, synchronously, and never calls onCancelled; the real client calls
     * back asynchronously and again on each change.
     */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        var node: JsonElement? = db.root
        for (segment in path) node = node?.takeIf { it.isJsonObject }?.asJsonObject?.get(segment)
        listener.onDataChange(DataSnapshot(path.lastOrNull(), node))
        return listener
    }

    /**
     * Does nothing here; the real client stops further callbacks to the listener.
     */
    fun removeEventListener(listener: ValueEventListener) {}
}

class DataSnapshot internal constructor(val key: String?, private val node: JsonElement?) {
    /**
     * Sorts keys as plain strings, so "10" comes before "2"; the real client puts integer-like
     * keys first, in numeric order.
     */
    val children: Iterable<DataSnapshot>
        get() = node?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
            ?.sortedBy { it.key }?.map { DataSnapshot(it.key, it.value) } ?: emptyList()

    fun <T> getValue(valueType: Class<T>): T? {
        if (node == null || node.isJsonNull) return null
        @Suppress("UNCHECKED_CAST")
        return convert(node, valueType) as T
    }

    private fun convert(value: JsonElement, type: Class<*>): Any? = when {
        value.isJsonNull -> null
        type == String::class.java -> value.asString
        type == java.lang.Long.TYPE || type == java.lang.Long::class.java -> value.asLong
        type == Integer.TYPE || type == Integer::class.java -> value.asInt
        type == java.lang.Double.TYPE || type == java.lang.Double::class.java -> value.asDouble
        type == java.lang.Boolean.TYPE || type == java.lang.Boolean::class.java -> value.asBoolean
        value.isJsonObject -> toBean(value.asJsonObject, type)
        else -> throw DatabaseException("Can't convert $value to ${type.name}")
    }

    /**
     * Fills the object only through one-argument setters; the real mapper can also set public
     * fields.
     */
    private fun toBean(json: com.google.gson.JsonObject, type: Class<*>): Any {
        val bean = type.getDeclaredConstructor().newInstance()
        for (setter in type.methods) {
            if (!setter.name.startsWith("set") || setter.parameterTypes.size != 1) continue
            if (setter.isAnnotationPresent(Exclude::class.java)) continue
            val name = setter.getAnnotation(PropertyName::class.java)?.value
                ?: setter.name.removePrefix("set").replaceFirstChar { it.lowercaseChar() }
            val value = json.get(name) ?: continue
            setter.invoke(bean, convert(value, setter.parameterTypes[0]))
        }
        return bean
    }
}
