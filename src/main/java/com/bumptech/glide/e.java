package com.bumptech.glide;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/** Hilt helper of the app (not a Glide class). */
public final class e {
  /**
   * The entry point of the given type on the application's component.
   */
  public static Object c(Context context, Class<?> entryPoint) {
    return EntryPointAccessors.fromApplication(context, entryPoint);
  }
}
