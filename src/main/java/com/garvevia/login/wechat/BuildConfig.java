package com.garvevia.login.wechat;

public final class BuildConfig {
  /** Placeholder: the app's own WeChat app id is not part of this tree. */
  public static final String WECHAT_APP_ID = "wx_placeholder_app_id";
}
