/*
 * End-to-end Robolectric tests of the compress, split and stitch picture screens, run with native
 * graphics on a 360x640dp xhdpi device. Each test taps a home button on MainActivity and hands a
 * pick of generated files to the registered gallery result listener. It then opens the
 * FragmentAttachActivity the app starts and drives the screen until its output reaches the DCIM
 * album folder or MediaStore. waitFor polls the main looper, with real sleeps between rounds,
 * until a condition holds.
 */
package com.garvevia.picture.module

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.picture.R
import com.garvevia.picture.adapter.StitchModeAdapter
import com.garvevia.picture.view.DashLineView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelnonia.ltjlbfds.module.main.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** The home tab's picture tools, from the tap on the main screen to the files in the album. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The album is the folder named after the app under public DCIM. It is lazy, so it is resolved
     * only after grant() has added the external volume.
     */
    private val album by lazy {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.app_name))
    }

    @Before
    fun grant() {
        // The device's primary external volume, which the all-files access check reads.
        ShadowEnvironment.addExternalDir("primary")
        // Grants image read, storage write and all-files access, so the permission checks along
        // the pick and save paths pass.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        )
    }

    @Test
    fun compressShowsQualityInPreviewAndSavesIt() {
        val page = pick<PictureCompressActivity>(R.id.home_pic_compress, 1, picture("a.jpg", 240, 160, Bitmap.CompressFormat.JPEG))!!
        val vm = page.compressViewModel
        // Keeps the first preview's size as the baseline that the lower quality must undercut.
        waitFor("first preview") { vm.doCompressing.value == false && page.binding.previewImage.drawable != null }
        val atEighty = vm.previewFile.value!!.length()

        // The page holds exactly one SeekBar, the quality control.
        val seekBar = findAll(page.requireView()) { it is SeekBar }.single() as SeekBar
        seekBar.progress = 10
        // Setting progress from code fires no stop-tracking call, so the test fires it as a
        // finished drag would.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        waitFor("preview at quality 10") { vm.doCompressing.value == false && vm.previewFile.value!!.length() < atEighty }
        assertTrue(findAll(page.requireView()) { it is TextView && it.text == "压缩质量：10" }.isNotEmpty())

        click(page, "PNG")
        // A PNG file's second byte is 'P' (its signature starts 0x89 'P' 'N' 'G'), which shows the
        // preview has switched format.
        waitFor("PNG preview") { vm.doCompressing.value == false && vm.previewFile.value!!.readBytes().getOrNull(1) == 'P'.code.toByte() }
        val preview = vm.previewFile.value!!.readBytes()

        page.binding.save.performClick()
        // toast() clears earlier toasts first, so this is the toast the save shows.
        assertEquals("保存到相册成功", toast())
        val saved = album.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".png"))
        // The saved file holds exactly the previewed bytes.
        assertArrayEquals(preview, saved.readBytes())
    }

    @Test
    fun splitWritesEveryPieceOfTheChosenGrid() {
        val page = pick<PictureSplitActivity>(R.id.home_pic_split, 1, picture("b.png", 300, 200, Bitmap.CompressFormat.PNG))!!
        assertTrue(page.binding.photoView.drawable != null)
        val grid = page.binding.dashLineView
        assertEquals(2 to 1, grid.column to grid.line)
        // The layout's dashes, 8dp long, are drawn: 16 pixels at xhdpi down the middle line.
        val drawn = Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888).also { grid.draw(Canvas(it)) }
        var run = 0
        // Finds the longest unbroken run of painted pixels at x = width / 2, where the single
        // inner line of 2 columns falls.
        assertTrue((0 until grid.height).maxOf { y -> run = if (Color.alpha(drawn.getPixel(grid.width / 2, y)) > 0) run + 1 else 0; run } >= 16)
        // A layout's 0 columns is ignored, as the setters ignore it, and the grid still draws.
        val zero = DashLineView(page.requireContext(), Robolectric.buildAttributeSet().addAttribute(R.attr.column, "0").build())
        // The view is in no window, so it is laid out by hand; drawing must not fail with the
        // ignored count.
        zero.layout(0, 0, 90, 60)
        zero.draw(Canvas(Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888)))
        assertEquals(2 to 1, zero.column to zero.line)

        click(page, "3x3")
        assertEquals(3 to 3, grid.column to grid.line)
        page.binding.save.performClick()
        assertEquals("图片分割完成", toast())
        val pieces = album.listFiles()!!
        assertEquals(9, pieces.size)
        // Every piece written, and nothing else, is handed to the media scanner.
        assertEquals(pieces.map { it.path }.toSet(), ShadowMediaScannerConnection.getSavedPaths())
        pieces.forEach {
            assertTrue(it.name.endsWith(".png"))
            val piece = BitmapFactory.decodeFile(it.path)
            // Integer division of the 300x200 picture gives 300 / 3 = 100 wide and 200 / 3 = 66
            // high.
            assertEquals(100 to 66, piece.width to piece.height)
        }
    }

    @Test
    fun stitchShowsTheChosenModeAndSavesToTheAlbum() {
        val page = pick<PictureStitchActivity>(
            R.id.home_pic_stitch, 9,
            picture("c.png", 300, 200, Bitmap.CompressFormat.PNG), picture("d.jpg", 240, 160, Bitmap.CompressFormat.JPEG),
        )!!
        waitFor("vertical result") { page.stitchViewModel.processing.value == false && page.binding.photoView.drawable != null }
        val modes = listOf("纵向拼接", "横向拼接", "2列", "3列", "2x2 网格", "1列3行")
        // Reads the mode list, in order, by display name from the adapter held in defaultValue.
        assertEquals(modes, (page.defaultValue.value as StitchModeAdapter).modes.map { it.displayName })
        // Both scaled to the narrower width, 240: 160 + 160 high.
        assertEquals(240 to 320, page.stitchViewModel.resultLive.value!!.let { it.width to it.height })

        val vertical = page.stitchViewModel.resultLive.value
        // Not idled, so the switch is still in progress when the shown bitmap is checked below.
        click(page, "横向拼接", idle = false)
        // The shown result stays drawable until the new one takes its place.
        Thread.sleep(300)
        assertFalse((page.binding.photoView.drawable as BitmapDrawable).bitmap.isRecycled)
        waitFor("horizontal result") { page.stitchViewModel.processing.value == false && page.stitchViewModel.resultLive.value !== vertical }
        val result = page.stitchViewModel.resultLive.value!!
        // Both pictures are scaled to height 160, so the width is 240 + 240.
        assertEquals(480 to 160, result.width to result.height)
        // The view shows the very bitmap the view model holds, not a copy.
        assertTrue((page.binding.photoView.drawable as BitmapDrawable).bitmap === result)

        // Robolectric has no MediaStore provider: the insert is recorded, and its stream is served here.
        val store = shadowOf(app.contentResolver)
        // Robolectric increments the id before each insert, so starting from 0 the saved image's
        // uri ends in /1, where the stream below is registered.
        store.setNextDatabaseIdForInserts(0)
        val written = ByteArrayOutputStream()
        store.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), written)
        page.binding.save.performClick()
        assertEquals("图片已保存到相册", toast())
        val values = store.insertStatements.last().contentValues
        assertEquals("DCIM/" + app.getString(R.string.app_name), values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Decoding the captured bytes shows a whole 480x160 image was written.
        val image = written.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(480 to 160, image.width to image.height)
    }

    @Test
    fun nothingPickedOrNothingToSave() {
        // Picking nothing (or cancelling) opens no screen.
        assertNull(pick<Fragment>(R.id.home_pic_stitch, 9))
        // A cancel from the gallery must start no screen either.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertNull(shadowOf(app).nextStartedActivity)

        // A file with a picture name but text content, so decoding it fails.
        val notAnImage = File(app.cacheDir, "e.jpg").apply { writeText("not an image") }.path
        val stitch = pick<PictureStitchActivity>(R.id.home_pic_stitch, 9, notAnImage)!!
        // Decoding must end before the save is tapped.
        waitFor("decoding") { stitch.stitchViewModel.processing.value == false }
        stitch.binding.save.performClick()
        assertEquals("没有可保存的图片", toast())

        val compress = pick<PictureCompressActivity>(R.id.home_pic_compress, 1, notAnImage)!!
        waitFor("the preview to fail") { compress.compressViewModel.doCompressing.value == false }
        // A failed compress leaves no preview file.
        assertNull(compress.compressViewModel.previewFile.value)

        val split = pick<PictureSplitActivity>(R.id.home_pic_split, 1, notAnImage)!!
        split.binding.save.performClick()
        assertEquals("无法解码图片", toast())
        // Waits until processing is back to false before the test ends.
        waitFor("the split to end") { split.splitViewModel.processing.value == false }
    }

    /** A picture with detail in it, so that the quality shows in the file size. */
    private fun picture(name: String, width: Int, height: Int, format: Bitmap.CompressFormat): String {
        // Each pixel's colour is (x * 7 xor y * 13) * 0x010305 with full alpha, e.g. x = 1, y = 0
        // gives 0xff071523. This detail makes JPEG quality visibly change the file size.
        val pixels = IntArray(width * height) { (0xff shl 24) or ((it % width) * 7 xor (it / width) * 13) * 0x010305 }
        val file = File(app.cacheDir, name)
        // Written at quality 100, so the file keeps as much detail as its format allows.
        file.outputStream().use { Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(format, 100, it) }
        // A device's resolver refuses a plain path and the code falls back to the file; Robolectric's
        // would hand out an unreadable stream, so it serves the same file.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse(file.path)) { FileInputStream(file) }
        return file.path
    }

    /**
     * Taps [button] on the home tab; the gallery opens allowing [max] pictures; the pick of [paths]
     * is handed to the app as the gallery does. Returns the screen then opened, if any.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> pick(button: Int, max: Int, vararg paths: String): T? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The gallery ignores taps 600 ms apart on the clock; its last tap time outlives each test's clock.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        main.findViewById<View>(button)!!.performClick()
        // The tap must open the gallery screen.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(max, config.maxSelectNum)
        // Calls the registered listener as the gallery would on a confirmed pick, with each path
        // as realPath.
        config.onResultCallListener.onResult(ArrayList(paths.map { LocalMedia().apply { realPath = it } }))
        // No started screen means nothing to host, so the result is null.
        val next = shadowOf(app).nextStartedActivity ?: return null
        val screen = Robolectric.buildActivity(FragmentAttachActivity::class.java, next).setup().get()
        // 20 ms of looper time lets the fragment attach and start its first work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return screen.supportFragmentManager.findFragmentById(R.id.attach_layout) as T
    }

    private fun click(page: Fragment, text: String, idle: Boolean = true) {
        // A tap on a text that takes no clicks lands on the row holding it.
        var view = findAll(page.requireView()) { it is TextView && it.text == text }.single()
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Skipping the idle lets a caller check state before the click's work runs.
        if (idle) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * Depth-first search of the view tree, each parent before its children.
     */
    private fun findAll(view: View, test: (View) -> Boolean): List<View> =
        (if (test(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findAll(group.getChildAt(it), test) } } ?: emptyList())

    private fun toast(): String? {
        // Reset first, so only a toast shown after this call counts.
        ShadowToast.reset()
        waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 400 rounds, each advancing the looper 20 ms and sleeping 25 ms, about 10 s of real
        // time before it fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
