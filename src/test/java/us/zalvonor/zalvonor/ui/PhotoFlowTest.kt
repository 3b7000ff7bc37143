/*
 * Each step is checked against the incomplete cart item kept by the cart manager. AppDriver
 * helpers open the flow at a given screen, and idleUntil waits for the next fragment before any
 * assertion runs. The private helpers read that item, its crop as x, y, width, height, and views
 * of the current screen. The crop and touch tests send synthetic MotionEvents, and the last test
 * asks the local backend server what it stored for the user.
 */
package us.zalvonor.zalvonor.ui

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import us.zalvonor.zalvonor.AppDriver
import us.zalvonor.zalvonor.AppTest
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.ui.features.cart.overview.CartFragment
import us.zalvonor.zalvonor.ui.features.cropview.CropViewFragment
import us.zalvonor.zalvonor.ui.features.framedetails.FrameDetailsFragment
import us.zalvonor.zalvonor.ui.features.framesize.FrameCategoryFragment
import us.zalvonor.zalvonor.ui.features.selectframe.SelectFrameFragment
import us.zalvonor.zalvonor.ui.features.standingoption.StandingOptionFragment
import zalvonor.cropview.CropView

/** From a picked photo to the item in the cart: frame size, frame and colour, crop, hanging or standing. */
@RunWith(RobolectricTestRunner::class)
class PhotoFlowTest : AppTest() {
    /**
     * Every assertion reads this one in-progress item, so each call sees the choices made so far.
     */
    private fun item(activity: MainActivity) = AppDriver.graph(activity).cartManagerProvider.get().incompleteCartItem()

    /**
     * cropDimens must already be set. The list order x, y, width, height matches the expected
     * lists below.
     */
    private fun crop(activity: MainActivity) = item(activity).cropDimens!!.run { listOf(x, y, width, height) }

    /**
     * Searches only the current screen's view, not the whole activity.
     */
    private fun <T : View> view(activity: MainActivity, id: Int): T = AppDriver.screen(activity).requireView().findViewById(id)

    @Test
    fun aPickedPhotoIsPreparedForTheItemAndALowResolutionOneIsFlagged() {
        // A 400 x 300 photo is small enough to raise the low-resolution alert that is checked at
        // the end of this test.
        val activity = AppDriver.pickToFrameSize(400, 300)
        val photos = AppDriver.graph(activity).photoStateProvider.get()
        assertEquals(item(activity).photoUUID, photos.fullResolutionProcessPhoto.uuid)
        assertEquals(listOf(400, 300), item(activity).selectedImageDimensions!!.run { listOf(width, height) })
        // With no frame chosen yet, the crop spans the whole photo.
        assertEquals(listOf(0, 0, 400, 300), crop(activity))
        assertEquals(400, BitmapFactory.decodeFile(photos.fullResolutionProcessPhoto.internalFile.path).width)
        // The thumbnail copy is scaled to 150 px wide, while the full-resolution copy keeps the
        // original 400.
        assertEquals(150, BitmapFactory.decodeFile(photos.thumbnailResolutionProcessPhoto.internalFile.path).width)
        assertEquals("Frame size", activity.supportActionBar!!.title)
        // The alert is the latest dialog Robolectric recorded. Its collected texts appear in the
        // failure message if the title is missing.
        val alert = AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(alert.toString(), alert.contains(activity.getString(R.string.low_res_error_alert_title)))
    }

    @Test
    fun frameSizesComeFromTheCatalogAndATapOpensSelectFrame() {
        val activity = AppDriver.pickToFrameSize()
        val sizes = (AppDriver.screen(activity) as FrameCategoryFragment).recyclerView
        // The sizes are catalog titles in the order the list shows them, so child 1 is 8 x 10.
        assertEquals(listOf("5 x 7", "8 x 10", "10 x 10"), AppDriver.texts(sizes))
        sizes.getChildAt(1).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is SelectFrameFragment }
        assertEquals("8 x 10", item(activity).frameCategory!!.title)
        assertEquals("Classic", view<TextView>(activity, R.id.picture_frame_title).text.toString())
    }

    @Test
    fun colourFrameRotateAndDetailsOnSelectFrame() {
        val activity = AppDriver.selectFrame()
        // Child 1 of the colour picker is colour 5702. Picking another frame afterwards replaces
        // the colour, with 5711 for Gallery.
        view<RecyclerView>(activity, R.id.frame_color_picker_rv).getChildAt(1).performClick()
        assertEquals(5702, item(activity).selectedFrameColor!!.itemNumber)

        view<RecyclerView>(activity, R.id.frame_select_recycler_view).getChildAt(1).performClick()
        assertEquals("Gallery", item(activity).selectedFrame!!.formattedName)
        assertEquals(5711, item(activity).selectedFrameColor!!.itemNumber)
        assertEquals("Gallery", view<TextView>(activity, R.id.picture_frame_title).text.toString())
        // The subtitle joins the frame's description and its price with a comma.
        assertEquals("A gallery frame with a white mat., $45.50", view<TextView>(activity, R.id.picture_frame_sub_title).text.toString())

        // Before rotation the crop is the tallest 5:7 portrait area centred in the 1600 x 1200
        // photo. Its width is 1200 * 5/7 = 857 and x = (1600 - 857.14) / 2 = 371. Rotation makes
        // it landscape, with height 1600 * 5/7 = 1142 and y = (1200 - 1142.86) / 2 = 28. Fractions
        // are dropped in both cases.
        assertEquals(listOf(371, 0, 857, 1200), crop(activity))
        view<View>(activity, R.id.frame_rotate_btn).performClick()
        assertEquals(listOf(0, 28, 1600, 1142), crop(activity))

        view<View>(activity, R.id.frame_details_btn).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is FrameDetailsFragment }
        val pictures = view<ViewGroup>(activity, R.id.details_frame_pictures)
        // Pictures load asynchronously, so the wait polls until every ImageView has a drawable.
        // Checking loaded() again afterwards fails the test if idleUntil gave up first.
        val loaded = { (0 until pictures.childCount).all { (pictures.getChildAt(it) as ImageView).drawable != null } }
        AppDriver.idleUntil(loaded)
        assertEquals(2, pictures.childCount)
        assertTrue(loaded())
    }

    @Test
    fun cropDragsAndZoomsUpToTheFramesMaximumAndDoneSavesIt() {
        val activity = AppDriver.selectFrame()
        view<View>(activity, R.id.picture_frame_view).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is CropViewFragment }
        val cropView = view<CropView>(activity, R.id.cropview_photo)
        // All touches are placed around the view's centre, and the pinch runs horizontally.
        val (cx, cy) = cropView.width / 2f to cropView.height / 2f
        // Spread two fingers far apart, then drag the photo 30 px to the right.
        touch(cropView, MotionEvent.ACTION_DOWN, cx - 20, cy)
        // The second finger's pointer index 1 is packed into the action's index bits, as Android
        // expects for a pointer going down.
        touch(cropView, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy)
        // Ten moves spread the fingers from 80 px to 800 px apart.
        for (d in 40..400 step 40) touch(cropView, MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy)
        touch(cropView, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 400, cy, cx + 400, cy)
        // Both fingers are lifted to end the pinch before a separate one-finger drag begins.
        touch(cropView, MotionEvent.ACTION_UP, cx - 400, cy)
        touch(cropView, MotionEvent.ACTION_DOWN, cx, cy)
        touch(cropView, MotionEvent.ACTION_MOVE, cx + 30, cy)
        touch(cropView, MotionEvent.ACTION_UP, cx + 30, cy)

        view<View>(activity, R.id.pick_fab).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is SelectFrameFragment }
        // Slim needs 700 px: its largest crop of this photo, 857x1200, zooms in 857/700 times at most;
        // the drag moves that crop 80 photo px left of the middle (451).
        val (x, _, width, height) = crop(activity)
        // y is not checked here. Height 980 is 700 * 7/5, which keeps the same portrait shape as
        // before the zoom.
        assertEquals(listOf(371, 700, 980), listOf(x, width, height))
    }

    /**
     * Builds one MotionEvent from alternating x and y values, one finger per pair, with pointer
     * ids 0, 1 and so on in order. It is sent through dispatchTouchEvent so the view's normal
     * touch routing applies.
     */
    private fun touch(view: View, action: Int, vararg xy: Float) {
        val n = xy.size / 2
        val ids = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f; size = 1f } }
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, n, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        // The 10 ms sleep gives the next event a later timestamp than this one.
        SystemClock.sleep(10)
    }

    @Test
    fun standingItemGoesIntoTheServersCartAndShowsThere() {
        val activity = AppDriver.selectFrame()
        // The colour 5702 and the rotation set here are what the server must later hold for the
        // item.
        view<RecyclerView>(activity, R.id.frame_color_picker_rv).getChildAt(1).performClick()
        view<View>(activity, R.id.frame_rotate_btn).performClick()
        val crop = crop(activity)
        view<View>(activity, R.id.primaryCta).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is StandingOptionFragment }
        (AppDriver.screen(activity) as StandingOptionFragment).tabLayout.getTabAt(1)!!.select()
        view<View>(activity, R.id.primaryCta).performClick()
        AppDriver.idleUntil { AppDriver.screen(activity) is CartFragment }

        val user = AppDriver.graph(activity).userRepositoryProvider.get().userSession.id
        // single() requires exactly one stored cart item for this user's session id.
        val held = BackendServer.start().cartItems(user).single()
        assertEquals(5702, held.get("frameColor").asInt)
        // The rotation is sent as the string "1", not as a boolean.
        assertEquals("1", held.get("frameView_is_rotated").asString)
        assertEquals(true, held.get("is_standing").asBoolean)
        // The crop held by the server must equal the item's crop as it was read just before
        // leaving select frame.
        assertEquals(crop, held.getAsJsonObject("image_crop").run { listOf("x", "y", "width", "height").map { get(it).asInt } })
        val shown = activity.findViewById<ComposeView>(R.id.compose_view).texts()
        // The cart screen is built with Compose, so its text is read through the ComposeView. The
        // colour and the standing choice appear together as one text.
        assertTrue(shown.toString(), shown.containsAll(listOf("Slim", "5 x 7", "White, standing")))
    }
}
