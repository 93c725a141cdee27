package checks;

import dagger.internal.Preconditions;

public final class Checks {
  /**
   * Throws NullPointerException for a null reference, else returns it.
   */
  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }
}
