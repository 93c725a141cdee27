/*
 * Splits an image file into a grid of equal tiles and saves each tile into an app-named folder
 * under the public DCIM directory. splitBitmap decodes the file and passes the bitmap to
 * savePieces, which cuts the tiles, picks an output format from the file extension, writes the
 * files and asks the media scanner to index them. Any exception thrown along the way ends in a
 * failure toast. The view model's processing flag is reset on every exit path. The coroutine's
 * isActive state is checked between tiles and files so that cancellation stops the work early.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import app.util.AppUtils
import com.garvevia.picture.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

//分割图片协程操作
internal fun CoroutineScope.splitBitmap(activity: PictureSplitActivity, filePath: String, columns: Int, lines: Int) {
    try {

        //解码图片
        val options = BitmapFactory.Options()
        var bitmap = BitmapFactory.decodeFile(filePath, options)

        if (bitmap == null) {
            AppUtils.showFragmentToast(activity, "无法解码图片")
            return
        }

        //分割并保存图片
        savePieces(activity, bitmap, filePath, columns, lines)

    } catch (e: Exception) {
        AppUtils.showFragmentToast(activity, "处理图片失败")
    } finally {
        // A finally block also runs after the early return on a failed decode, so the processing
        // flag is always cleared. postValue is used because this may run off the main thread.
        activity.splitViewModel.processing.postValue(false)
    }

}

private fun CoroutineScope.savePieces(activity: PictureSplitActivity, bitmap: Bitmap, filePath: String, columns: Int, lines: Int) {
    val width = bitmap.width
    val height = bitmap.height
    // Integer division sets the tile size, for example 1000x750 with 3 columns and 2 lines gives
    // 333x375 tiles. Zero columns or lines throws ArithmeticException, which the caller's catch
    // turns into a failure toast.
    val pieceWidth = width / columns
    val pieceHeight = height / lines

    val bitmapPieces = mutableListOf<Bitmap>()
    for (row in 0 until lines) {
        // The inner break only leaves the column loop, so the row loop checks cancellation again.
        if (!this.isActive) break
        for (col in 0 until columns) {
            if (!this.isActive) break
            val x = col * pieceWidth
            val y = row * pieceHeight
            val w = if (x + pieceWidth > width) width - x else pieceWidth
            val h = if (y + pieceHeight > height) height - y else pieceHeight
            // When the image is narrower than the column count, pieceWidth is 0 and every tile is
            // skipped, which leads to the "not split" toast.
            if (w > 0 && h > 0) {
                val piece = Bitmap.createBitmap(bitmap, x, y, w, h)
                // Inserting at index 0 stores the tiles in reverse order, so the last tile cut is
                // written first.
                bitmapPieces.add(0, piece)
            }

        }
    }

    val suffix = MimeTypeMap.getFileExtensionFromUrl(filePath)
    // The extension is uppercased and matched to an enum name. "png" gives PNG, while "jpg" or a
    // null suffix fails the match and falls back to JPEG.
    val format = runCatching { Bitmap.CompressFormat.valueOf(suffix!!.uppercase()) }.getOrDefault(Bitmap.CompressFormat.JPEG)

    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), activity.getString(R.string.app_name))
    directory.mkdirs()

    val savedPaths = mutableListOf<String>()
    for ((index, piece) in bitmapPieces.withIndex()) {
        if (!this.isActive) break
        // The index keeps pieces written in the same millisecond apart.
        val outputFile = File(directory, "${System.currentTimeMillis()}_$index.$suffix")
        // IO failures here throw and end the whole split through the caller's catch, leaving any
        // earlier files in place.
        outputFile.createNewFile()
        val outputStream = outputFile.outputStream()
        outputStream.use { output ->
            piece.compress(format, 100, output)
        }
        savedPaths.add(outputFile.path)
    }

    // Scanning each new file lets the gallery pick it up.
    MediaScannerConnection.scanFile(activity.requireContext(), savedPaths.toTypedArray(), null, null)

    // 清理原始图片
    bitmap.recycle()

    // The result toast depends on how many tiles were cut, not on how many files were written.
    if (bitmapPieces.isNotEmpty()) {
        AppUtils.showFragmentToast(activity, "图片分割完成")
    } else {
        AppUtils.showFragmentToast(activity, "未能成功分割图片")
    }
}
