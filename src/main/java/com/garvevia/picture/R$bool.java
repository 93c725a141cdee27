/*
 * Holds the integer IDs of three boolean resources; only the IDs live here, not the boolean
 * values.
 */
package com.garvevia.picture;

public final class R$bool {
        public static int abc_action_bar_embed_tabs = 0x7f050000;
        public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static int mtrl_btn_textappearance_all_caps = 0x7f050002;

        public R$bool() {
        }
    }
