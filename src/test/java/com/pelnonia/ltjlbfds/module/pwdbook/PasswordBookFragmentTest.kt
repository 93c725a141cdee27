/*
 * Exercises the password book tab of the main screen. add opens the create dialog, fills its three
 * fields and taps save; rows reads each laid-out list row as the strings of its text views in view
 * order. waitUntil polls because the list changes only after the save or delete completes. The
 * first test adds two entries, reveals a password and deletes a row. It then opens a new main
 * screen and a second Room instance on the same database to check that the kept entry persisted.
 * The second test submits each empty field in turn and checks the refusal.
 */
package com.pelnonia.ltjlbfds.module.pwdbook

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.pelnonia.ltjlbfds.R
import com.pelnonia.ltjlbfds.data.db.AppDatabase
import com.pelnonia.ltjlbfds.module.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordBookFragmentTest {

    /**
     * At most 150 rounds of 20 ms looper time plus a 20 ms real sleep, about 3 s of real time,
     * before failing with the given label.
     */
    private fun waitUntil(what: String, check: () -> Boolean) {
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun openBook(): PasswordBookFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.tab_pwd_book).performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.filterIsInstance<PasswordBookFragment>().single()
    }

    private fun rows(book: PasswordBookFragment): List<List<String>> {
        val list = book.requireView().requireViewById<RecyclerView>(R.id.rv_password_book)
        // Only attached children are read, that is the rows laid out on screen, which is not
        // necessarily every adapter item.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Walks the row depth first, so each row yields its text views' contents in layout order:
     * name, account, then password.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Fills the dialog (opened from the add control) and taps save; returns the dialog. */
    private fun add(book: PasswordBookFragment, name: String, account: String, pwd: String): PasswordCreateDialog {
        book.requireView().requireViewById<View>(R.id.add).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = book.childFragmentManager.fragments.filterIsInstance<PasswordCreateDialog>().single()
        val view = dialog.requireView()
        view.requireViewById<EditText>(R.id.edit_text_name).setText(name)
        view.requireViewById<EditText>(R.id.edit_text_account).setText(account)
        view.requireViewById<EditText>(R.id.edit_text_pwd).setText(pwd)
        view.requireViewById<View>(R.id.save).performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun addListRevealDeleteAndKeepAfterRestart() {
        var book = openBook()
        add(book, "mail", "ann@example.com", "secret1")
        waitUntil("first row") { rows(book).size == 1 }
        assertEquals("添加密码成功", ShadowToast.getTextOfLatestToast())
        // A successful save removes the dialog from the child fragment manager.
        assertTrue(book.childFragmentManager.fragments.none { it is PasswordCreateDialog })
        add(book, "bank", "6222", "secret2")
        waitUntil("second row") { rows(book).size == 2 }
        // Compared as sets because the test does not rely on the list's row order.
        assertEquals(setOf(listOf("mail", "ann@example.com", "secret1"), listOf("bank", "6222", "secret2")), rows(book).toSet())

        val list = book.requireView().requireViewById<RecyclerView>(R.id.rv_password_book)
        val pwd = list.getChildAt(0).requireViewById<CheckedTextView>(R.id.item_pwd)
        // The password starts masked; one click checks the view and clears the transformation, so
        // the text is shown plain.
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
        pwd.performClick()
        assertTrue(pwd.isChecked)
        assertNull(pwd.transformationMethod)

        // The row at index 1 is the one expected to survive deleting the row at index 0.
        val kept = rows(book)[1]
        list.getChildAt(0).requireViewById<View>(R.id.item_delete).performClick()
        waitUntil("row deleted") { rows(book).size == 1 }
        assertEquals(listOf(kept), rows(book))

        // The app started again: a new main screen, and a new Room instance on the same file.
        book.requireActivity().finish()
        book = openBook()
        waitUntil("row listed after restart") { rows(book).size == 1 }
        assertEquals(listOf(kept), rows(book))
        // A separate Room instance built on the name "app_database" reads the stored rows
        // directly, not through the list.
        val db = Room.databaseBuilder(book.requireContext(), AppDatabase::class.java, "app_database").build()
        // first takes the current emission of the getAll flow, and each entity is mapped to the
        // same name, account and password triple that rows yields.
        assertEquals(listOf(kept), runBlocking { db.passwordBookDao().getAll().first() }.map { listOf(it.name, it.account, it.password) })
        db.close()
    }

    @Test
    fun emptyFieldsAreRefusedWithTheirMessage() {
        val book = openBook()
        for ((fields, message) in listOf(
            Triple("", "a", "p") to "请输入名称", Triple("n", "", "p") to "请输入账号", Triple("n", "a", "") to "请输入密码"
        )) {
            // Each case leaves exactly one field empty; the expected toast names that field.
            val dialog = add(book, fields.first, fields.second, fields.third)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // The focused EditText must be the empty one, which shows that the refusal moved focus
            // to the missing field.
            val focused = dialog.requireView().findFocus() as EditText
            assertEquals("", focused.text.toString())
            assertTrue(dialog.isAdded)
            // dismissNow removes the dialog at once, so the next add finds a single dialog again.
            dialog.dismissNow()
        }
        // A real pause plus idling gives any insert that did start time to reach the list before
        // it is checked empty.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertTrue(rows(book).isEmpty())
    }
}
