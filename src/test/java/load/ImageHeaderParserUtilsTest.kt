/*
 * Checks that ImageHeaderParserUtils asks its parsers in list order and stops at the first answer
 * that is not UNKNOWN or -1. Between parsers it restarts the stream or buffer at its start, even
 * on a stream without mark support. An empty parser list or a null input gives UNKNOWN or -1. The
 * last test checks how an Option feeds its key and a value to a digest, and that Option equality
 * goes by key.
 */
package load

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageHeaderParserUtilsTest {

    private val pool = LruArrayPool()
    /**
     * Holds the first byte each fake parser reads; every entry being 7 shows each parser began at
     * the data's start.
     */
    private val reads = mutableListOf<Int>()

    private fun parser(type: ImageType, orientation: Int): ImageHeaderParser = object : ImageHeaderParser {
        override fun getType(stream: InputStream) = type.also { reads += stream.read() }
        override fun getType(buffer: ByteBuffer) = type.also { reads += buffer.get().toInt() }
        override fun getOrientation(stream: InputStream, p: ArrayPool) = orientation.also { reads += stream.read() }
        // Records nothing, so only the three calls the first test makes add to reads.
        override fun getOrientation(buffer: ByteBuffer, p: ArrayPool) = orientation
    }

    /** A stream without mark support, as a file or network stream. */
    private fun stream() = object : FilterInputStream(ByteArrayInputStream(byteArrayOf(7, 8))) {
        // Stops the utility from rewinding with this stream's own mark, so rewinding between
        // parsers must come from the utility.
        override fun markSupported() = false
    }

    @Test
    fun firstDefiniteAnswerWinsAndEachParserReadsFromTheStart() {
        val parsers = arrayListOf<ImageHeaderParser>(parser(ImageType.UNKNOWN, -1), parser(ImageType.PNG, 6), parser(ImageType.JPEG, 3))
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, stream(), pool))
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, stream(), pool))
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(byteArrayOf(7, 8))))
        // Two parsers per call across three calls: the UNKNOWN/-1 one, then the PNG/6 one, which
        // wins, so the JPEG parser never reads.
        assertEquals(listOf(7, 7, 7, 7, 7, 7), reads)
    }

    @Test
    fun emptyListOrNullStreamGivesUnknown() {
        val parsers = arrayListOf(parser(ImageType.PNG, 6))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(arrayListOf(), stream(), pool))
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(arrayListOf(), stream(), pool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null as InputStream?, pool))
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, pool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null as ByteBuffer?))
    }

    @Test
    fun optionCacheKeyBytesGoThroughItsUpdater() {
        val updater = com.bumptech.glide.load.Option.CacheKeyUpdater<Any> { key, value, md ->
            md.update(key); md.update(value.toString().toByteArray())
        }
        val digest = MessageDigest.getInstance("SHA-256")
        // The updater digests "quality" plus "high", so the default 80 plays no part.
        Option("quality", 80, updater).update("high", digest)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("qualityhigh".toByteArray()), digest.digest())
        val empty = MessageDigest.getInstance("SHA-256")
        // With no updater, the digest stays as it was and equals a digest of no input.
        Option.of(1, "quality").update("high", empty)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), empty.digest())
        // Only the key counts for equality; the default value does not.
        assertEquals(Option.of(1, "quality"), Option.of(2, "quality"))
        assertNotEquals(Option.of(1, "quality"), Option.of(1, "format"))
        try {
            Option.of(1, "")
            throw AssertionError("empty key accepted")
        } catch (e: IllegalArgumentException) {
            assertEquals("Must not be null or empty", e.message)
        }
    }
}
