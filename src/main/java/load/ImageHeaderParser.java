package load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ByteArrayPool;

/**
 * getType never returns null and uses UNKNOWN for an unrecognized format. Callers take -1 from
 * getOrientation to mean the parser could not tell.
 */
public interface ImageHeaderParser {
  @NonNull
  ImageHeaderParser$ImageType getType(@NonNull InputStream is) throws IOException;

  @NonNull
  ImageHeaderParser$ImageType getType(@NonNull ByteBuffer byteBuffer) throws IOException;

  int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;

  int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException;
}
