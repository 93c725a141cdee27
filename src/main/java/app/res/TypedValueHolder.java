package app.res;

import android.util.TypedValue;

/**
 * Shared and mutable: callers that use one at the same time overwrite each other's values.
 */
public abstract class TypedValueHolder {
  public static final TypedValue sharedValue = new TypedValue();
  public static final TypedValue sharedValue2 = new TypedValue();
}
