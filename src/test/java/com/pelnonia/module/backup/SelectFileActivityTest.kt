/*
 * Tests the backup screen reached from the home tab's QQ and WeChat entries. Before each test,
 * files builds an external storage tree with two QQ pictures, one QQ movie, a text file that
 * neither list shows, and an empty Pictures/QQ folder. reset clears the member flag and the
 * sign-in afterwards. openNext builds the started screen as a FragmentAttachActivity whose single
 * fragment is SelectFileActivity. rows returns a tab's rows once its adapter matches the view
 * model's list, and waitFor polls by mixing 50 ms of looper time with real 25 ms sleeps. The tests
 * cover local backup, restore and delete, partial failures, a missing folder, and member cloud
 * backup within its 100 MB quota.
 */
package com.pelnonia.module.backup

import android.app.Activity
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.LiveDataProvider
import com.garvevia.base.util.MemberProvider
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.billing.BillingService
import com.garvevia.commonbase.plugin.login.LoginActivity
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.databinding.ActivitySelectFileBinding
import com.pelnonia.ltjlbfds.module.main.MainActivity
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectFileActivityTest {

    private val ext get() = Environment.getExternalStorageDirectory()

    @Before
    fun files() {
        // All-files access is checked on the primary external volume, which Robolectric leaves out.
        ShadowEnvironment.addExternalDir("emulated")
        // Each file holds one letter, so later reads can tell which original a restored or
        // backed-up copy came from.
        put("Tencent/QQ_images/a.jpg", "A")
        put("Tencent/QQ_images/b.png", "B")
        put("Movies/QQ/v.mp4", "V")
        put("Tencent/QQ_images/note.txt", "T")
        File(ext, "Pictures/QQ").mkdirs()
    }

    @After
    fun reset() {
        // setBoolean with a null receiver only works on a static field, so the member flag
        // outlives a test unless it is reset here.
        setMember(false)
        MemberProvider.userInfo.value = null
        LiveDataProvider.loginFinished()
    }

    @Test
    fun qqBackupRestoreAndDeleteFromHomeTab() {
        val screen = openFromHome(R.id.backup_qq)
        // Tab 0 lists the pictures and tab 1 the video; note.txt appears in neither.
        assertEquals(setOf("a.jpg", "b.png"), rows(screen, 0).map { name(it) }.toSet())
        assertEquals(listOf("v.mp4"), rows(screen, 1).map { name(it) })
        tap(screen, "a.jpg", 0)
        tap(screen, "v.mp4", 1)
        // The count covers the selection across both tabs: one picture and one video.
        assertEquals("2项", binding(screen).fileCount.text.toString())
        click(screen, R.id.backup)
        val backupDir = File(screen.getExternalFilesDir("backup"), "QQ")
        waitFor { tipShown("备份成功") }
        // The backup keeps each file's path relative to external storage under backup/QQ.
        assertEquals(setOf("Tencent/QQ_images/a.jpg", "Movies/QQ/v.mp4"),
            backupDir.walkTopDown().filter { it.isFile }.map { it.relativeTo(backupDir).path }.toSet())

        click(screen, R.id.restore)
        val restore = openNext(screen)
        assertEquals("还原", (restore.findViewById<View>(R.id.backup) as TextView).text.toString())
        // The originals are removed, so the restore must recreate them from the backup copies.
        File(ext, "Tencent/QQ_images/a.jpg").delete()
        File(ext, "Movies/QQ/v.mp4").delete()
        // select_all toggles: the first click selects both files, the second clears them, and the
        // third selects them again.
        click(restore, R.id.select_all)
        assertEquals("2项", binding(restore).fileCount.text.toString())
        click(restore, R.id.select_all)
        assertEquals("0项", binding(restore).fileCount.text.toString())
        click(restore, R.id.select_all)
        click(restore, R.id.backup)
        waitFor { tipShown("还原成功") }
        assertEquals("A", File(ext, "Tencent/QQ_images/a.jpg").readText())
        assertEquals("V", File(ext, "Movies/QQ/v.mp4").readText())

        // "取消" keeps the files; "确定" deletes them.
        deleteDialog(restore).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both backup files remain after the first dialog's button.
        assertEquals(2, backupDir.walkTopDown().count { it.isFile })
        deleteDialog(restore).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After the second dialog's button the list empties after a delay, so the test waits
        // before checking the folder.
        waitFor { rows(restore, 0).isEmpty() }
        assertEquals(emptyList<File>(), backupDir.walkTopDown().filter { it.isFile }.toList())
        assertEquals("0项", binding(restore).fileCount.text.toString())
    }

    @Test
    fun backupAgainKeepsTheEarlierBackupAndFilesNotCopiedAreReported() {
        val screen = openFromHome(R.id.backup_qq)
        tap(screen, "a.jpg", 0)
        click(screen, R.id.backup)
        waitFor { tipShown("备份成功") }
        // Waits for the success tip to close so that the next backup starts with no tip showing.
        waitFor { !tipShown("备份成功") }
        // Both pictures then leave the phone while the list still shows them.
        File(ext, "Tencent/QQ_images/a.jpg").delete()
        File(ext, "Tencent/QQ_images/b.png").delete()
        tap(screen, "b.png", 0)
        click(screen, R.id.backup)
        // One file is reported as failed, and the earlier copy of a.jpg still holds its content,
        // so the failed run left it untouched.
        waitFor { tipShown("备份失败 1 个文件") }
        val backupDir = File(screen.getExternalFilesDir("backup"), "QQ")
        assertEquals("A", File(backupDir, "Tencent/QQ_images/a.jpg").readText())

        click(screen, R.id.restore)
        val restore = openNext(screen)
        click(restore, R.id.select_all)
        // One backup copy is removed after both are selected, so the restore reports one failed
        // file.
        File(backupDir, "Tencent/QQ_images/a.jpg").delete()
        click(restore, R.id.backup)
        waitFor { tipShown("还原操作完成: 还原失败 1 个文件。") }
    }

    @Test
    fun wechatWithoutFolderListsNothingAndActsOnNothing() {
        // No WeChat folder exists, so openNext takes its bounded pause instead of waiting for
        // files.
        val screen = openFromHome(R.id.backup_weixin, files = false)
        assertEquals("微信文件", screen.title)
        assertTrue(rows(screen, 0).isEmpty() && rows(screen, 1).isEmpty())
        click(screen, R.id.select_all)
        assertEquals("0项", binding(screen).fileCount.text.toString())
        // With nothing selected, both backup and delete stay disabled.
        assertFalse(binding(screen).backup.isEnabled || binding(screen).delete.isEnabled)
        click(screen, R.id.restore)
        val restore = openNext(screen, files = false)
        assertTrue(rows(restore, 0).isEmpty() && rows(restore, 1).isEmpty())
        // Opening the restore side with nothing backed up creates no wechat folder.
        assertFalse(File(restore.getExternalFilesDir("backup"), "wechat").exists())
    }

    @Test
    fun memberCloudBackupNeedsSignInAndStaysInQuota() {
        setMember(true)
        val screen = openFromHome(R.id.backup_qq)
        // In member mode the restore button is hidden, and backup is disabled until something is
        // selected.
        assertEquals(View.GONE, binding(screen).restore.visibility)
        assertFalse(binding(screen).backup.isEnabled)
        tap(screen, "a.jpg", 0)
        click(screen, R.id.backup)
        // No user is signed in yet, so backup starts the sign-in screen instead of copying.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.application).nextStartedActivity.component!!.className)

        LiveDataProvider.setUserInfo(MemberUserInfo("u1"))
        click(screen, R.id.backup)
        waitFor { ShadowToast.getTextOfLatestToast() == "云备份成功" }
        val cloud = File(ext, "crbfiles/u1")
        // The cloud copy is named by the URL-safe Base64 of the original name, as the Java encoder
        // produces it, with padding.
        assertEquals("A", File(cloud, Base64.getUrlEncoder().encodeToString("a.jpg".toByteArray())).readText())
        // A successful cloud backup clears the selection.
        assertEquals("0项", binding(screen).fileCount.text.toString())

        // A 100 × 1024 × 1024 = 104857600-byte file fills the quota, so any further file would go
        // over it.
        RandomAccessFile(File(cloud, "big"), "rw").use { it.setLength(100L * 1024 * 1024) }
        tap(screen, "b.png", 0)
        click(screen, R.id.backup)
        waitFor { ShadowToast.getTextOfLatestToast() == "备份失败：云存储空间不足（限额100MB）" }
        // The folder holds only the large file and a.jpg's copy; b.png was not added.
        assertEquals(2, cloud.list()!!.size)
        // A backup refused for quota keeps b.png selected.
        assertEquals("1项", binding(screen).fileCount.text.toString())
    }

    private fun deleteDialog(screen: Activity): AlertDialog {
        click(screen, R.id.delete)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("确定删除"))
        return dialog
    }

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun put(path: String, text: String) = File(ext, path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun openFromHome(id: Int, files: Boolean = true): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, id)
        return openNext(main, files)
    }

    /** Opens the screen [from] started and waits for its list (a bounded pause when it stays empty). */
    private fun openNext(from: Activity, files: Boolean = true): FragmentActivity {
        val intent = shadowOf(from.application).nextStartedActivity
        val screen = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // When the list is meant to stay empty, 20 rounds of idling and 25 ms sleeps replace the
        // wait for files.
        if (files) waitFor { page(screen).viewModel.fileList.value!!.isNotEmpty() } else repeat(20) { idle(); Thread.sleep(25) }
        return screen
    }

    /**
     * The attach activity hosts exactly one fragment, and it is cast to SelectFileActivity.
     */
    private fun page(screen: FragmentActivity) = screen.supportFragmentManager.fragments.single() as SelectFileActivity

    private fun binding(screen: FragmentActivity) = page(screen).mDataBinding as ActivitySelectFileBinding

    /** Shows tab [tab] and returns its rows once the list shows the tab's files. */
    private fun rows(screen: FragmentActivity, tab: Int): List<View> {
        binding(screen).tabLayout.getTabAt(tab)!!.select()
        var list: RecyclerView? = null
        waitFor {
            val fragment = page(screen).childFragmentManager.fragments.filterIsInstance<FileListFragment>()
                .singleOrNull { it.mediaType == tab && it.view != null } ?: return@waitFor false
            list = fragment.view as RecyclerView
            // Ready only when the adapter shows the view model's current list and every item has a
            // laid-out row. On the configured 640 dp screen the few test files all fit.
            fragment.adapter.currentList == (fragment.fileList as LiveData<*>).value && list!!.childCount == fragment.adapter.itemCount
        }
        // list is set inside waitFor on the pass that succeeded.
        return (0 until list!!.childCount).map { list!!.getChildAt(it) }
    }

    private fun name(row: View) = texts(row).first()

    private fun tap(screen: FragmentActivity, file: String, tab: Int) {
        val row = rows(screen, tab).single { name(it) == file }
        row.performClick()
        idle()
        // A click on a row toggles its CheckedTextView, and the row must end up checked.
        assertTrue(find(row, CheckedTextView::class.java)!!.isChecked)
    }

    /**
     * Matches any dialog that is still showing and contains the text anywhere in its window.
     */
    private fun tipShown(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(text) }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> {
        // Empty text views are skipped, so name takes the first non-empty text of a row.
        if (view is TextView) return if (view.text.isEmpty()) emptyList() else listOf(view.text.toString())
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        // After 200 rounds the condition is checked once more, so a late success still passes and
        // a failure reports a timeout.
        assertTrue("timed out", condition())
    }

    /** The billing stand-in answers "not a member" unless a test sets one. */
    private fun setMember(member: Boolean) =
        BillingService::class.java.getDeclaredField("member").apply { isAccessible = true }.setBoolean(null, member)
}
