/*
 * Tests the hidden-space tab of the main screen for a signed-in user and for a signed-out one.
 * Files are placed in a user's cloud folder through HiddenSpaceManager. The tab's usage text,
 * storage bar, legend, type tabs and per-type list pages are then read through their data
 * bindings. Selection, export to the Downloads collection and deletion are driven by tapping views
 * found by their text. signOut runs before and after each test: it tears down the main screen left
 * in main and clears the shared user state. The helpers advance the main looper by fixed amounts
 * because the screen loads and reacts after a delay.
 */
package com.pelnonia.ltjlbfds.module.space

import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.MemberProvider
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginActivity
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.data.bean.FileType
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceBinding
import com.pelnonia.ltjlbfds.databinding.FragmentSpaceListBinding
import com.pelnonia.ltjlbfds.module.main.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpaceFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the controller that openSpace created so signOut can pause, stop and destroy it; null
     * until openSpace runs.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    @After
    fun signOut() {
        // When no screen was opened, the safe calls make this step do nothing.
        main?.pause()?.stop()?.destroy()
        MemberProvider.userInfo.value = null
        LiveDataProvider.loginFinished()
    }

    private fun waitUntil(what: String, check: () -> Boolean) {
        // At most 300 rounds of 50 ms looper time plus a 50 ms real sleep, about 15 s of real
        // time.
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Once the check passes, 100 ms more looper time lets follow-up UI updates land before
            // the caller asserts.
            if (check()) return ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    private fun openSpace(): SpaceFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main!!.get().findViewById<View>(R.id.tab_space)!!.performClick()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        return main!!.get().supportFragmentManager.fragments.filterIsInstance<SpaceFragment>().single()
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are left out, so texts reports only what is on screen; find, below, also
        // matches hidden views.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View?) {
        view!!.performClick()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    }

    /**
     * Picks the list page whose fileType matches; a null type is the all-files page. single fails
     * while that page has not been created yet.
     */
    private fun tab(space: SpaceFragment, type: FileType?) = space.childFragmentManager.fragments
        .filterIsInstance<SpaceListFragment>().single { it.fileType == type }.binding as FragmentSpaceListBinding

    /** The texts each row shows: name and size. */
    private fun rows(list: FragmentSpaceListBinding) = (0 until list.rvFile.childCount).map { texts(list.rvFile.getChildAt(it)) }

    /**
     * Returns the one laid-out row that contains a text view with exactly this name.
     */
    private fun row(list: FragmentSpaceListBinding, name: String) =
        (0 until list.rvFile.childCount).map { list.rvFile.getChildAt(it) }.single { find(it, name) != null }

    /**
     * Lists the user's cloud folder and decodes each stored name from URL-safe Base64, sorted so
     * the comparison ignores listing order.
     */
    private fun cloud(user: String) = File(Environment.getExternalStorageDirectory(), "crbfiles/$user")
        .list()!!.map { String(Base64.decode(it, Base64.URL_SAFE)) }.sorted()

    /** A real image (or plain bytes) padded to exactly [size] bytes. */
    private fun source(name: String, size: Int, format: Bitmap.CompressFormat? = null): File {
        val bytes = ByteArrayOutputStream()
        // For an image format, a 40x30 bitmap is compressed into the buffer; with no format the
        // buffer stays empty. copyOf then pads with zeros or truncates to size. For example, a.jpg
        // becomes a JPEG header and data followed by zeros, 3072 bytes in total.
        format?.let { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(it, 90, bytes) }
        return File(app.cacheDir, name).apply { writeBytes(bytes.toByteArray().copyOf(size)) }
    }

    @Test
    fun signedInUserSeesCloudFilesAndDeletesAndExportsTheSelection() {
        val files = listOf(
            source("a.jpg", 3072, Bitmap.CompressFormat.JPEG), source("b.png", 5120, Bitmap.CompressFormat.PNG),
            source("c.mp4", 20480), source("d.txt", 100)
        )
        // The assertion expects 4 back, one for each source file, including d.txt, which no list
        // page shows later.
        assertEquals(4, runBlocking { HiddenSpaceManager(app).moveFiles(files, "u1") })
        LiveDataProvider.setUserInfo(MemberUserInfo("u1"))
        val space = openSpace()
        val b = space.binding as FragmentSpaceBinding
        // The all page shows 3 rows, a.jpg, b.png and c.mp4, while d.txt is stored but not listed.
        waitUntil("files listed") { b.viewPager.adapter != null && rows(tab(space, null)).size == 3 }

        assertFalse(b.btnLogin.isShown)
        // 28.0KB matches the two images and the video: 3072 + 5120 + 20480 = 28672 bytes = 28 ×
        // 1024.
        assertEquals("已使用 28.0KB / 100MB", b.tvTotalPercent.text.toString())
        // Videos hold 20480 bytes, and the images hold 3072 + 5120 = 8192.
        assertEquals(listOf("视频" to 20480L, "图片" to 8192L), b.storageBarView.segments.map { it.name to it.size })
        // The total is 100 × 1024 × 1024 = 104857600 bytes, the 100MB shown in the usage text.
        assertEquals(104857600L, b.storageBarView.total)
        assertEquals(listOf("图片", "视频"), texts(b.legendContainer))
        assertEquals(listOf("全部", "图片", "视频"), (0 until 3).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        // The pages for all files, images and videos, bound in tab order.
        val (all, images, videos) = listOf(null, FileType.IMG, FileType.VIDEO).map { tab(space, it) }
        assertEquals(listOf(listOf("a.jpg", "3.0KB"), listOf("b.png", "5.0KB"), listOf("c.mp4", "20.0KB")), rows(all))
        assertEquals(listOf(listOf("a.jpg", "b.png"), listOf("c.mp4")), listOf(images, videos).map { rows(it).map { r -> r[0] } })
        assertEquals(listOf("3项", "2项", "1项"), listOf(all, images, videos).map { it.tvNum.text.toString() })
        // The thumbnail is the row's first child and is filled in later, so the test waits until
        // it has a drawable.
        waitUntil("thumbnail") { (row(all, "a.jpg") as ViewGroup).getChildAt(0).let { it as ImageView }.drawable != null }

        // A tap outside select mode selects nothing; a long press shows the select controls.
        b.tabLayout.getTabAt(1)!!.select()
        // Outside select mode a tap on a row leaves the selection empty.
        tap(row(images, "a.jpg"))
        assertTrue(space.spaceViewModel.selectedItems.value!!.isEmpty())
        row(images, "a.jpg").performLongClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // A long press enters select mode: the export control and the row's select icon become
        // visible.
        assertTrue(find(b.root, "导出")!!.isShown && row(images, "a.jpg").findViewById<View>(R.id.iv_select)!!.isShown)
        // Select all selects the tab, again clears it.
        val selectAll = find(images.root, "全选")!!
        tap(selectAll)
        assertEquals(listOf("a.jpg", "b.png"), space.spaceViewModel.selectedItems.value!!.map { it.name })
        tap(selectAll)
        assertTrue(space.spaceViewModel.selectedItems.value!!.isEmpty())
        // A third tap selects both images again, so the export below covers a.jpg and b.png.
        tap(selectAll)

        val resolver = shadowOf(app.contentResolver)
        // Registers a byte sink for the Downloads URIs ending in /1 and /2, so writes opened on
        // those URIs are captured here. The export's two inserts are expected to produce exactly
        // these URIs.
        val exported = (1..2).map { ByteArrayOutputStream().also { out ->
            resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$it"), out) } }
        tap(find(b.root, "导出"))
        waitUntil("export") { ShadowToast.getTextOfLatestToast() == "导出成功，请在系统Downloads/ExportFile 查看" }
        val inserts = resolver.insertStatements.map { it.contentValues }
        assertEquals(listOf("Download/ExportFile", "Download/ExportFile"), inserts.map { it.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) })
        // Only the part of each display name after the last underscore is compared, because a
        // prefix comes before the original name.
        assertEquals(listOf("a.jpg", "b.png"), inserts.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).substringAfterLast('_') })
        // The exported bytes, in selection order, must equal the first two source files byte for
        // byte.
        assertEquals(files.take(2).map { it.readBytes().toList() }, exported.map { it.toByteArray().toList() })
        assertFalse(find(b.root, "导出")!!.isShown)
        // After the export, no item in the all-files list is still marked selected.
        assertFalse(space.spaceViewModel.filesByType[null]!!.value!!.any { it.selected.get() })

        // Delete removes exactly the ticked file and reloads.
        b.tabLayout.getTabAt(0)!!.select()
        // The long press enters select mode, and the tap on the row's select icon ticks c.mp4
        // alone.
        row(all, "c.mp4").performLongClick()
        tap(row(all, "c.mp4").findViewById(R.id.iv_select))
        tap(find(b.root, "删除"))
        waitUntil("delete") { ShadowToast.getTextOfLatestToast() == "删除成功" && rows(all).size == 2 }
        // Only c.mp4 left the cloud folder; d.txt stays although no page lists it.
        assertEquals(listOf("a.jpg", "b.png", "d.txt"), cloud("u1"))
        // 8.0KB is what remains: 3072 + 5120 = 8192 bytes = 8 × 1024.
        assertEquals("已使用 8.0KB / 100MB", b.tvTotalPercent.text.toString())
        assertEquals(listOf("2项", "2项"), listOf(all, images).map { it.tvNum.text.toString() })
        // With no videos left, the video page shows its empty view and hides the count.
        assertTrue(videos.llEmpty.visibility == View.VISIBLE && videos.tvNum.visibility == View.GONE)
        assertFalse(find(b.root, "删除")!!.isShown)
    }

    @Test
    fun signedOutSeesOnlyLoginWhichOpensSignInAndSigningOutHidesTheSpace() {
        MemberProvider.userInfo.value = null
        val space = openSpace()
        val b = space.binding as FragmentSpaceBinding
        // Signed out, the only visible text in the whole tab is the login button's.
        assertEquals(listOf("登录"), texts(b.root))
        tap(b.btnLogin)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // loginFinished runs after the sign-in screen started and before a user is set directly.
        LiveDataProvider.loginFinished()

        // An empty cloud space: usage 0, empty views; signing out brings back the login button alone.
        LiveDataProvider.setUserInfo(MemberUserInfo("u2"))
        // Setting a user while the tab is open makes the fragment build its pages; the test waits
        // until the image page shows its empty view.
        waitUntil("space shown") { b.viewPager.adapter != null && tab(space, FileType.IMG).llEmpty.isShown }
        assertEquals("已使用 0B / 100MB", b.tvTotalPercent.text.toString())
        assertFalse(b.btnLogin.isShown || tab(space, null).tvNum.isShown)
        // Clearing the user value alone is enough for the tab to go back to showing only the login
        // button.
        MemberProvider.userInfo.value = null
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf("登录"), texts(b.root))
    }
}
