/*
 * Holds the integer IDs of animation and interpolator resources, one public static int field per
 * resource name, for passing to Android resource-loading calls. Every value starts with 0x7f01 and
 * the values rise in file order. The class only stores numbers: it loads nothing and checks
 * nothing. It has no methods besides an empty constructor.
 */
package com.garvevia.picture;

/**
 * The class is final, but its fields are not. They are therefore not compile-time constants: they
 * can't be used as switch case labels, and any assignment at run time would change the ID for
 * every reader.
 */
public final class R$anim {
        /**
         * Each field takes the next value in file order, so abc_fade_in is 0x7f010000 and
         * abc_fade_out is 0x7f010001. Neighbouring names are not guaranteed neighbouring numbers,
         * as the jumps further down show.
         */
        public static int abc_fade_in = 0x7f010000;
        public static int abc_fade_out = 0x7f010001;
        public static int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static int abc_popup_enter = 0x7f010003;
        public static int abc_popup_exit = 0x7f010004;
        public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static int abc_slide_in_bottom = 0x7f010006;
        public static int abc_slide_in_top = 0x7f010007;
        public static int abc_slide_out_bottom = 0x7f010008;
        public static int abc_slide_out_top = 0x7f010009;
        public static int abc_tooltip_enter = 0x7f01000a;
        public static int abc_tooltip_exit = 0x7f01000b;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;
        public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;
        /**
         * The numbering jumps here from 0x7f010017 to 0x7f010025. Because of such gaps, never
         * derive one ID by adding an offset to another field; always read the field by name.
         */
        public static int decelerate_factor_interpolator = 0x7f010025;
        public static int decelerate_low_factor_interpolator = 0x7f010026;
        public static int design_bottom_sheet_slide_in = 0x7f010027;
        public static int design_bottom_sheet_slide_out = 0x7f010028;
        public static int design_snackbar_in = 0x7f010029;
        public static int design_snackbar_out = 0x7f01002a;
        public static int dialog_sheet_enter = 0x7f01002b;
        public static int dialog_sheet_exit = 0x7f01002c;
        /**
         * Another gap, from dialog_sheet_exit at 0x7f01002c to 0x7f01003e, again breaking any
         * offset arithmetic across these entries.
         */
        public static int fragment_fast_out_extra_slow_in = 0x7f01003e;
        public static int grow_from_bottom = 0x7f01003f;
        public static int grow_from_bottomleft_to_topright = 0x7f010040;
        public static int grow_from_bottomright_to_topleft = 0x7f010041;
        public static int grow_from_top = 0x7f010042;
        public static int grow_from_topleft_to_bottomright = 0x7f010043;
        public static int grow_from_topright_to_bottomleft = 0x7f010044;
        /**
         * The values skip from 0x7f010044 to 0x7f010047 here.
         */
        public static int linear_indeterminate_line1_head_interpolator = 0x7f010047;
        public static int linear_indeterminate_line1_tail_interpolator = 0x7f010048;
        public static int linear_indeterminate_line2_head_interpolator = 0x7f010049;
        public static int linear_indeterminate_line2_tail_interpolator = 0x7f01004a;
        public static int m3_bottom_sheet_slide_in = 0x7f01004b;
        public static int m3_bottom_sheet_slide_out = 0x7f01004c;
        public static int m3_motion_fade_enter = 0x7f01004d;
        public static int m3_motion_fade_exit = 0x7f01004e;
        public static int m3_side_sheet_enter_from_left = 0x7f01004f;
        public static int m3_side_sheet_enter_from_right = 0x7f010050;
        public static int m3_side_sheet_exit_to_left = 0x7f010051;
        public static int m3_side_sheet_exit_to_right = 0x7f010052;
        public static int mtrl_bottom_sheet_slide_in = 0x7f010053;
        public static int mtrl_bottom_sheet_slide_out = 0x7f010054;
        public static int mtrl_card_lowers_interpolator = 0x7f010055;
        /**
         * The ps_ entries form one unbroken run, 0x7f010056 to 0x7f010065, with fade, slide, modal
         * and interpolator resources mixed together.
         */
        public static int ps_anim_album_dismiss = 0x7f010056;
        public static int ps_anim_album_show = 0x7f010057;
        public static int ps_anim_alpha_enter = 0x7f010058;
        public static int ps_anim_alpha_exit = 0x7f010059;
        /**
         * Interpolator IDs use the same int field type as animation IDs, so nothing in this class
         * stops an interpolator ID from being passed where an animation is expected.
         */
        public static int ps_anim_anticipate_interpolator = 0x7f01005a;
        public static int ps_anim_down_out = 0x7f01005b;
        public static int ps_anim_enter = 0x7f01005c;
        public static int ps_anim_exit = 0x7f01005d;
        public static int ps_anim_fade_in = 0x7f01005e;
        public static int ps_anim_fade_out = 0x7f01005f;
        public static int ps_anim_fall_enter = 0x7f010060;
        public static int ps_anim_layout_fall_enter = 0x7f010061;
        public static int ps_anim_modal_in = 0x7f010062;
        public static int ps_anim_modal_out = 0x7f010063;
        public static int ps_anim_overshoot_interpolator = 0x7f010064;
        public static int ps_anim_up_in = 0x7f010065;
        public static int scale_in_center = 0x7f010066;
        public static int scale_out_center = 0x7f010067;
        /**
         * The run skips 0x7f010068 and 0x7f010069, going from scale_out_center straight to
         * shrink_from_bottom.
         */
        public static int shrink_from_bottom = 0x7f01006a;
        public static int shrink_from_bottomleft_to_topright = 0x7f01006b;
        public static int shrink_from_bottomright_to_topleft = 0x7f01006c;
        public static int shrink_from_top = 0x7f01006d;
        public static int shrink_from_topleft_to_bottomright = 0x7f01006e;
        public static int shrink_from_topright_to_bottomleft = 0x7f01006f;
        public static int slide_in_left = 0x7f010070;
        public static int slide_in_right = 0x7f010071;
        public static int slide_in_top = 0x7f010072;
        public static int slide_out_left = 0x7f010073;
        public static int slide_out_right = 0x7f010074;
        public static int slide_out_top = 0x7f010075;

        /**
         * The public constructor is empty. Since every member is static, an instance carries no
         * state, and all lookups go through the class name.
         */
        public R$anim() {
        }
    }
