/*
 * Plain JUnit tests of AppUtils hex conversion and folder size, run without an Android runtime.
 * The TemporaryFolder rule supplies the folders and removes them after each test.
 */
package app.util

import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class AppUtilsTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun hexHelpersRoundTripAndRefuseBadInput() {
        val bytes = byteArrayOf(0, 0x7f, -1, 0x10)
        assertEquals("007fff10", AppUtils.bytesToHex(bytes))
        assertArrayEquals(bytes, AppUtils.hexToBytes("007FFF10"))
        // Odd length and a non-hex digit must each throw IllegalArgumentException with its own
        // message.
        for ((input, message) in listOf("abc" to "Expected a string of even length", "0g" to "input is not hexadecimal")) {
            try {
                AppUtils.hexToBytes(input)
                throw AssertionError("$input accepted")
            } catch (e: IllegalArgumentException) {
                assertEquals(message, e.message)
            }
        }
    }

    @Test
    fun folderSizeCountsNestedFiles() {
        val dir = tmp.newFolder("backup")
        File(dir, "a.jpg").writeBytes(ByteArray(100))
        File(dir, "QQ/img").mkdirs()
        File(dir, "QQ/img/b.mp4").writeBytes(ByteArray(2048))
        // 100 bytes plus 2048 bytes in a nested folder gives 2148, and a missing folder counts as
        // 0.
        assertEquals(2148L, AppUtils.getDirSize(dir))
        assertEquals(0L, AppUtils.getDirSize(File(dir, "missing")))
    }
}
