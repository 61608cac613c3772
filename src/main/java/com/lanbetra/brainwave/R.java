package com.lanbetra.brainwave;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static int bg_dial_color = 2130968725;

        public static int crop_auto_move = 2130968992;

        public static int crop_auto_move_duration = 2130968993;

        public static int crop_percent_x = 2130968994;

        public static int crop_percent_y = 2130968995;

        public static int crop_scale = 2130968996;

        public static int crop_type = 2130968997;

        public static int dial_color = 2130969024;

        public static int dial_count = 2130969025;

        public static int dial_height = 2130969026;

        public static int dial_layer = 2130969027;

        public static int dial_outer_height = 2130969028;

        public static int dial_outer_interval = 2130969029;

        public static int dial_width = 2130969030;

        public static int ease_border_color = 2130969063;

        public static int ease_border_width = 2130969064;

        public static int ease_press_alpha = 2130969065;

        public static int ease_press_color = 2130969066;

        public static int ease_radius = 2130969067;

        public static int es_shape_type = 2130969098;

        public static int max_value = 2130969464;

        public static int value = 2130969931;

        public static int x_clearDrawable = 2130969975;

        public static int x_clearDrawableTint = 2130969976;

        public static int x_disableClear = 2130969977;

        public static int x_disableEmoji = 2130969978;

        public static int x_hidePwdDrawable = 2130969979;

        public static int x_interactionPadding = 2130969980;

        public static int x_pattern = 2130969981;

        public static int x_separator = 2130969982;

        public static int x_showPwdDrawable = 2130969983;

        public static int x_togglePwdDrawableEnable = 2130969984;

        public static int x_togglePwdDrawableTint = 2130969985;

        private attr() {
        }
    }

    public static final class color {
        public static int app_tv_gray_theme_color = 2131099684;

        public static int app_tv_theme_color = 2131099685;

        public static int banner_indicator_color = 2131099690;

        public static int bgDark = 2131099691;

        public static int bgDarkBlue = 2131099692;

        public static int bgHomeTab = 2131099693;

        public static int black = 2131099694;

        public static int btnDisable = 2131099717;

        public static int button_select_bg_color = 2131099720;

        public static int button_tv_select_color = 2131099721;

        public static int cl_66EBEBEB = 2131099728;

        public static int cl_BF000000 = 2131099729;

        public static int cl_FF008316 = 2131099730;

        public static int cl_FF193E36 = 2131099731;

        public static int cl_FF333333 = 2131099732;

        public static int cl_FF818080 = 2131099733;

        public static int cl_FF8C8C8C = 2131099734;

        public static int cl_FF999999 = 2131099735;

        public static int cl_FFABAAAA = 2131099736;

        public static int cl_FFB7B8BB = 2131099737;

        public static int cl_FFBEBDBD = 2131099738;

        public static int cl_FFC35200 = 2131099739;

        public static int cl_FFCAE8E2 = 2131099740;

        public static int cl_FFD2D0D0 = 2131099741;

        public static int cl_FFEBEBEB = 2131099742;

        public static int cl_FFF4C245 = 2131099743;

        public static int cl_FFF82603 = 2131099744;

        public static int cl_FFFD8E40 = 2131099745;

        public static int cl_FFFFA2163 = 2131099746;

        public static int cl_FFFFF799 = 2131099747;

        public static int dialog_bg = 2131099816;

        public static int dialog_bg_trans = 2131099817;

        public static int dialog_btn = 2131099818;

        public static int dialog_cancel_btn = 2131099819;

        public static int dialog_create_playlist_bg = 2131099820;

        public static int dialog_create_playlist_border_bg = 2131099821;

        public static int dialog_create_playlist_edt_hint_color = 2131099822;

        public static int dialog_create_playlist_gray_bg = 2131099823;

        public static int dialog_create_playlist_select_bg = 2131099824;

        public static int dialog_gray_top_color = 2131099825;

        public static int fontWhiteSecond = 2131099838;

        public static int grey = 2131099841;

        public static int mainNaviNormal = 2131100256;

        public static int purple_200 = 2131100483;

        public static int purple_500 = 2131100484;

        public static int purple_700 = 2131100485;

        public static int red = 2131100486;

        public static int seekBarBg = 2131100493;

        public static int share_tv_color = 2131100494;

        public static int subscription_end_bg_color = 2131100495;

        public static int subscription_ordinary_end_bg_color = 2131100496;

        public static int subscription_ordinary_start_bg_color = 2131100497;

        public static int subscription_start_bg_color = 2131100498;

        public static int subscription_tv_color = 2131100499;

        public static int teal_200 = 2131100506;

        public static int teal_700 = 2131100507;

        public static int time_button_bg = 2131100508;

        public static int time_tv_gray_color = 2131100509;

        public static int timer_tv_theme_color = 2131100510;

        public static int transparent = 2131100513;

        public static int transparent_80 = 2131100514;

        public static int white = 2131100517;

        public static int yellow = 2131100530;

        private color() {
        }
    }

    public static final class dimen {
        public static int common_btn_height = 2131165288;

        public static int common_btn_margin_bottom = 2131165289;

        public static int common_btn_radius = 2131165290;

        public static int common_btn_text_size = 2131165291;

        public static int common_margin_horizontal = 2131165292;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int btn_player_timing_button = 2131230848;

        public static int btn_privacy_confirm = 2131230849;

        public static int btn_select_bottom_round = 2131230854;

        public static int btn_selector_white_radius = 2131230855;

        public static int cb_playlist_edit = 2131230858;

        public static int cb_repeat_mode = 2131230859;

        public static int cb_timing_is_exit_app = 2131230860;

        public static int dialog_bottom_show_bg = 2131230909;

        public static int dialog_center_4dp_bg = 2131230910;

        public static int dialog_create_playlist_bg = 2131230911;

        public static int dialog_create_playlist_cancel_bg = 2131230912;

        public static int dialog_create_playlist_confirm_bg = 2131230913;

        public static int dialog_create_playlist_edt_bg = 2131230914;

        public static int dialog_privacy_bg = 2131230915;

        public static int ic_arrow = 2131230921;

        public static int ic_arrow_right = 2131230923;

        public static int ic_back = 2131230924;

        public static int ic_clear_24dp = 2131230931;

        public static int ic_current_playlist_status = 2131230934;

        public static int ic_delete_black = 2131230935;

        public static int ic_delete_white = 2131230936;

        public static int ic_hide_password_24dp = 2131230937;

        public static int ic_launcher_background = 2131230939;

        public static int ic_launcher_foreground = 2131230940;

        public static int ic_play_close = 2131230951;

        public static int ic_show_password_24dp = 2131230953;

        public static int shape_ad_native_medium = 2131231061;

        public static int shape_buy = 2131231062;

        public static int shape_buy_unable = 2131231063;

        public static int shape_create_playlist_dialog_bg = 2131231064;

        public static int shape_dialog_bg = 2131231065;

        public static int shape_dialog_drak_bg = 2131231066;

        public static int shape_dialog_top_bg = 2131231067;

        public static int shape_explore_filter = 2131231068;

        public static int shape_explore_input = 2131231069;

        public static int shape_free_pop = 2131231070;

        public static int shape_free_pop_again_title_bg = 2131231071;

        public static int shape_free_pop_bg = 2131231072;

        public static int shape_free_pop_bg_top = 2131231073;

        public static int shape_guide_item = 2131231074;

        public static int shape_guide_item_select = 2131231075;

        public static int shape_guide_sleep_item = 2131231076;

        public static int shape_guide_sleep_item_select = 2131231077;

        public static int shape_home_top_bg_meng = 2131231078;

        public static int shape_input_login_bg = 2131231079;

        public static int shape_jump_ad = 2131231080;

        public static int shape_load_circle = 2131231081;

        public static int shape_login_bg = 2131231082;

        public static int shape_product_choose = 2131231083;

        public static int shape_product_choose_select = 2131231084;

        public static int shape_search = 2131231085;

        public static int shape_search_keyword_bg = 2131231086;

        public static int shape_sub_cat_type_bg_1 = 2131231087;

        public static int shape_sub_cat_type_bg_2 = 2131231088;

        public static int shape_timer = 2131231089;

        public static int shape_toast_success = 2131231090;

        public static int shape_underline = 2131231091;

        public static int timer_normal_bg = 2131231093;

        public static int timer_select_bg = 2131231094;

        public static int user_ordinary_subscription_bg = 2131231097;

        public static int user_subscription_bg = 2131231098;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat = 2131296256;

        public static int montserrat_medium = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static int a_layer = 2131361827;

        public static int adView = 2131361885;

        public static int ad_notification_view = 2131361886;

        public static int ad_view = 2131361887;

        public static int av_loading_view = 2131361912;

        public static int background = 2131361913;

        public static int banner = 2131361914;

        public static int barrier_text = 2131361916;

        public static int barrier_title_left = 2131361917;

        public static int barrier_title_right = 2131361918;

        public static int bl = 2131361924;

        public static int blurview = 2131361927;

        public static int body = 2131361928;

        public static int bottomLeft = 2131361930;

        public static int bottomRight = 2131361932;

        public static int bottom_line = 2131361933;

        public static int btn_buy = 2131361954;

        public static int btn_cancel = 2131361955;

        public static int btn_confirm = 2131361956;

        public static int btn_continue = 2131361957;

        public static int btn_continue_4 = 2131361958;

        public static int btn_continue_6 = 2131361959;

        public static int btn_delete = 2131361960;

        public static int btn_email = 2131361961;

        public static int btn_facebook = 2131361962;

        public static int btn_get = 2131361963;

        public static int btn_google = 2131361964;

        public static int btn_login = 2131361965;

        public static int btn_logout = 2131361966;

        public static int btn_no = 2131361967;

        public static int btn_no_1 = 2131361968;

        public static int btn_send = 2131361972;

        public static int btn_start = 2131361973;

        public static int btn_submit = 2131361974;

        public static int btn_yes = 2131361975;

        public static int btn_yes_1 = 2131361976;

        public static int card = 2131361984;

        public static int card_item1 = 2131361985;

        public static int card_item2 = 2131361986;

        public static int cb_select_item = 2131361988;

        public static int center = 2131361989;

        public static int centerBottom = 2131361990;

        public static int centerLeft = 2131361993;

        public static int centerRight = 2131361995;

        public static int centerTop = 2131361996;

        public static int cl_1 = 2131362008;

        public static int cl_2 = 2131362009;

        public static int cl_container = 2131362010;

        public static int cl_content = 2131362011;

        public static int cl_current_playlist = 2131362012;

        public static int cl_download = 2131362013;

        public static int cl_free_and_ad = 2131362014;

        public static int cl_header = 2131362015;

        public static int cl_layout = 2131362016;

        public static int cl_loading = 2131362017;

        public static int cl_playbar = 2131362018;

        public static int cl_text = 2131362019;

        public static int cl_timer = 2131362020;

        public static int cl_wrap_user_info = 2131362021;

        public static int content = 2131362047;

        public static int cp_free_time = 2131362054;

        public static int cta = 2131362056;

        public static int cv = 2131362061;

        public static int cv_icon = 2131362062;

        public static int dialog_title = 2131362078;

        public static int divider_line = 2131362087;

        public static int drag_view = 2131362096;

        public static int edt_name = 2131362107;

        public static int edt_search = 2131362108;

        public static int edt_time = 2131362109;

        public static int et_email = 2131362118;

        public static int et_first_name = 2131362119;

        public static int et_pwd = 2131362121;

        public static int et_repeat_pwd = 2131362122;

        public static int et_verify_code = 2131362123;

        public static int fl_ad_banner_bottom = 2131362138;

        public static int fl_container = 2131362139;

        public static int float_ad = 2131362141;

        public static int floating_lay = 2131362143;

        public static int fm_video_view = 2131362144;

        public static int free_time_lay = 2131362147;

        public static int group = 2131362157;

        public static int group1 = 2131362158;

        public static int group2 = 2131362159;

        public static int group3 = 2131362160;

        public static int group4 = 2131362161;

        public static int group5 = 2131362162;

        public static int group6 = 2131362163;

        public static int groupSongType = 2131362164;

        public static int groupWave = 2131362165;

        public static int group_bottom = 2131362166;

        public static int group_download = 2131362168;

        public static int group_search_history = 2131362169;

        public static int guide_line = 2131362172;

        public static int guide_line1 = 2131362173;

        public static int headline = 2131362176;

        public static int hrv = 2131362184;

        public static int ibtn_arrow = 2131362185;

        public static int ibtn_back = 2131362186;

        public static int ibtn_right = 2131362187;

        public static int icon = 2131362188;

        public static int icon_1 = 2131362189;

        public static int icon_2 = 2131362190;

        public static int iv = 2131362216;

        public static int iv_1 = 2131362217;

        public static int iv_4 = 2131362218;

        public static int iv_ad_banner_bottom = 2131362219;

        public static int iv_ad_banner_bottom_close = 2131362220;

        public static int iv_back = 2131362221;

        public static int iv_bg = 2131362222;

        public static int iv_bg_player = 2131362223;

        public static int iv_bg_player_bg = 2131362224;

        public static int iv_bottom_bg = 2131362225;

        public static int iv_btn = 2131362226;

        public static int iv_btn_close = 2131362227;

        public static int iv_btn_edit = 2131362228;

        public static int iv_btn_play = 2131362229;

        public static int iv_btn_plus = 2131362230;

        public static int iv_btn_subscribe = 2131362231;

        public static int iv_change_playlist_name = 2131362232;

        public static int iv_checked = 2131362233;

        public static int iv_close = 2131362234;

        public static int iv_collection = 2131362235;

        public static int iv_cover = 2131362236;

        public static int iv_create_playlist = 2131362237;

        public static int iv_download_completed = 2131362238;

        public static int iv_download_delete = 2131362239;

        public static int iv_download_top = 2131362240;

        public static int iv_float_close = 2131362241;

        public static int iv_free_close = 2131362242;

        public static int iv_free_hint_title = 2131362243;

        public static int iv_free_title = 2131362244;

        public static int iv_google_pay = 2131362245;

        public static int iv_google_pay_select = 2131362246;

        public static int iv_guide = 2131362247;

        public static int iv_icon = 2131362248;

        public static int iv_img = 2131362250;

        public static int iv_item_1 = 2131362251;

        public static int iv_item_2 = 2131362252;

        public static int iv_jump = 2131362253;

        public static int iv_left = 2131362254;

        public static int iv_play_bg = 2131362255;

        public static int iv_play_status = 2131362256;

        public static int iv_player = 2131362257;

        public static int iv_player_list = 2131362258;

        public static int iv_player_next = 2131362259;

        public static int iv_player_pre = 2131362260;

        public static int iv_playlist_play_playing = 2131362261;

        public static int iv_regular_time = 2131362262;

        public static int iv_repeat_mode = 2131362263;

        public static int iv_right = 2131362264;

        public static int iv_search_history_delete = 2131362265;

        public static int iv_start = 2131362266;

        public static int iv_subscription_icon = 2131362267;

        public static int iv_tab_explore = 2131362268;

        public static int iv_tab_home = 2131362269;

        public static int iv_tab_profile = 2131362270;

        public static int iv_tag = 2131362271;

        public static int iv_text = 2131362272;

        public static int iv_timer = 2131362273;

        public static int iv_title = 2131362274;

        public static int iv_top_bg = 2131362275;

        public static int iv_user_icon = 2131362276;

        public static int iv_vip_tag = 2131362277;

        public static int iv_wave = 2131362278;

        public static int ll_bottom = 2131362295;

        public static int ll_email = 2131362296;

        public static int ll_first_name = 2131362297;

        public static int ll_pwd = 2131362298;

        public static int ll_repeat_pwd = 2131362299;

        public static int ll_search = 2131362300;

        public static int ll_set_time = 2131362301;

        public static int ll_tab_explore = 2131362303;

        public static int ll_tab_home = 2131362304;

        public static int ll_tab_profile = 2131362305;

        public static int ll_verify_code = 2131362306;

        public static int ll_wrap = 2131362307;

        public static int ll_wrap_choose = 2131362308;

        public static int ll_wrap_end = 2131362309;

        public static int ll_wrap_timer = 2131362310;

        public static int loading_view = 2131362318;

        public static int lottie_view = 2131362321;

        public static int media_view = 2131362350;

        public static int middle = 2131362354;

        public static int more_layer = 2131362362;

        public static int none = 2131362405;

        public static int pay_method_lay = 2131362434;

        public static int play = 2131362443;

        public static int player = 2131362444;

        public static int primary = 2131362453;

        public static int pv_1 = 2131362457;

        public static int pv_2 = 2131362458;

        public static int pv_3 = 2131362459;

        public static int pv_4 = 2131362460;

        public static int pv_percent = 2131362461;

        public static int pv_playbar = 2131362462;

        public static int pv_title = 2131362463;

        public static int rating_bar = 2131362465;

        public static int rectangle = 2131362468;

        public static int recycler_view = 2131362471;

        public static int rl_item_1 = 2131362483;

        public static int rl_item_2 = 2131362484;

        public static int rl_regular_time = 2131362485;

        public static int round = 2131362486;

        public static int row_two = 2131362490;

        public static int rv = 2131362491;

        public static int sb_download_bottom = 2131362495;

        public static int sb_item_1 = 2131362496;

        public static int scroll = 2131362499;

        public static int scroll_view = 2131362503;

        public static int search = 2131362505;

        public static int secondary = 2131362530;

        public static int surfaceView = 2131362577;

        public static int sv = 2131362578;

        public static int tab_layout = 2131362581;

        public static int tfl_keyword = 2131362615;

        public static int tfl_keyword_history = 2131362616;

        public static int title = 2131362618;

        public static int title_bar = 2131362620;

        public static int toast_content = 2131362622;

        public static int topLeft = 2131362625;

        public static int topRight = 2131362627;

        public static int tv = 2131362637;

        public static int tv1 = 2131362638;

        public static int tv_about = 2131362639;

        public static int tv_add_recordings = 2131362640;

        public static int tv_added = 2131362641;

        public static int tv_app_version = 2131362642;

        public static int tv_banner_title = 2131362643;

        public static int tv_banner_title_2 = 2131362644;

        public static int tv_binaural_beats = 2131362645;

        public static int tv_buy = 2131362646;

        public static int tv_cancel = 2131362647;

        public static int tv_cat = 2131362648;

        public static int tv_choose = 2131362649;

        public static int tv_click_hint = 2131362650;

        public static int tv_confirm = 2131362651;

        public static int tv_content = 2131362652;

        public static int tv_create_account = 2131362653;

        public static int tv_current_position = 2131362654;

        public static int tv_desc = 2131362655;

        public static int tv_describe = 2131362656;

        public static int tv_destroy_account = 2131362657;

        public static int tv_discount_price = 2131362658;

        public static int tv_dive_into = 2131362659;

        public static int tv_download = 2131362660;

        public static int tv_duration = 2131362661;

        public static int tv_edit = 2131362662;

        public static int tv_empty = 2131362663;

        public static int tv_explore_subtitle = 2131362664;

        public static int tv_explore_title = 2131362665;

        public static int tv_explore_title_4 = 2131362666;

        public static int tv_favorites = 2131362667;

        public static int tv_fen = 2131362668;

        public static int tv_forget_pwd = 2131362669;

        public static int tv_free_time = 2131362670;

        public static int tv_free_title = 2131362671;

        public static int tv_get_ad = 2131362672;

        public static int tv_get_free = 2131362673;

        public static int tv_go_it = 2131362674;

        public static int tv_google_pay = 2131362675;

        public static int tv_guide_title = 2131362676;

        public static int tv_health_desc = 2131362677;

        public static int tv_health_title = 2131362678;

        public static int tv_help = 2131362679;

        public static int tv_hint_1 = 2131362680;

        public static int tv_hint_2 = 2131362681;

        public static int tv_hint_3 = 2131362682;

        public static int tv_hmiao = 2131362683;

        public static int tv_index = 2131362684;

        public static int tv_introduction = 2131362685;

        public static int tv_is_exit_app = 2131362686;

        public static int tv_isochronic_tone = 2131362687;

        public static int tv_item_1 = 2131362688;

        public static int tv_item_2 = 2131362689;

        public static int tv_item_average1 = 2131362690;

        public static int tv_item_average2 = 2131362691;

        public static int tv_item_average_unit1 = 2131362692;

        public static int tv_item_average_unit2 = 2131362693;

        public static int tv_item_content_1 = 2131362694;

        public static int tv_item_content_2 = 2131362695;

        public static int tv_item_price_1 = 2131362696;

        public static int tv_item_price_2 = 2131362697;

        public static int tv_item_type1 = 2131362698;

        public static int tv_item_type2 = 2131362699;

        public static int tv_jump = 2131362700;

        public static int tv_keyword_history_title = 2131362701;

        public static int tv_keyword_title = 2131362702;

        public static int tv_login = 2131362703;

        public static int tv_loved_users = 2131362704;

        public static int tv_miao = 2131362705;

        public static int tv_more = 2131362706;

        public static int tv_music_name = 2131362707;

        public static int tv_my_subscription = 2131362708;

        public static int tv_name = 2131362709;

        public static int tv_or = 2131362710;

        public static int tv_other_desc = 2131362711;

        public static int tv_other_title = 2131362712;

        public static int tv_packages = 2131362713;

        public static int tv_play_duration = 2131362715;

        public static int tv_playlist_title = 2131362716;

        public static int tv_price = 2131362717;

        public static int tv_privacy_content = 2131362718;

        public static int tv_privacy_policy = 2131362719;

        public static int tv_product_name = 2131362720;

        public static int tv_progress_1 = 2131362721;

        public static int tv_progress_2 = 2131362722;

        public static int tv_progress_3 = 2131362723;

        public static int tv_progress_4 = 2131362724;

        public static int tv_purchase = 2131362725;

        public static int tv_pv_1 = 2131362726;

        public static int tv_pv_2 = 2131362727;

        public static int tv_pv_3 = 2131362728;

        public static int tv_pv_4 = 2131362729;

        public static int tv_question = 2131362730;

        public static int tv_question_1 = 2131362731;

        public static int tv_question_2 = 2131362732;

        public static int tv_question_3 = 2131362733;

        public static int tv_question_4 = 2131362734;

        public static int tv_question_5 = 2131362735;

        public static int tv_question_6 = 2131362736;

        public static int tv_rate_and_review = 2131362737;

        public static int tv_reading = 2131362738;

        public static int tv_recently_played = 2131362739;

        public static int tv_regular_time = 2131362740;

        public static int tv_search = 2131362742;

        public static int tv_send_feedback = 2131362743;

        public static int tv_session = 2131362744;

        public static int tv_session_number = 2131362745;

        public static int tv_sessions_number = 2131362746;

        public static int tv_shi = 2131362747;

        public static int tv_sign_up = 2131362748;

        public static int tv_subcat_name = 2131362749;

        public static int tv_subscribe_time = 2131362750;

        public static int tv_subscribe_title = 2131362751;

        public static int tv_tab_explore = 2131362752;

        public static int tv_tab_home = 2131362753;

        public static int tv_tab_item = 2131362754;

        public static int tv_tab_profile = 2131362755;

        public static int tv_tag = 2131362756;

        public static int tv_terms_of_service = 2131362757;

        public static int tv_time = 2131362759;

        public static int tv_timer = 2131362760;

        public static int tv_timing_status = 2131362761;

        public static int tv_title = 2131362762;

        public static int tv_title_1 = 2131362763;

        public static int tv_title_2 = 2131362764;

        public static int tv_title_3 = 2131362765;

        public static int tv_title_4 = 2131362766;

        public static int tv_title_5 = 2131362767;

        public static int tv_title_7 = 2131362768;

        public static int tv_title_8 = 2131362769;

        public static int tv_title_content = 2131362770;

        public static int tv_title_left = 2131362771;

        public static int tv_title_right = 2131362772;

        public static int tv_user_name = 2131362773;

        public static int tv_wave = 2131362774;

        public static int tv_wave_desc = 2131362775;

        public static int tv_wave_name = 2131362776;

        public static int tv_welcome = 2131362777;

        public static int v_bg = 2131362793;

        public static int v_bg2 = 2131362794;

        public static int video_view = 2131362796;

        public static int view_bottom = 2131362797;

        public static int view_line_end = 2131362798;

        public static int view_line_start = 2131362799;

        public static int view_meng = 2131362800;

        public static int view_pager = 2131362802;

        public static int view_playbar_bg = 2131362803;

        public static int vp2 = 2131362811;

        public static int vv_divider_line = 2131362814;

        public static int web_view = 2131362815;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131558445;

        public static int activity_alert_subscribe = 2131558446;

        public static int activity_common_list = 2131558447;

        public static int activity_download = 2131558448;

        public static int activity_guide_common = 2131558449;

        public static int activity_guide_one = 2131558450;

        public static int activity_guide_three = 2131558451;

        public static int activity_guide_two = 2131558452;

        public static int activity_hint_user_subscribe_dialog = 2131558453;

        public static int activity_list = 2131558454;

        public static int activity_login = 2131558455;

        public static int activity_main = 2131558456;

        public static int activity_my_subscription = 2131558457;

        public static int activity_new_ui_hint = 2131558458;

        public static int activity_player_detail = 2131558459;

        public static int activity_playlist_course = 2131558460;

        public static int activity_playlist_edit = 2131558461;

        public static int activity_product_detail = 2131558462;

        public static int activity_search = 2131558463;

        public static int activity_setting = 2131558464;

        public static int activity_splash = 2131558465;

        public static int activity_subscribe = 2131558466;

        public static int activity_subscribe_china = 2131558467;

        public static int activity_tus_purchase = 2131558468;

        public static int activity_user_purchase = 2131558469;

        public static int activity_wave_detail = 2131558470;

        public static int activity_web_view = 2131558471;

        public static int dialog_add_palylsit = 2131558499;

        public static int dialog_create_playlist = 2131558500;

        public static int dialog_current_playlist = 2131558501;

        public static int dialog_free_pop = 2131558502;

        public static int dialog_free_pop_again = 2131558503;

        public static int dialog_free_pop_hint = 2131558504;

        public static int dialog_free_pop_time_out = 2131558505;

        public static int dialog_pay = 2131558506;

        public static int dialog_timing = 2131558507;

        public static int dialog_window = 2131558508;

        public static int fragment_explore = 2131558509;

        public static int fragment_forgot_pwd = 2131558510;

        public static int fragment_forgot_pwd_china = 2131558511;

        public static int fragment_guide_explore = 2131558512;

        public static int fragment_guide_focus = 2131558513;

        public static int fragment_guide_health = 2131558514;

        public static int fragment_guide_other = 2131558515;

        public static int fragment_guide_sleep = 2131558516;

        public static int fragment_home = 2131558517;

        public static int fragment_login = 2131558518;

        public static int fragment_login_home = 2131558519;

        public static int fragment_product_detail = 2131558520;

        public static int fragment_product_introduction = 2131558521;

        public static int fragment_profile = 2131558522;

        public static int fragment_register = 2131558523;

        public static int item_add_recordings = 2131558526;

        public static int item_create_playlist = 2131558527;

        public static int item_current_playlist = 2131558528;

        public static int item_explore_filter_button = 2131558531;

        public static int item_explore_module = 2131558532;

        public static int item_explore_search = 2131558533;

        public static int item_explore_sub_category = 2131558534;

        public static int item_explore_subscribe = 2131558535;

        public static int item_explore_wave = 2131558536;

        public static int item_explore_wave_wrap = 2131558537;

        public static int item_guide_sleep = 2131558538;

        public static int item_guide_three = 2131558539;

        public static int item_home_banner = 2131558540;

        public static int item_home_banner_wrap = 2131558541;

        public static int item_home_hello = 2131558542;

        public static int item_home_invisible = 2131558543;

        public static int item_home_module = 2131558544;

        public static int item_home_sub_category = 2131558545;

        public static int item_home_tag = 2131558546;

        public static int item_home_tag_wrap = 2131558547;

        public static int item_native_ad = 2131558548;

        public static int item_native_ad_small = 2131558549;

        public static int item_native_float_ad_small = 2131558550;

        public static int item_pay_method_choose = 2131558551;

        public static int item_playlist = 2131558552;

        public static int item_playlist_course = 2131558553;

        public static int item_playlist_course_edit = 2131558554;

        public static int item_playlist_edit = 2131558555;

        public static int item_product = 2131558556;

        public static int item_product_detail = 2131558557;

        public static int item_profile_create_playlist = 2131558558;

        public static int item_profile_function = 2131558559;

        public static int item_profile_playlist = 2131558560;

        public static int item_profile_playlist_title = 2131558561;

        public static int item_profile_subscribe = 2131558562;

        public static int item_profile_user_info = 2131558563;

        public static int item_timer = 2131558564;

        public static int lay_open_ad = 2131558565;

        public static int layout_custom_timing = 2131558566;

        public static int layout_force_login = 2131558582;

        public static int layout_playbar = 2131558583;

        public static int layout_privacy = 2131558584;

        public static int layout_product_detail_tab_layout = 2131558585;

        public static int layout_search_keyword = 2131558586;

        public static int layout_title = 2131558587;

        public static int toast_free_pop_success = 2131558667;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_add_recordings = 2131689472;

        public static int ic_back_circle = 2131689473;

        public static int ic_cb = 2131689474;

        public static int ic_cb_normal = 2131689475;

        public static int ic_change_playlist_name = 2131689476;

        public static int ic_current_playlist_status = 2131689477;

        public static int ic_def_playlist = 2131689478;

        public static int ic_default_playlist = 2131689479;

        public static int ic_dialog_close = 2131689480;

        public static int ic_dialog_custom = 2131689481;

        public static int ic_download_delete = 2131689482;

        public static int ic_download_normal = 2131689483;

        public static int ic_download_select = 2131689484;

        public static int ic_email = 2131689485;

        public static int ic_expore_search = 2131689486;

        public static int ic_first_name = 2131689487;

        public static int ic_google_pay = 2131689488;

        public static int ic_guide_03_01 = 2131689489;

        public static int ic_guide_03_01_s = 2131689490;

        public static int ic_guide_03_02 = 2131689491;

        public static int ic_guide_03_02_s = 2131689492;

        public static int ic_guide_03_03 = 2131689493;

        public static int ic_guide_03_03_s = 2131689494;

        public static int ic_guide_03_04 = 2131689495;

        public static int ic_guide_03_04_s = 2131689496;

        public static int ic_guide_03_05 = 2131689497;

        public static int ic_guide_03_05_s = 2131689498;

        public static int ic_help_circle = 2131689499;

        public static int ic_launcher = 2131689500;

        public static int ic_login_close = 2131689501;

        public static int ic_login_email = 2131689502;

        public static int ic_login_facebook = 2131689503;

        public static int ic_login_google = 2131689504;

        public static int ic_main_navi_explore = 2131689505;

        public static int ic_main_navi_explore_s = 2131689506;

        public static int ic_main_navi_home = 2131689507;

        public static int ic_main_navi_home_s = 2131689508;

        public static int ic_main_navi_profile = 2131689509;

        public static int ic_main_navi_profile_s = 2131689510;

        public static int ic_more_arrow = 2131689511;

        public static int ic_new_ui_hint_1 = 2131689512;

        public static int ic_new_ui_hint_2 = 2131689513;

        public static int ic_password = 2131689514;

        public static int ic_playbar = 2131689515;

        public static int ic_playbar_bg = 2131689516;

        public static int ic_playbar_pause = 2131689517;

        public static int ic_player_create_playlist = 2131689518;

        public static int ic_player_dis_fav = 2131689519;

        public static int ic_player_download = 2131689520;

        public static int ic_player_download_done = 2131689521;

        public static int ic_player_fav = 2131689522;

        public static int ic_player_list = 2131689523;

        public static int ic_player_next = 2131689524;

        public static int ic_player_pause = 2131689525;

        public static int ic_player_play = 2131689526;

        public static int ic_player_pre = 2131689527;

        public static int ic_player_repeat_off = 2131689528;

        public static int ic_player_repeat_on = 2131689529;

        public static int ic_player_timer = 2131689530;

        public static int ic_product_detail_duration = 2131689531;

        public static int ic_product_detail_wave = 2131689532;

        public static int ic_profile_downloads = 2131689533;

        public static int ic_profile_edit = 2131689534;

        public static int ic_profile_favorites = 2131689535;

        public static int ic_profile_plus = 2131689536;

        public static int ic_profile_purchased = 2131689537;

        public static int ic_profile_recent = 2131689538;

        public static int ic_profile_setting = 2131689539;

        public static int ic_profile_vip = 2131689540;

        public static int ic_repeat_pwd = 2131689541;

        public static int ic_tag_free = 2131689542;

        public static int ic_tag_new = 2131689543;

        public static int ic_timing_exit_app_normal = 2131689544;

        public static int ic_timing_exit_app_select = 2131689545;

        public static int ic_verification_code = 2131689546;

        public static int ic_wave_arrow_down = 2131689547;

        public static int ic_wave_arrow_up = 2131689548;

        public static int icon_check = 2131689552;

        public static int icon_close_free = 2131689553;

        public static int icon_close_free_time = 2131689554;

        public static int icon_create_playlist = 2131689555;

        public static int icon_free = 2131689556;

        public static int icon_free_ad = 2131689557;

        public static int icon_free_pop_title = 2131689558;

        public static int icon_left = 2131689559;

        public static int icon_new_ui_btn = 2131689560;

        public static int icon_ordinary_subscription = 2131689561;

        public static int icon_pay_weichat = 2131689562;

        public static int icon_right = 2131689563;

        public static int icon_small_video_pause = 2131689564;

        public static int icon_small_video_player = 2131689565;

        public static int icon_start = 2131689566;

        public static int icon_subscription = 2131689567;

        public static int icon_user_purchased = 2131689568;

        public static int icon_user_subscription = 2131689569;

        public static int icon_wheat_left = 2131689570;

        public static int icon_wheat_right = 2131689571;

        public static int img_all_sessions = 2131689572;

        public static int img_alpha = 2131689573;

        public static int img_beta = 2131689574;

        public static int img_bg_wave_alpha = 2131689575;

        public static int img_bg_wave_beta = 2131689576;

        public static int img_bg_wave_delta = 2131689577;

        public static int img_bg_wave_gamma = 2131689578;

        public static int img_bg_wave_theta = 2131689579;

        public static int img_btn_subscribe = 2131689580;

        public static int img_cb = 2131689581;

        public static int img_cb_select = 2131689582;

        public static int img_def_avatar = 2131689583;

        public static int img_delta = 2131689584;

        public static int img_gamma = 2131689590;

        public static int img_guide_01_bg = 2131689591;

        public static int img_guide_explore_bg_01 = 2131689592;

        public static int img_guide_explore_bg_02 = 2131689593;

        public static int img_guide_explore_bg_03 = 2131689594;

        public static int img_guide_explore_bg_04 = 2131689595;

        public static int img_guide_explore_bg_05 = 2131689596;

        public static int img_guide_explore_bg_06 = 2131689597;

        public static int img_guide_explore_bg_07 = 2131689598;

        public static int img_guide_focus_bg_01 = 2131689599;

        public static int img_guide_focus_bg_05 = 2131689600;

        public static int img_guide_focus_bg_06 = 2131689601;

        public static int img_guide_health_bg_01 = 2131689602;

        public static int img_guide_health_bg_02 = 2131689603;

        public static int img_guide_health_bg_03 = 2131689604;

        public static int img_guide_health_bg_04 = 2131689605;

        public static int img_guide_other_bg_01 = 2131689606;

        public static int img_guide_other_bg_02_item_01 = 2131689607;

        public static int img_guide_other_bg_02_item_01_icon = 2131689608;

        public static int img_guide_other_bg_02_item_02 = 2131689609;

        public static int img_guide_other_bg_02_item_02_icon = 2131689610;

        public static int img_guide_sleep_bg = 2131689611;

        public static int img_guide_sleep_bg_07 = 2131689612;

        public static int img_guide_sleep_bg_08 = 2131689613;

        public static int img_guide_sleep_bg_09 = 2131689614;

        public static int img_guide_sleep_bg_10 = 2131689615;

        public static int img_home_bg_top = 2131689616;

        public static int img_player_cover_mask = 2131689617;

        public static int img_profile_create_play_list = 2131689618;

        public static int img_profile_vip_tag = 2131689619;

        public static int img_splash = 2131689620;

        public static int img_theta = 2131689621;

        public static int playlist_edit_checkbox_normal = 2131689622;

        public static int playlist_edit_checkbox_select = 2131689623;

        public static int toast_success = 2131689624;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int gif_guide = 2131820545;

        public static int gif_guide_focus = 2131820546;

        public static int video_guide = 2131820547;

        public static int video_login_bg = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static int add_recordings = 2131886107;

        public static int added = 2131886108;

        public static int all_sessions = 2131886109;

        public static int already_purchased = 2131886110;

        public static int app_name = 2131886112;

        public static int billing_not_supported_message = 2131886114;

        public static int binaural_beats = 2131886115;

        public static int brainwave = 2131886122;

        public static int buy_it_now = 2131886127;

        public static int buy_now = 2131886128;

        public static int cancel_select_all = 2131886136;

        public static int choose = 2131886140;

        public static int common_and = 2131886167;

        public static int common_btn_continue = 2131886168;

        public static int common_cancel = 2131886169;

        public static int common_close = 2131886170;

        public static int common_confirm = 2131886171;

        public static int common_copyright = 2131886172;

        public static int common_exit_app = 2131886173;

        public static int common_good_afternoon = 2131886174;

        public static int common_good_evening = 2131886175;

        public static int common_good_morning = 2131886176;

        public static int common_log_out = 2131886192;

        public static int common_month = 2131886193;

        public static int common_months = 2131886194;

        public static int common_more = 2131886195;

        public static int common_no = 2131886196;

        public static int common_no_net = 2131886197;

        public static int common_privacy_policy = 2131886199;

        public static int common_reading = 2131886200;

        public static int common_settings = 2131886201;

        public static int common_sometimes = 2131886204;

        public static int common_submit = 2131886205;

        public static int common_subscribe = 2131886206;

        public static int common_terms_conditions = 2131886207;

        public static int common_week = 2131886208;

        public static int common_yearly = 2131886209;

        public static int common_yes = 2131886210;

        public static int common_yes_always = 2131886211;

        public static int custom = 2131886213;

        public static int default_web_client_id = 2131886218;

        public static int destroy_account_cancel = 2131886219;

        public static int destroy_account_confirm = 2131886220;

        public static int destroy_account_content = 2131886221;

        public static int destroy_account_title = 2131886222;

        public static int dialog_add_playlist_title = 2131886223;

        public static int dialog_content = 2131886224;

        public static int dialog_create_playlist = 2131886225;

        public static int dialog_create_playlist_hint = 2131886226;

        public static int dialog_create_playlist_title = 2131886227;

        public static int dialog_current_playlist_title = 2131886228;

        public static int dialog_free_cancel = 2131886229;

        public static int dialog_free_confirm = 2131886230;

        public static int dialog_free_confirm_again = 2131886231;

        public static int dialog_free_content = 2131886232;

        public static int dialog_free_content_again = 2131886233;

        public static int dialog_free_hint_title = 2131886234;

        public static int dialog_free_success_1_h = 2131886235;

        public static int dialog_free_success_30_min = 2131886236;

        public static int dialog_free_success_toast = 2131886237;

        public static int dialog_free_title_again = 2131886238;

        public static int dialog_level = 2131886239;

        public static int dialog_stay = 2131886240;

        public static int dialog_title = 2131886241;

        public static int download_close = 2131886242;

        public static int download_delete = 2131886243;

        public static int download_edit = 2131886244;

        public static int download_empty = 2131886245;

        public static int download_select_all = 2131886246;

        public static int email_content = 2131886248;

        public static int email_send_number = 2131886249;

        public static int email_subject = 2131886250;

        public static int english_not_found = 2131886251;

        public static int explore_all_sessions = 2131886258;

        public static int explore_browse_by_goal = 2131886259;

        public static int explore_dive_into = 2131886260;

        public static int explore_wave_title = 2131886261;

        public static int facebook_app_id = 2131886265;

        public static int facebook_client_token = 2131886266;

        public static int favourite_empty = 2131886270;

        public static int fb_login_protocol_scheme = 2131886271;

        public static int firebase_database_url = 2131886273;

        public static int forever = 2131886274;

        public static int forever_time = 2131886275;

        public static int free_mode = 2131886276;

        public static int free_product_brainstate = 2131886277;

        public static int free_product_category = 2131886278;

        public static int free_product_description = 2131886279;

        public static int free_product_detail_title = 2131886280;

        public static int free_product_length = 2131886281;

        public static int free_product_name = 2131886282;

        public static int free_time_out_confirm = 2131886283;

        public static int free_time_out_content = 2131886284;

        public static int free_time_out_title = 2131886285;

        public static int gcm_defaultSenderId = 2131886286;

        public static int google_api_key = 2131886287;

        public static int google_app_id = 2131886288;

        public static int google_crash_reporting_api_key = 2131886289;

        public static int google_pay = 2131886290;

        public static int google_server_client_id = 2131886291;

        public static int google_storage_bucket = 2131886292;

        public static int guide_01_app_of = 2131886296;

        public static int guide_01_btn = 2131886297;

        public static int guide_01_loved_by = 2131886298;

        public static int guide_01_loved_count = 2131886299;

        public static int guide_01_loved_users = 2131886300;

        public static int guide_01_name = 2131886301;

        public static int guide_01_no1 = 2131886302;

        public static int guide_02_p1 = 2131886303;

        public static int guide_02_p2 = 2131886304;

        public static int guide_02_sub_p1 = 2131886305;

        public static int guide_02_sub_p2 = 2131886306;

        public static int guide_02_sub_title = 2131886307;

        public static int guide_02_title = 2131886308;

        public static int guide_03_item1 = 2131886309;

        public static int guide_03_item2 = 2131886310;

        public static int guide_03_item3 = 2131886311;

        public static int guide_03_item4 = 2131886312;

        public static int guide_03_item5 = 2131886313;

        public static int guide_03_p1 = 2131886314;

        public static int guide_03_title = 2131886315;

        public static int guide_explore_01_answer = 2131886316;

        public static int guide_explore_01_question = 2131886317;

        public static int guide_explore_02_question = 2131886318;

        public static int guide_explore_03_question = 2131886319;

        public static int guide_explore_04_question = 2131886320;

        public static int guide_explore_05_question = 2131886321;

        public static int guide_explore_06_question = 2131886322;

        public static int guide_explore_07_title = 2131886323;

        public static int guide_explore_08_progress1 = 2131886324;

        public static int guide_explore_08_progress2 = 2131886325;

        public static int guide_explore_08_progress3 = 2131886326;

        public static int guide_explore_08_title = 2131886327;

        public static int guide_explore_09_title = 2131886328;

        public static int guide_focus_01_question = 2131886329;

        public static int guide_focus_02_question = 2131886330;

        public static int guide_focus_03_question = 2131886331;

        public static int guide_focus_04_question = 2131886332;

        public static int guide_focus_05_question = 2131886333;

        public static int guide_focus_06_question = 2131886334;

        public static int guide_focus_07_progress1 = 2131886335;

        public static int guide_focus_07_progress2 = 2131886336;

        public static int guide_focus_07_progress3 = 2131886337;

        public static int guide_focus_07_title = 2131886338;

        public static int guide_focus_08_title = 2131886339;

        public static int guide_health_01_desc = 2131886340;

        public static int guide_health_01_title = 2131886341;

        public static int guide_health_02_desc = 2131886342;

        public static int guide_health_02_title = 2131886343;

        public static int guide_health_03_desc = 2131886344;

        public static int guide_health_03_title = 2131886345;

        public static int guide_health_04_desc = 2131886346;

        public static int guide_health_04_title = 2131886347;

        public static int guide_other_desc = 2131886348;

        public static int guide_other_item_01 = 2131886349;

        public static int guide_other_item_02 = 2131886350;

        public static int guide_other_title = 2131886351;

        public static int guide_sleep_01_answer1 = 2131886352;

        public static int guide_sleep_01_answer2 = 2131886353;

        public static int guide_sleep_01_answer3 = 2131886354;

        public static int guide_sleep_01_answer4 = 2131886355;

        public static int guide_sleep_01_answer5 = 2131886356;

        public static int guide_sleep_01_question = 2131886357;

        public static int guide_sleep_02_answer1 = 2131886358;

        public static int guide_sleep_02_answer2 = 2131886359;

        public static int guide_sleep_02_answer3 = 2131886360;

        public static int guide_sleep_02_question = 2131886361;

        public static int guide_sleep_03_question = 2131886362;

        public static int guide_sleep_04_answer1 = 2131886363;

        public static int guide_sleep_04_answer2 = 2131886364;

        public static int guide_sleep_04_answer3 = 2131886365;

        public static int guide_sleep_04_answer4 = 2131886366;

        public static int guide_sleep_04_answer5 = 2131886367;

        public static int guide_sleep_04_question = 2131886368;

        public static int guide_sleep_05_answer1 = 2131886369;

        public static int guide_sleep_05_answer2 = 2131886370;

        public static int guide_sleep_05_answer3 = 2131886371;

        public static int guide_sleep_05_answer4 = 2131886372;

        public static int guide_sleep_05_question = 2131886373;

        public static int guide_sleep_06_answer1 = 2131886374;

        public static int guide_sleep_06_answer2 = 2131886375;

        public static int guide_sleep_06_answer3 = 2131886376;

        public static int guide_sleep_06_answer4 = 2131886377;

        public static int guide_sleep_06_question = 2131886378;

        public static int guide_sleep_07_question = 2131886379;

        public static int guide_sleep_08_question = 2131886380;

        public static int guide_sleep_09_progress1 = 2131886381;

        public static int guide_sleep_09_progress2 = 2131886382;

        public static int guide_sleep_09_progress3 = 2131886383;

        public static int guide_sleep_09_progress4 = 2131886384;

        public static int guide_sleep_09_title = 2131886385;

        public static int home_personalized_title = 2131886387;

        public static int isochronic_tone = 2131886391;

        public static int local_tag = 2131886398;

        public static int login = 2131886399;

        public static int login_cancel = 2131886400;

        public static int login_continue_with_email = 2131886401;

        public static int login_continue_with_facebook = 2131886402;

        public static int login_continue_with_google = 2131886403;

        public static int login_correct_email = 2131886404;

        public static int login_correct_password = 2131886405;

        public static int login_create_account = 2131886406;

        public static int login_email = 2131886407;

        public static int login_email_send_success = 2131886408;

        public static int login_first_name = 2131886409;

        public static int login_forgot_password = 2131886410;

        public static int login_have_account = 2131886411;

        public static int login_hint = 2131886412;

        public static int login_hint_title = 2131886413;

        public static int login_invalid_account = 2131886414;

        public static int login_need_account = 2131886415;

        public static int login_other_way_title = 2131886416;

        public static int login_password = 2131886417;

        public static int login_password_limit = 2131886418;

        public static int login_passwrod_differ = 2131886419;

        public static int login_phone_code = 2131886420;

        public static int login_phone_code_title = 2131886421;

        public static int login_phone_get_code = 2131886422;

        public static int login_phone_get_code_cut_down = 2131886423;

        public static int login_phone_title = 2131886424;

        public static int login_phone_title_hint = 2131886425;

        public static int login_repeat_password = 2131886426;

        public static int login_send = 2131886427;

        public static int login_sign_up = 2131886428;

        public static int login_time_out = 2131886429;

        public static int login_verification_code = 2131886430;

        public static int login_welcome_back = 2131886431;

        public static int login_with_facebook = 2131886432;

        public static int login_with_google = 2131886433;

        public static int main_navi_explore = 2131886449;

        public static int main_navi_home = 2131886450;

        public static int main_navi_profile = 2131886451;

        public static int main_old_img_url = 2131886452;

        public static int main_old_jump_url = 2131886453;

        public static int minutes = 2131886477;

        public static int my_subscription = 2131886540;

        public static int new_ui_hint_btn = 2131886551;

        public static int new_ui_hint_title_1 = 2131886552;

        public static int new_ui_hint_title_2 = 2131886553;

        public static int new_ui_hint_title_3 = 2131886554;

        public static int new_ui_hint_title_4 = 2131886555;

        public static int new_ui_hint_title_5 = 2131886556;

        public static int packages = 2131886572;

        public static int pay_dialog_title = 2131886578;

        public static int permission_denide_1 = 2131886579;

        public static int permission_denide_2 = 2131886580;

        public static int permission_denide_agree = 2131886581;

        public static int permission_denide_deny = 2131886582;

        public static int permission_denide_got_it = 2131886583;

        public static int play_error_hint = 2131886591;

        public static int play_timer_off = 2131886592;

        public static int playlist_name_not_null = 2131886593;

        public static int price = 2131886594;

        public static int price_free = 2131886595;

        public static int privacy_agree = 2131886596;

        public static int privacy_click_hint = 2131886597;

        public static int privacy_content = 2131886598;

        public static int privacy_content_privacy = 2131886599;

        public static int privacy_content_user = 2131886600;

        public static int privacy_not_agree = 2131886601;

        public static int privacy_title = 2131886602;

        public static int product_detail_get = 2131886603;

        public static int product_detail_get_new = 2131886604;

        public static int product_introduction = 2131886605;

        public static int product_sessions = 2131886606;

        public static int profile_create_playlist = 2131886607;

        public static int profile_download = 2131886608;

        public static int profile_favorites = 2131886609;

        public static int profile_no_login_hint = 2131886610;

        public static int profile_playlist_title = 2131886611;

        public static int profile_purchase = 2131886612;

        public static int profile_purchase_session = 2131886613;

        public static int profile_recent = 2131886614;

        public static int profile_subscription = 2131886615;

        public static int project_id = 2131886616;

        public static int purchase_empty = 2131886617;

        public static int recent_empty = 2131886620;

        public static int search = 2131886628;

        public static int search_empty = 2131886629;

        public static int search_history = 2131886630;

        public static int search_popular_keywords = 2131886632;

        public static int search_result = 2131886633;

        public static int select_all = 2131886637;

        public static int send_feedback = 2131886639;

        public static int session_number = 2131886640;

        public static int set_timer = 2131886641;

        public static int setting_about = 2131886642;

        public static int setting_help = 2131886643;

        public static int setting_rate_and_review = 2131886644;

        public static int sub_price_month = 2131886648;

        public static int sub_price_month_speed = 2131886649;

        public static int sub_price_unit = 2131886650;

        public static int sub_price_year = 2131886651;

        public static int sub_price_year_speed = 2131886652;

        public static int sub_title = 2131886653;

        public static int sub_title_hint = 2131886654;

        public static int sub_title_hint_1 = 2131886655;

        public static int sub_title_hint_2 = 2131886656;

        public static int sub_title_hint_3 = 2131886657;

        public static int sub_title_off = 2131886658;

        public static int sub_title_off_2 = 2131886659;

        public static int sub_title_year = 2131886660;

        public static int subscribe_ends_soon = 2131886661;

        public static int subscribe_time_title = 2131886662;

        public static int sy_app_id = 2131886664;

        public static int sy_app_key = 2131886665;

        public static int tag_free = 2131886667;

        public static int tag_limited_free = 2131886668;

        public static int tag_new = 2131886669;

        public static int td_app_id = 2131886670;

        public static int td_app_id_china = 2131886671;

        public static int td_channel_id = 2131886672;

        public static int td_channel_id_china = 2131886673;

        public static int timer = 2131886675;

        public static int timer_hint = 2131886676;

        public static int timer_off = 2131886677;

        public static int timer_title = 2131886678;

        public static int user_not_buy_hint = 2131886679;

        public static int video_pause = 2131886680;

        public static int video_play = 2131886681;

        public static int vx_pay_app_id = 2131886682;

        public static int vx_pay_partner_id = 2131886683;

        public static int wave_alpha = 2131886685;

        public static int wave_alpha_desc = 2131886686;

        public static int wave_bata_desc = 2131886687;

        public static int wave_beta = 2131886688;

        public static int wave_delta = 2131886689;

        public static int wave_delta_desc = 2131886690;

        public static int wave_gamma = 2131886691;

        public static int wave_gamma_desc = 2131886692;

        public static int wave_theta = 2131886693;

        public static int wave_theta_desc = 2131886694;

        private string() {
        }
    }

    public static final class style {
        public static int AVLoadingIndicatorView_medium = 2131951619;

        public static int ActivityDialogTheme = 2131951620;

        public static int BestValue = 2131951903;

        public static int BottomDialogAnimation = 2131951904;

        public static int BottomShowDialog = 2131951905;

        public static int BottomShowDialogAnimation = 2131951906;

        public static int CommonLinerButtonStyle = 2131951910;

        public static int CommonShapeButtonStyle = 2131951911;

        public static int DialogNoAnimation = 2131951912;

        public static int Theme_Brainwave = 2131952193;

        public static int ThirdLoginButtonStyle = 2131952387;

        public static int TranslucentStyle = 2131952388;

        public static int animationStyle = 2131952764;

        public static int dialog = 2131952773;

        public static int me_function_tv_style = 2131952774;

        public static int my_purchase_tv_style = 2131952775;

        public static int setting_tv_style = 2131952776;

        public static int small_divider_line = 2131952777;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CircleImageView = {2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969098};

        public static int CircleImageView_ease_border_color = 0;

        public static int CircleImageView_ease_border_width = 1;

        public static int CircleImageView_ease_press_alpha = 2;

        public static int CircleImageView_ease_press_color = 3;

        public static int CircleImageView_ease_radius = 4;

        public static int CircleImageView_es_shape_type = 5;

        public static int[] CropImageView = {2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997};

        public static int CropImageView_crop_auto_move = 0;

        public static int CropImageView_crop_auto_move_duration = 1;

        public static int CropImageView_crop_percent_x = 2;

        public static int CropImageView_crop_percent_y = 3;

        public static int CropImageView_crop_scale = 4;

        public static int CropImageView_crop_type = 5;

        public static int[] DialProgress = {2130968725, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969464, 2130969931};

        public static int DialProgress_bg_dial_color = 0;

        public static int DialProgress_dial_color = 1;

        public static int DialProgress_dial_count = 2;

        public static int DialProgress_dial_height = 3;

        public static int DialProgress_dial_layer = 4;

        public static int DialProgress_dial_outer_height = 5;

        public static int DialProgress_dial_outer_interval = 6;

        public static int DialProgress_dial_width = 7;

        public static int DialProgress_max_value = 8;

        public static int DialProgress_value = 9;

        public static int[] XEditText = {2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985};

        public static int XEditText_x_clearDrawable = 0;

        public static int XEditText_x_clearDrawableTint = 1;

        public static int XEditText_x_disableClear = 2;

        public static int XEditText_x_disableEmoji = 3;

        public static int XEditText_x_hidePwdDrawable = 4;

        public static int XEditText_x_interactionPadding = 5;

        public static int XEditText_x_pattern = 6;

        public static int XEditText_x_separator = 7;

        public static int XEditText_x_showPwdDrawable = 8;

        public static int XEditText_x_togglePwdDrawableEnable = 9;

        public static int XEditText_x_togglePwdDrawableTint = 10;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082690;

        public static int data_extraction_rules = 2132082691;

        public static int file_paths = 2132082692;

        public static int network_config = 2132082694;

        private xml() {
        }
    }
}
