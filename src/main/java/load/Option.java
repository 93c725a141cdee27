/*
 * Names an option whose identity is its key alone: two Options with the same key are equal
 * whatever their values or updaters. When the option is written into a digest, the key's bytes are
 * computed once and then handed to the updater.
 */
package load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option.CacheKeyUpdater;

import java.security.MessageDigest;

public final class Option {

  public static final EmptyCacheKeyUpdater EMPTY_UPDATER =
      new EmptyCacheKeyUpdater();

  public final Object value;
  @NonNull
  public final String key;
  public final CacheKeyUpdater updater;

  public volatile byte[] cachedKeyBytes;

  public Option(@NonNull String key, Object value, CacheKeyUpdater updater) {
    // TextUtils.isEmpty rejects both null and "".
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  public static Option of(Object value, String key) {
    return new Option(key, value, EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  public void update(@NonNull Object o, @NonNull MessageDigest md) {
    // If two threads race here, each computes the same bytes; volatile makes the finished array
    // visible to other threads.
    if (cachedKeyBytes == null) {
      cachedKeyBytes = key.getBytes(Key.CHARSET);
    }
    updater.update(cachedKeyBytes, o, md);
  }
}
