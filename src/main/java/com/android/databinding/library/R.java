package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 0x7f0401a0;
        public static final int fontProviderAuthority = 0x7f0401a2;
        public static final int fontProviderCerts = 0x7f0401a3;
        public static final int fontProviderFetchStrategy = 0x7f0401a4;
        public static final int fontProviderFetchTimeout = 0x7f0401a5;
        public static final int fontProviderPackage = 0x7f0401a6;
        public static final int fontProviderQuery = 0x7f0401a7;
        public static final int fontStyle = 0x7f0401a8;
        public static final int fontWeight = 0x7f0401aa;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f060290;
        public static final int notification_icon_bg_color = 0x7f060291;
        public static final int ripple_material_light = 0x7f0602b7;
        public static final int secondary_text_default_material_light = 0x7f0602d8;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 0x7f070067;
        public static final int compat_button_inset_vertical_material = 0x7f070068;
        public static final int compat_button_padding_horizontal_material = 0x7f070069;
        public static final int compat_button_padding_vertical_material = 0x7f07006a;
        public static final int compat_control_corner_material = 0x7f07006b;
        public static final int notification_action_icon_size = 0x7f070203;
        public static final int notification_action_text_size = 0x7f070204;
        public static final int notification_big_circle_margin = 0x7f070205;
        public static final int notification_content_margin_start = 0x7f070206;
        public static final int notification_large_icon_height = 0x7f070207;
        public static final int notification_large_icon_width = 0x7f070208;
        public static final int notification_main_column_padding_top = 0x7f070209;
        public static final int notification_media_narrow_margin = 0x7f07020a;
        public static final int notification_right_icon_size = 0x7f07020b;
        public static final int notification_right_side_padding_top = 0x7f07020c;
        public static final int notification_small_icon_background_padding = 0x7f07020d;
        public static final int notification_small_icon_size_as_large = 0x7f07020e;
        public static final int notification_subtext_size = 0x7f07020f;
        public static final int notification_top_pad = 0x7f070210;
        public static final int notification_top_pad_large_text = 0x7f070211;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 0x7f0803ec;
        public static final int notification_bg = 0x7f0803ed;
        public static final int notification_bg_low = 0x7f0803ee;
        public static final int notification_bg_low_normal = 0x7f0803ef;
        public static final int notification_bg_low_pressed = 0x7f0803f0;
        public static final int notification_bg_normal = 0x7f0803f1;
        public static final int notification_bg_normal_pressed = 0x7f0803f2;
        public static final int notification_icon_background = 0x7f0803f3;
        public static final int notification_template_icon_bg = 0x7f0803f4;
        public static final int notification_template_icon_low_bg = 0x7f0803f5;
        public static final int notification_tile_bg = 0x7f0803f6;
        public static final int notify_panel_notification_icon_bg = 0x7f0803f7;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 0x7f0a0053;
        public static final int action_divider = 0x7f0a0056;
        public static final int action_image = 0x7f0a0057;
        public static final int action_text = 0x7f0a0060;
        public static final int actions = 0x7f0a0061;
        public static final int async = 0x7f0a0090;
        public static final int blocking = 0x7f0a00ac;
        public static final int chronometer = 0x7f0a00eb;
        public static final int dataBinding = 0x7f0a0170;
        public static final int forever = 0x7f0a0248;
        public static final int icon = 0x7f0a0275;
        public static final int icon_group = 0x7f0a0277;
        public static final int info = 0x7f0a029b;
        public static final int italic = 0x7f0a02a7;
        public static final int line1 = 0x7f0a02d3;
        public static final int line3 = 0x7f0a02d4;
        public static final int normal = 0x7f0a0354;
        public static final int notification_background = 0x7f0a035e;
        public static final int notification_main_column = 0x7f0a035f;
        public static final int notification_main_column_container = 0x7f0a0360;
        public static final int right_icon = 0x7f0a03ec;
        public static final int right_side = 0x7f0a03ee;
        public static final int text = 0x7f0a048a;
        public static final int text2 = 0x7f0a048b;
        public static final int time = 0x7f0a04ac;
        public static final int title = 0x7f0a04b3;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 0x7f0b0022;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 0x7f0d018e;
        public static final int notification_action_tombstone = 0x7f0d018f;
        public static final int notification_template_custom_big = 0x7f0d0196;
        public static final int notification_template_icon_group = 0x7f0d0197;
        public static final int notification_template_part_chronometer = 0x7f0d019b;
        public static final int notification_template_part_time = 0x7f0d019c;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 0x7f12043b;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 0x7f1301ab;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f1301ac;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301ae;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f1301b1;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f1301b3;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f130264;
        public static final int Widget_Compat_NotificationActionText = 0x7f130265;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = { 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401a0, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0403e2 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
