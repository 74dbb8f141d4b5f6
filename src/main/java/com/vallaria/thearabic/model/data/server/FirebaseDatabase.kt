/*
 * Hands out Realtime Database references for the conversations, listen, reading, verb and
 * vocabulary sections without reading any data itself. Each call first marks the section root as
 * kept synced, so the client holds an up-to-date local copy of that whole section. The
 * per-category methods then go down to categoryId, and for item lists to its items child. Callers
 * read the returned reference, for example through await.
 */
package com.vallaria.thearabic.model.data.server

class FirebaseDatabase(private val database: com.google.firebase.database.FirebaseDatabase) {

    fun loadAllConversationCategories() = database.getReference("conversations").apply {
        keepSynced(true)
    }

    fun loadAllListenCategories() = database.getReference("listen").apply {
        keepSynced(true)
    }

    fun loadAllReadingCategories() = database.getReference("reading").apply {
        keepSynced(true)
    }

    fun loadAllVerbCategories() = database.getReference("verb").apply {
        keepSynced(true)
    }

    fun loadAllVocabularyCategories() = database.getReference("vocabulary").apply {
        keepSynced(true)
    }

    fun loadConversationCategory(
        categoryId: String
    ) = database.getReference("conversations")
        .apply {
            // keepSynced is applied to the section root, not to the child, so asking for one
            // category keeps the entire conversations section synced.
            keepSynced(true)
        }.child(categoryId)

    fun loadConversations(
        categoryId: String
    ) = database.getReference("conversations")
        .apply {
            // With categoryId "c1" the reference points at conversations/c1/items.
            keepSynced(true)
        }.child(categoryId).child("items")

    fun loadListenCategory(
        categoryId: String
    ) = database.getReference("listen")
        .apply {
            keepSynced(true)
        }.child(categoryId)

    fun loadReadingCategory(
        categoryId: String
    ) = database.getReference("reading")
        .apply {
            keepSynced(true)
        }.child(categoryId)

    fun loadVerbCategory(
        categoryId: String
    ) = database.getReference("verb")
        .apply {
            keepSynced(true)
        }.child(categoryId)

    fun loadVerbs(
        categoryId: String
    ) = database.getReference("verb")
        .apply {
            keepSynced(true)
        }.child(categoryId).child("items")

    fun loadVocabularies(
        categoryId: String
    ) = database.getReference("vocabulary")
        .apply {
            keepSynced(true)
        }.child(categoryId).child("items")

    fun loadVocabularyCategory(
        categoryId: String
    ) = database.getReference("vocabulary")
        .apply {
            keepSynced(true)
        }.child(categoryId)
}
