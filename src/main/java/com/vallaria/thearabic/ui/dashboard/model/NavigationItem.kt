/*
 * Lists the dashboard sections, each with a string title, a drawable icon and a new-badge flag, in
 * declaration order.
 */
package com.vallaria.thearabic.ui.dashboard.model

import com.vallaria.thearabic.R

enum class NavigationItem(
    var title: Int,
    var icon: Int,
    var new: Boolean = false) {
    /**
     * Only the quiz challenge sets new to true; every other entry takes the false default.
     */
    QUIZ_CHALLENGE(R.string.quiz_challenge, R.drawable.ic_quiz_chanllenge, true),
    GAME(R.string.game, R.drawable.ic_game),
    LISTEN(R.string.listen, R.drawable.ic_listen),
    VOCABULARY(R.string.vocabulary, R.drawable.ic_vocabulary),
    TRANSLATOR(R.string.translator, R.drawable.ic_translate),
    CONVERSATION(R.string.conversation, R.drawable.ic_conversation),
    READING(R.string.reading, R.drawable.ic_reading),
    VERBS(R.string.verbs, R.drawable.ic_verbs),
}
