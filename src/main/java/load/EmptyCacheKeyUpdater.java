package load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import java.security.MessageDigest;

/**
 * The updater of options made by {@link Option#of}: their key bytes add nothing to the cache key.
 */
public final class EmptyCacheKeyUpdater implements CacheKeyUpdater<Object> {
  @Override
  public void update(@NonNull byte[] keyBytes, @NonNull Object value,
      @NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
