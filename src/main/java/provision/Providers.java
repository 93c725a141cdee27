package provision;

import dagger.internal.DoubleCheck;

public final class Providers {
  /**
   * Scoped binding: the first get() builds the value, later calls return that same value.
   */
  public static Provider wrap(Provider delegate) {
    javax.inject.Provider<Object> cached = DoubleCheck.provider(delegate);
    return cached::get;
  }
}
