/*
 * Runs a list of image parsers in order over one input and returns the first answer that is not
 * "unknown". Streams are marked once, and buffers are rewound after each parser. File descriptors
 * are rewound, and a fresh stream is opened, for each parser. This way every parser reads the data
 * from the same starting point.
 */
package load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageHeaderParserUtils {

  /**
   * Returns -1 when the stream is null, when the list is empty, or when every parser returns -1.
   */
  public static int getOrientation(ArrayList<ImageHeaderParser> parsers, InputStream is,
                                   ArrayPool byteArrayPool) throws IOException {
    int orientation = -1;
    if (is == null) {
      return -1;
    }

    // Wrapping gives mark and reset support, which lets every parser start from the same byte.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 5 * 1024 * 1024 = 5,242,880 bytes is the read-ahead limit; reset can return to the mark only
    // if a parser reads no more than this.
    final int MARK_POSITION = 5 * 1024 * 1024;
    is.mark(MARK_POSITION);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      try {
        int result = parser.getOrientation(is, byteArrayPool);
        if (result != -1) {
          orientation = result;
          break;
        }
      } finally {
        // Runs on success, on break, and on exception, so the next parser always starts at the
        // mark.
        is.reset();
      }
    }

    return orientation;
  }

  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                    @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    final int MARK_POSITION = 5 * 1024 * 1024;
    is.mark(MARK_POSITION);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(is);
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        is.reset();
      }
    }

    return ImageType.UNKNOWN;
  }

  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                    @Nullable ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN;
    }

    // A ByteBuffer needs no mark, because rewinding sets its position back to zero.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(byteBuffer);
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        ByteBufferUtil.rewind(byteBuffer);
      }
    }

    return ImageType.UNKNOWN;
  }

  @RequiresApi(21)
  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                                    @NonNull ParcelFileDescriptorRewinder rewinder, @NonNull ArrayPool byteArrayPool) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      // Each parser gets a new buffered stream over the rewound descriptor, so a parser that reads
      // far cannot affect the next one.
      RecyclableBufferedInputStream is = null;
      try {
        is = new RecyclableBufferedInputStream(
            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
        ImageType result = parser.getType(is);
        if (result != ImageType.UNKNOWN) {
          return result;
        }
      } finally {
        if (is != null) {
          // Returns the stream's buffer to the array pool; the null check covers a failure while
          // opening the stream.
          is.release();
        }
        // Rewinds again so the descriptor is back at the start for the next parser or the caller.
        rewinder.rewindAndGet();
      }
    }

    return ImageType.UNKNOWN;
  }
}
