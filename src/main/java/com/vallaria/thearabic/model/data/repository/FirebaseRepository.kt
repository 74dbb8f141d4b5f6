/*
 * Turns Firebase Realtime Database snapshots, fetched through the injected FirebaseDatabase, into
 * the app's conversation, listening, reading, verb and vocabulary entities. Each public suspend
 * method hands a database task to the shared await helper with a lambda that maps the resulting
 * snapshot, and returns what that lambda produces. The private map functions deserialize a
 * snapshot with getValue and then copy the snapshot's key into the entity's id field, because the
 * key belongs to the node rather than to its stored value. List loaders drop children that fail to
 * map and sort the rest by orderId or id.
 */
package com.vallaria.thearabic.model.data.repository

import com.google.firebase.database.DataSnapshot
import com.vallaria.thearabic.entity.Conversation
import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.entity.VerbCategory
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.entity.VocabularyCategory
import com.vallaria.thearabic.model.data.repository._core.await
import com.vallaria.thearabic.model.data.server.FirebaseDatabase

/**
 * Holds no state of its own beyond the database reference, so its methods can be called in any
 * order and repeatedly.
 */
class FirebaseRepository(
  private val database: FirebaseDatabase
) {

  /**
   * Returns null when the snapshot is null or getValue yields null, and sets conversationId to an
   * empty string if the snapshot has no key.
   */
  private fun mapConversation(snapshot: DataSnapshot?): Conversation? {
    val conversation = snapshot?.getValue(Conversation::class.java)

    conversation?.apply {
      this.conversationId = snapshot?.key ?: ""
    }

    return conversation
  }

  /**
   * The category mappers below follow the same pattern, differing only in the target class.
   */
  private fun mapConversationCategory(snapshot: DataSnapshot?): ConversationCategory? {
    val category = snapshot?.getValue(ConversationCategory::class.java)

    category?.apply {
      this.categoryId = snapshot?.key ?: ""
    }

    return category
  }

  private fun mapListenCategory(snapshot: DataSnapshot?): ListenCategory? {
    val category = snapshot?.getValue(ListenCategory::class.java)

    category?.apply {
      this.categoryId = snapshot?.key ?: ""
    }

    return category
  }

  private fun mapReadingCategory(snapshot: DataSnapshot?): ReadingCategory? {
    val category = snapshot?.getValue(ReadingCategory::class.java)

    category?.apply {
      this.categoryId = snapshot?.key ?: ""
    }

    return category
  }

  /**
   * categoryId is the category node key used for the query, not the verb's key. For example,
   * "cat_7" splits into ["cat", "7"], and the verb gets categoryId 7. With extra underscores, such
   * as "a_7_b", only the second piece is read.
   */
  private fun mapVerb(snapshot: DataSnapshot?, categoryId: String): Verb? {
    val verb = snapshot?.getValue(Verb::class.java)

    verb?.apply {
      this.verbId = snapshot?.key ?: ""
    }

    // The part after "_" in the category key is the numeric category id
    categoryId.split("_").let {
      // A key without "_" splits into one element, so the categoryId deserialized from the stored
      // value is kept. A non-numeric second piece makes toLong throw NumberFormatException.
      if (it.size > 1) {
        verb?.apply {
          this.categoryId = it[1].toLong()
        }
      }
    }

    return verb
  }

  private fun mapVerbCategory(snapshot: DataSnapshot?): VerbCategory? {
    val category = snapshot?.getValue(VerbCategory::class.java)

    category?.apply {
      this.categoryId = snapshot?.key ?: ""
    }

    return category
  }

  /**
   * Mirrors mapVerb, so the same key format and parsing rules apply to vocabulary entries.
   */
  private fun mapVocabulary(snapshot: DataSnapshot?, categoryId: String): Vocabulary? {
    val vocabulary = snapshot?.getValue(Vocabulary::class.java)

    vocabulary?.apply {
      this.vocabularyId = snapshot?.key ?: ""
    }

    // The part after "_" in the category key is the numeric category id
    categoryId.split("_").let {
      if (it.size > 1) {
        vocabulary?.apply {
          this.categoryId = it[1].toLong()
        }
      }
    }

    return vocabulary
  }

  private fun mapVocabularyCategory(snapshot: DataSnapshot?): VocabularyCategory? {
    val category = snapshot?.getValue(VocabularyCategory::class.java)

    category?.apply {
      this.categoryId = snapshot?.key ?: ""
    }

    return category
  }

  /**
   * sortedBy is stable, so categories with equal orderId keep the child order of the snapshot.
   */
  suspend fun loadAllConversationCategories(): List<ConversationCategory> {
    return await(
      task = database.loadAllConversationCategories(),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapConversationCategory(it) }
          .sortedBy { it.orderId }
      }
    )
  }

  suspend fun loadAllListenCategories(): List<ListenCategory> {
    return await(
      task = database.loadAllListenCategories(),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapListenCategory(it) }
          .sortedBy { it.orderId }
      }
    )
  }

  suspend fun loadAllReadingCategories(): List<ReadingCategory> {
    return await(
      task = database.loadAllReadingCategories(),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapReadingCategory(it) }
          .sortedBy { it.orderId }
      }
    )
  }

  suspend fun loadAllVerbCategories(): List<VerbCategory> {
    return await(
      task = database.loadAllVerbCategories(),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapVerbCategory(it) }
          .sortedBy { it.orderId }
      }
    )
  }

  suspend fun loadAllVocabularyCategories(): List<VocabularyCategory> {
    return await(
      task = database.loadAllVocabularyCategories(),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapVocabularyCategory(it) }
          .sortedBy { it.orderId }
      }
    )
  }

  /**
   * Yields null when the mapper returns null, for example when the requested node holds no value.
   */
  suspend fun loadConversationCategory(categoryId: String): ConversationCategory? {
    return await(
      task = database.loadConversationCategory(categoryId),
      onResult = { snapshot -> mapConversationCategory(snapshot) }
    )
  }

  /**
   * Conversations are ordered by their stored id field, not by the snapshot key copied into
   * conversationId.
   */
  suspend fun loadConversations(categoryId: String): List<Conversation> {
    return await(
      task = database.loadConversations(categoryId),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapConversation(it) }
          .sortedBy { it.id }
      }
    )
  }

  suspend fun loadListenCategory(categoryId: String): ListenCategory? {
    return await(
      task = database.loadListenCategory(categoryId),
      onResult = { snapshot -> mapListenCategory(snapshot) }
    )
  }

  suspend fun loadReadingCategory(categoryId: String): ReadingCategory? {
    return await(
      task = database.loadReadingCategory(categoryId),
      onResult = { snapshot -> mapReadingCategory(snapshot) }
    )
  }

  suspend fun loadVerbCategory(categoryId: String): VerbCategory? {
    return await(
      task = database.loadVerbCategory(categoryId),
      onResult = { snapshot -> mapVerbCategory(snapshot) }
    )
  }

  /**
   * The categoryId argument serves both as the query key and as the source of each verb's numeric
   * categoryId in mapVerb.
   */
  suspend fun loadVerbs(categoryId: String): List<Verb> {
    return await(
      task = database.loadVerbs(categoryId),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapVerb(it, categoryId) }
          .sortedBy { it.id }
      }
    )
  }

  /**
   * Runs one query per category, one after another, since each suspend call inside flatMap
   * finishes before the next starts. The result follows the category orderId order, then the id
   * order within each category. A category without an id is queried with an empty string.
   */
  suspend fun loadVocabularies(): List<Vocabulary> {
    return loadAllVocabularyCategories()
      .flatMap { loadVocabularies(it.categoryId ?: "") }
  }

  /**
   * Like loadVerbs, this parses the numeric category id from categoryId for every vocabulary entry
   * it maps.
   */
  suspend fun loadVocabularies(categoryId: String): List<Vocabulary> {
    return await(
      task = database.loadVocabularies(categoryId),
      onResult = { snapshot ->
        snapshot.children
          .mapNotNull { mapVocabulary(it, categoryId) }
          .sortedBy { it.id }
      }
    )
  }

  suspend fun loadVocabularyCategory(categoryId: String): VocabularyCategory? {
    return await(
      task = database.loadVocabularyCategory(categoryId),
      onResult = { snapshot -> mapVocabularyCategory(snapshot) }
    )
  }
}
