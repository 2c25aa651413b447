package com.pelnelor.youtubewebplayer;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886177;
        public static final int status_bar_notification_info_overflow = 2131887163;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {
                2130968994, 2130968995,
                2130968996, 2130968997,
                2130968998, 2130968999};

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143,
                16844144, 2130968992, 2130969000,
                2130969001, 2130969002, 2130969570};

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
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952043;
        public static final int TextAppearance_Compat_Notification_Info = 2131952044;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952046;
        public static final int TextAppearance_Compat_Notification_Time = 2131952049;
        public static final int TextAppearance_Compat_Notification_Title = 2131952051;
        public static final int Widget_Compat_NotificationActionContainer = 2131952228;
        public static final int Widget_Compat_NotificationActionText = 2131952229;

        private style() {
        }
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131361875;
        public static final int action_divider = 2131361878;
        public static final int action_image = 2131361879;
        public static final int action_text = 2131361888;
        public static final int actions = 2131361889;
        public static final int async = 2131361936;
        public static final int blocking = 2131361964;
        public static final int chronometer = 2131362027;
        public static final int dataBinding = 2131362160;
        public static final int forever = 2131362376;
        public static final int icon = 2131362421;
        public static final int icon_group = 2131362423;
        public static final int info = 2131362459;
        public static final int italic = 2131362471;
        public static final int line1 = 2131362515;
        public static final int line3 = 2131362516;
        public static final int normal = 2131362644;
        public static final int notification_background = 2131362654;
        public static final int notification_main_column = 2131362655;
        public static final int notification_main_column_container = 2131362656;
        public static final int onAttachStateChangeListener = 2131362660;
        public static final int onDateChanged = 2131362661;
        public static final int right_icon = 2131362796;
        public static final int right_side = 2131362798;
        public static final int text = 2131362954;
        public static final int text2 = 2131362955;
        public static final int textWatcher = 2131362970;
        public static final int time = 2131362988;
        public static final int title = 2131362995;

    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131100304;
        public static final int notification_icon_bg_color = 2131100305;
        public static final int ripple_material_light = 2131100343;
        public static final int secondary_text_default_material_light = 2131100376;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165287;
        public static final int compat_button_inset_vertical_material = 2131165288;
        public static final int compat_button_padding_horizontal_material = 2131165289;
        public static final int compat_button_padding_vertical_material = 2131165290;
        public static final int compat_control_corner_material = 2131165291;
        public static final int notification_action_icon_size = 2131165699;
        public static final int notification_action_text_size = 2131165700;
        public static final int notification_big_circle_margin = 2131165701;
        public static final int notification_content_margin_start = 2131165702;
        public static final int notification_large_icon_height = 2131165703;
        public static final int notification_large_icon_width = 2131165704;
        public static final int notification_main_column_padding_top = 2131165705;
        public static final int notification_media_narrow_margin = 2131165706;
        public static final int notification_right_icon_size = 2131165707;
        public static final int notification_right_side_padding_top = 2131165708;
        public static final int notification_small_icon_background_padding = 2131165709;
        public static final int notification_small_icon_size_as_large = 2131165710;
        public static final int notification_subtext_size = 2131165711;
        public static final int notification_top_pad = 2131165712;
        public static final int notification_top_pad_large_text = 2131165713;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231724;
        public static final int notification_bg = 2131231725;
        public static final int notification_bg_low = 2131231726;
        public static final int notification_bg_low_normal = 2131231727;
        public static final int notification_bg_low_pressed = 2131231728;
        public static final int notification_bg_normal = 2131231729;
        public static final int notification_bg_normal_pressed = 2131231730;
        public static final int notification_icon_background = 2131231731;
        public static final int notification_template_icon_bg = 2131231732;
        public static final int notification_template_icon_low_bg = 2131231733;
        public static final int notification_tile_bg = 2131231734;
        public static final int notify_panel_notification_icon_bg = 2131231735;
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968992;
        public static final int fontProviderAuthority = 2130968994;
        public static final int fontProviderCerts = 2130968995;
        public static final int fontProviderFetchStrategy = 2130968996;
        public static final int fontProviderFetchTimeout = 2130968997;
        public static final int fontProviderPackage = 2130968998;
        public static final int fontProviderQuery = 2130968999;
        public static final int fontStyle = 2130969000;
        public static final int fontWeight = 2130969002;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131427362;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131558798;
        public static final int notification_action_tombstone = 2131558799;
        public static final int notification_template_custom_big = 2131558806;
        public static final int notification_template_icon_group = 2131558807;
        public static final int notification_template_part_chronometer = 2131558811;
        public static final int notification_template_part_time = 2131558812;
    }
}
