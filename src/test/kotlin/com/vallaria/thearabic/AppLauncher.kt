package com.vallaria.thearabic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start command (not part of the test run): `mvn test -Dtest=AppLauncher`.
 * Robolectric creates App and AppActivity from the manifest; the app goes past its splash, then
 * each visible view of its first screen is printed and target/screen.png is saved.
 * -Dlauncher.locale=fr starts on a device in a language the app doesn't offer (the language
 * dialog); -Dlauncher.starts=2 starts the app twice, keeping its data, and shows the second start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun start() {
        System.getProperty("launcher.locale")?.let { java.util.Locale.setDefault(java.util.Locale.forLanguageTag(it)) }
        var robot = AppRobot().start()
        repeat((System.getProperty("launcher.starts") ?: "1").toInt() - 1) {
            robot.controller.pause().stop().destroy()
            robot = AppRobot().start()
        }
        println("Screen: ${robot.nav.currentDestination?.label ?: robot.name(robot.destination())}")
        for (v in robot.views()) {
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (v.id != View.NO_ID || text != null) {
                println("  ${v.javaClass.simpleName} #${robot.name(v.id)}${text?.let { " \"$it\"" } ?: ""}")
            }
        }
        val roots = robot.roots()
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            canvas.save()
            canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
