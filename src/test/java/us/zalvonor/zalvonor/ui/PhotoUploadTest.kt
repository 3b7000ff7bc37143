/*
 * Checks that confirming a frame uploads both the full-resolution photo and its framed preview.
 * Robolectric only records service starts, so the test replays each recorded intent into a new
 * AmazonService. It then waits until the upload manager's statuses leave UNKNOWN and compares the
 * bytes stored under example-bucket on the local server with the files on disk.
 */
package us.zalvonor.zalvonor.ui

import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.core.models.UploadStatus
import us.zalvonor.zalvonor.core.network.AmazonService
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment

@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest : AppTest() {
    @Test
    fun selectStoresThePhotoAndItsFramedPreviewOnTheServer() {
        val activity = AppDriver.selectFrame()
        val presenter = (AppDriver.screen(activity) as SelectFrameFragment).presenter
        (AppDriver.screen(activity) as SelectFrameFragment).primaryCta.performClick()

        // Each upload service the app started runs as Android would run it.
        val app = shadowOf(activity.application)
        AppDriver.idleUntil { app.peekNextStartedService() != null }
        // generateSequence stops at the first null, so every recorded start is consumed. Each
        // service gets a distinct start id, i + 1.
        generateSequence { app.nextStartedService }.forEachIndexed { i, intent ->
            Robolectric.buildService(AmazonService::class.java, intent).create().startCommand(0, i + 1)
        }
        val full = presenter.photoManager.fullResolutionProcessPhoto.internalFile
        val preview = presenter.photoManager.framePreviewPhoto.internalFile
        val statuses = presenter.uploadManager.statuses
        // No status may still be UNKNOWN before the map is compared, since an upload still in
        // progress would fail the equality check.
        AppDriver.idleUntil { statuses.values.none { it == UploadStatus.UNKNOWN } }
        assertEquals(mapOf(full.name to UploadStatus.COMPLETE, preview.name to UploadStatus.COMPLETE), statuses)

        val stored = BackendServer.start().uploads
        assertArrayEquals(full.readBytes(), stored["example-bucket/${full.name}"])
        assertArrayEquals(preview.readBytes(), stored["example-bucket/${preview.name}"])
        val photo = ImageIO.read(ByteArrayInputStream(stored["example-bucket/${full.name}"]))
        // The stored full photo must decode as a 1600 x 1200 image, while the preview only has to
        // decode at all.
        assertEquals(listOf(1600, 1200), listOf(photo.width, photo.height))
        assertNotNull(ImageIO.read(ByteArrayInputStream(stored["example-bucket/${preview.name}"])))
    }
}
