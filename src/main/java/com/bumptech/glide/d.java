package com.bumptech.glide;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt helper of the app (not a Glide class). */
public final class d {
  /**
   * Whether Hilt's fragment getContext() fix is off, so a detached fragment keeps returning its
   * context.
   */
  public static boolean e(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
