/*
 * Asserts nothing and fails only if a step throws. It prints what the app stored while starting
 * up, namely the backend URL, region, frames URL and FAQ URL, and then the visible texts, so a
 * person can inspect the first screen.
 */
package us.zalvonor.zalvonor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import us.zalvonor.zalvonor.ui.MainActivity

/**
 * README's start: starts the backend stand-in, launches MainActivity under Robolectric, drives the
 * looper, prints the texts of the first screen (and of a dialog over it) and writes its screenshot
 * to target/start-screen.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // About 3 s of real sleeps between looper runs give background threads (network, image
        // loading) time to answer; nothing waits on a condition here.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val graph = (activity.application as ZalvonorApplication).appComponent
        println("Backend: ${System.getProperty("zalvonor.server.url")}")
        println("Stored region: ${graph.userRepositoryProvider.get().user.userRegion}")
        // Reads the frames URL from the SP_FRAMES_KEY preferences under frameUrlKey, null when
        // splash never stored it.
        println("Stored frames URL: ${graph.appContextHolderProvider.get().getString("SP_FRAMES_KEY", "frameUrlKey", null)}")
        println("Stored FAQ URL: ${graph.sessionManagerProvider.get().session.faqUrl}")
        println("Toolbar: ${activity.supportActionBar?.title ?: ""}")
        val root = activity.window.decorView
        AppDriver.texts(root).forEach { println("Screen: $it") }
        // getLatestDialog is null when no dialog was created, and a dismissed one is skipped by
        // the isShowing check.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            AppDriver.texts(dialog).forEach { println("Dialog: $it") }
        }
        // NATIVE graphics mode lets draw produce real pixels; the decor view already has its size
        // from setup.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so it resolves against the test run's working directory.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

}
