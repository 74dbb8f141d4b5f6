package com.vallaria.thearabic.start

import com.vallaria.thearabic.AppRobot
import com.vallaria.thearabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun `J1 an English device goes from the splash to the dashboard with its sections and lives`() {
        val app = AppRobot().start()
        assertEquals(R.id.dashboard_fragment, app.screen())
        val texts = app.texts()
        for (section in listOf("Quiz Challenge", "Game", "Listen", "Vocabulary", "Translator", "Conversation", "Reading", "Verbs")) {
            assertTrue("$section in $texts", section in texts)
        }
        assertEquals("20", app.view<android.widget.TextView>(R.id.text_view_toolbar_count_of_lives).text.toString())
    }
}
