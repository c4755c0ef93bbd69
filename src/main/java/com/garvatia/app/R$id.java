/*
 * Defines 2253 named int constants in a final class that cannot be instantiated; each constant is
 * a distinct identifier that other code refers to by name. The values start at 0x7f0a0000 with ALT
 * and rise by one per field, ending at 0x7f0a08cc with zoom. So a field's value minus 0x7f0a0000
 * is its zero-based position in the list. Fields are ordered by Java String comparison of their
 * names: uppercase sorts before underscore, underscore before lowercase, and digit suffixes
 * compare as text. No field reads another and nothing runs beyond constant assignment, so the
 * fields can be read in any order.
 */
package com.garvatia.app;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; its fields are reached statically. Every field is static final with a literal
 * initializer, which makes it a compile-time constant under the Java language rules. The compiler
 * copies the literal into any class that uses it, so changing a value here has no effect on
 * already compiled users until they are recompiled. The same rule lets any of these names appear
 * as a switch case label.
 */
public final class R$id {
  /**
   * First field, at offset 0. The hex literal 0x7f0a0000 is 2131361792 in decimal, well inside the
   * positive int range. It comes first because 'A' (0x41) is the smallest leading character among
   * all the names.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Offset 1. BOTTOM_END comes before BOTTOM_START because, after the shared prefix "BOTTOM_", 'E'
   * (0x45) is less than 'S' (0x53).
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The four BaseQuickAdapter_ fields follow BOTTOM_START because their second character 'a'
   * (0x61) is greater than 'O' (0x4F). Among themselves they sort on the word after the prefix
   * (databinding, dragging, swiping, viewholder), giving offsets 3 through 6.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Offset 7. CTRL follows every BaseQuickAdapter_ name because 'C' is greater than 'B'. Within
   * the C group it comes before ChasingDots because 'T' (0x54) is less than 'h' (0x68).
   */
  public static final int CTRL = 0x7f0a0007;

  public static final int ChasingDots = 0x7f0a0008;

  /**
   * Circle, at 0x7f0a0009, and circle, at 0x7f0a0203 further down, are separate fields because
   * Java identifiers are case-sensitive. Their offsets are 9 and 515, so the two values differ by
   * 506. Referring to one when the other is meant still compiles and yields the other number.
   */
  public static final int Circle = 0x7f0a0009;

  public static final int CubeGrid = 0x7f0a000a;

  public static final int DoubleBounce = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int FadingCircle = 0x7f0a000d;

  public static final int FixedBehind = 0x7f0a000e;

  public static final int FixedFront = 0x7f0a000f;

  public static final int FoldingCube = 0x7f0a0010;

  /**
   * Offset 17 (0x11). LinearLayout sorts among the uppercase names and is unrelated by value to
   * the lowercase field linear, which sits at 0x7f0a0432.
   */
  public static final int LinearLayout = 0x7f0a0011;

  public static final int META = 0x7f0a0012;

  /**
   * MatchLayout follows META because, after the shared 'M', 'E' (0x45) is less than 'a' (0x61). An
   * all-capitals name can therefore fall between two mixed-case names with the same first letter.
   */
  public static final int MatchLayout = 0x7f0a0013;

  public static final int MultiplePulse = 0x7f0a0014;

  public static final int MultiplePulseRing = 0x7f0a0015;

  /**
   * Offset 22 (0x16). The value is (line position in the list) times one from the base: 0x7f0a0000
   * + 22 = 0x7f0a0016.
   */
  public static final int NO_DEBUG = 0x7f0a0016;

  public static final int Pulse = 0x7f0a0017;

  public static final int PulseRing = 0x7f0a0018;

  public static final int RotatingCircle = 0x7f0a0019;

  public static final int RotatingPlane = 0x7f0a001a;

  /**
   * Offset 27 (0x1b). SHIFT comes before the SHOW_ fields because 'I' (0x49) is less than 'O'
   * (0x4F), and the SHOW_ fields then run ALL, PATH, PROGRESS by their text after the prefix.
   */
  public static final int SHIFT = 0x7f0a001b;

  public static final int SHOW_ALL = 0x7f0a001c;

  public static final int SHOW_PATH = 0x7f0a001d;

  public static final int SHOW_PROGRESS = 0x7f0a001e;

  public static final int SYM = 0x7f0a001f;

  /**
   * Scale comes after SYM because its second character 'c' (0x63) is greater than 'Y' (0x59).
   * Scale at 0x7f0a0020 and scale at 0x7f0a05f2 are distinct fields, 1490 positions apart.
   */
  public static final int Scale = 0x7f0a0020;

  /**
   * TOP_END (0x21) and TOP_START (0x22) are different fields from lowercase top at 0x7f0a06f8; the
   * case difference alone separates them.
   */
  public static final int TOP_END = 0x7f0a0021;

  public static final int TOP_START = 0x7f0a0022;

  public static final int ThreeBounce = 0x7f0a0023;

  public static final int Translate = 0x7f0a0024;

  public static final int WanderingCubes = 0x7f0a0025;

  /**
   * Wave, at offset 38 (0x26), is the last name with an uppercase first letter. So offsets 0
   * through 38, 39 fields in all, begin with a capital, and everything after starts lowercase.
   */
  public static final int Wave = 0x7f0a0026;

  /**
   * Offset 39 (0x27), the first lowercase-initial name. 'a' is the smallest lowercase letter, and
   * "accelerate" sorts before "accessibility" because 'e' is less than 's' at the fifth character.
   */
  public static final int accelerate = 0x7f0a0027;

  public static final int accessibility_action_clickable_span = 0x7f0a0028;

  /**
   * The 32 accessibility_custom_action_ fields fill 0x7f0a0029 through 0x7f0a0048 in text order:
   * 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. A field's value therefore cannot be
   * computed as the first value plus the suffix number.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0029;

  public static final int accessibility_custom_action_1 = 0x7f0a002a;

  public static final int accessibility_custom_action_10 = 0x7f0a002b;

  public static final int accessibility_custom_action_11 = 0x7f0a002c;

  public static final int accessibility_custom_action_12 = 0x7f0a002d;

  public static final int accessibility_custom_action_13 = 0x7f0a002e;

  public static final int accessibility_custom_action_14 = 0x7f0a002f;

  public static final int accessibility_custom_action_15 = 0x7f0a0030;

  public static final int accessibility_custom_action_16 = 0x7f0a0031;

  public static final int accessibility_custom_action_17 = 0x7f0a0032;

  public static final int accessibility_custom_action_18 = 0x7f0a0033;

  public static final int accessibility_custom_action_19 = 0x7f0a0034;

  /**
   * Suffix 2 lands at 0x7f0a0035, offset 53. It follows the twelve names 0, 1 and 10 to 19, so it
   * sits 12 after suffix 0 (0x29 + 12 = 0x35), not 2 after.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0035;

  public static final int accessibility_custom_action_20 = 0x7f0a0036;

  public static final int accessibility_custom_action_21 = 0x7f0a0037;

  public static final int accessibility_custom_action_22 = 0x7f0a0038;

  public static final int accessibility_custom_action_23 = 0x7f0a0039;

  public static final int accessibility_custom_action_24 = 0x7f0a003a;

  public static final int accessibility_custom_action_25 = 0x7f0a003b;

  public static final int accessibility_custom_action_26 = 0x7f0a003c;

  public static final int accessibility_custom_action_27 = 0x7f0a003d;

  public static final int accessibility_custom_action_28 = 0x7f0a003e;

  public static final int accessibility_custom_action_29 = 0x7f0a003f;

  /**
   * Suffix 3 lands at 0x7f0a0040, offset 64, directly after suffix 29 at 0x3f. Text order puts
   * every "2x" name between 2 and 3.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0040;

  public static final int accessibility_custom_action_30 = 0x7f0a0041;

  public static final int accessibility_custom_action_31 = 0x7f0a0042;

  /**
   * Suffixes 4 through 9 come last in the group, at 0x43 through 0x48, because the characters '4'
   * to '9' are greater than the '3' that leads 30 and 31.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a0043;

  public static final int accessibility_custom_action_5 = 0x7f0a0044;

  public static final int accessibility_custom_action_6 = 0x7f0a0045;

  public static final int accessibility_custom_action_7 = 0x7f0a0046;

  public static final int accessibility_custom_action_8 = 0x7f0a0047;

  public static final int accessibility_custom_action_9 = 0x7f0a0048;

  /**
   * Offset 73 (0x49). action0 sorts before actionDown because the digit '0' (0x30) is less than
   * 'D' (0x44).
   */
  public static final int action0 = 0x7f0a0049;

  public static final int actionDown = 0x7f0a004a;

  public static final int actionDownUp = 0x7f0a004b;

  public static final int actionUp = 0x7f0a004c;

  /**
   * action_bar, at offset 77 (0x4d), comes after actionUp because '_' (0x5F) is greater than 'U'
   * (0x55). Every action_ name therefore follows every actionX name with an uppercase X.
   */
  public static final int action_bar = 0x7f0a004d;

  public static final int action_bar_activity_content = 0x7f0a004e;

  public static final int action_bar_container = 0x7f0a004f;

  public static final int action_bar_root = 0x7f0a0050;

  public static final int action_bar_spinner = 0x7f0a0051;

  public static final int action_bar_subtitle = 0x7f0a0052;

  public static final int action_bar_title = 0x7f0a0053;

  public static final int action_container = 0x7f0a0054;

  public static final int action_context_bar = 0x7f0a0055;

  public static final int action_divider = 0x7f0a0056;

  public static final int action_image = 0x7f0a0057;

  public static final int action_menu_divider = 0x7f0a0058;

  public static final int action_menu_presenter = 0x7f0a0059;

  public static final int action_mode_bar = 0x7f0a005a;

  public static final int action_mode_bar_stub = 0x7f0a005b;

  public static final int action_mode_close_button = 0x7f0a005c;

  public static final int action_text = 0x7f0a005d;

  /**
   * actionbarLayoutId, at offset 94 (0x5e), comes after action_text because lowercase 'b' (0x62)
   * is greater than '_' (0x5F). This is the reverse of the previous comparison.
   */
  public static final int actionbarLayoutId = 0x7f0a005e;

  public static final int actionbar_title = 0x7f0a005f;

  public static final int actions = 0x7f0a0060;

  public static final int activity_chooser_view_content = 0x7f0a0061;

  public static final int activity_top_layout = 0x7f0a0062;

  public static final int add = 0x7f0a0063;

  public static final int agentweb_webview_id = 0x7f0a0064;

  public static final int akId = 0x7f0a0065;

  public static final int akSecret = 0x7f0a0066;

  public static final int album_cover = 0x7f0a0067;

  public static final int album_media_count = 0x7f0a0068;

  public static final int album_name = 0x7f0a0069;

  public static final int alertTitle = 0x7f0a006a;

  public static final int aligned = 0x7f0a006b;

  public static final int alivc_aspect_iv_ratio = 0x7f0a006c;

  public static final int alivc_audio_mode = 0x7f0a006d;

  public static final int alivc_base_beauty_blush_textview = 0x7f0a006e;

  public static final int alivc_base_fl_left_back = 0x7f0a006f;

  public static final int alivc_base_iv_left_back = 0x7f0a0070;

  public static final int alivc_base_tv_middle_title = 0x7f0a0071;

  public static final int alivc_base_tv_right_edit = 0x7f0a0072;

  public static final int alivc_beauty_face = 0x7f0a0073;

  public static final int alivc_beauty_skin = 0x7f0a0074;

  public static final int alivc_common_dialog_recyclerview = 0x7f0a0075;

  public static final int alivc_copyright_webview = 0x7f0a0076;

  public static final int alivc_crop_start_import = 0x7f0a0077;

  public static final int alivc_current_download = 0x7f0a0078;

  public static final int alivc_dialog_container = 0x7f0a0079;

  public static final int alivc_dialog_indicator = 0x7f0a007a;

  public static final int alivc_download_start = 0x7f0a007b;

  public static final int alivc_et_input_danmu = 0x7f0a007c;

  public static final int alivc_filter_category = 0x7f0a007d;

  public static final int alivc_filter_list = 0x7f0a007e;

  public static final int alivc_info_large_bar = 0x7f0a007f;

  public static final int alivc_info_large_duration = 0x7f0a0080;

  public static final int alivc_info_large_mutiseekbar = 0x7f0a0081;

  public static final int alivc_info_large_position = 0x7f0a0082;

  public static final int alivc_info_large_rate_btn = 0x7f0a0083;

  public static final int alivc_info_large_seekbar = 0x7f0a0084;

  public static final int alivc_info_small_bar = 0x7f0a0085;

  public static final int alivc_info_small_duration = 0x7f0a0086;

  public static final int alivc_info_small_mutiseekbar = 0x7f0a0087;

  public static final int alivc_info_small_position = 0x7f0a0088;

  public static final int alivc_info_small_seekbar = 0x7f0a0089;

  public static final int alivc_layout_empty_view = 0x7f0a008a;

  public static final int alivc_music_copyright = 0x7f0a008b;

  public static final int alivc_player_subtitle = 0x7f0a008c;

  public static final int alivc_recordView = 0x7f0a008d;

  public static final int alivc_record_anim_filter = 0x7f0a008e;

  public static final int alivc_record_aspect_ratio_tv_change = 0x7f0a008f;

  public static final int alivc_record_effect_filter = 0x7f0a0090;

  public static final int alivc_record_iv_effect = 0x7f0a0091;

  public static final int alivc_record_iv_music = 0x7f0a0092;

  public static final int alivc_record_iv_take_photo = 0x7f0a0093;

  public static final int alivc_record_layout = 0x7f0a0094;

  public static final int alivc_record_layout_icon = 0x7f0a0095;

  public static final int alivc_record_line = 0x7f0a0096;

  public static final int alivc_record_take_photo = 0x7f0a0097;

  public static final int alivc_record_title_view = 0x7f0a0098;

  public static final int alivc_record_tv_effect = 0x7f0a0099;

  public static final int alivc_record_tv_take_photo = 0x7f0a009a;

  public static final int alivc_rg_loop = 0x7f0a009b;

  public static final int alivc_rg_scale_model = 0x7f0a009c;

  public static final int alivc_rg_speed = 0x7f0a009d;

  public static final int alivc_screen_cost = 0x7f0a009e;

  public static final int alivc_screen_large_mode = 0x7f0a009f;

  public static final int alivc_screen_lock = 0x7f0a00a0;

  public static final int alivc_screen_mode = 0x7f0a00a1;

  public static final int alivc_screen_recoder = 0x7f0a00a2;

  public static final int alivc_screen_shot = 0x7f0a00a3;

  public static final int alivc_title_back = 0x7f0a00a4;

  public static final int alivc_title_more = 0x7f0a00a5;

  public static final int alivc_tv_cancel = 0x7f0a00a6;

  public static final int alivc_tv_input_send = 0x7f0a00a7;

  public static final int alivc_tv_name = 0x7f0a00a8;

  public static final int alivc_tv_sure = 0x7f0a00a9;

  public static final int alivc_video_info_item_layout = 0x7f0a00aa;

  public static final int alivc_video_picker_view = 0x7f0a00ab;

  public static final int alivc_wheelView_dialog = 0x7f0a00ac;

  public static final int aliyun_actionbar_title = 0x7f0a00ad;

  public static final int aliyun_back = 0x7f0a00ae;

  public static final int aliyun_body = 0x7f0a00af;

  public static final int aliyun_compelet_btn = 0x7f0a00b0;

  public static final int aliyun_crop_progress = 0x7f0a00b1;

  public static final int aliyun_crop_progress_bg = 0x7f0a00b2;

  public static final int aliyun_edit_overlay = 0x7f0a00b3;

  public static final int aliyun_empty_layout = 0x7f0a00b4;

  public static final int aliyun_icon = 0x7f0a00b5;

  public static final int aliyun_image_view = 0x7f0a00b6;

  public static final int aliyun_list_layout = 0x7f0a00b7;

  public static final int aliyun_music_artist = 0x7f0a00b8;

  public static final int aliyun_music_end_txt = 0x7f0a00b9;

  public static final int aliyun_music_info_layout = 0x7f0a00ba;

  public static final int aliyun_music_list = 0x7f0a00bb;

  public static final int aliyun_music_name = 0x7f0a00bc;

  public static final int aliyun_music_name_layout = 0x7f0a00bd;

  public static final int aliyun_music_selcet_bg = 0x7f0a00be;

  public static final int aliyun_music_select = 0x7f0a00bf;

  public static final int aliyun_music_start_txt = 0x7f0a00c0;

  public static final int aliyun_next = 0x7f0a00c1;

  public static final int aliyun_play_toggle = 0x7f0a00c2;

  public static final int aliyun_play_toggle_fullscreen = 0x7f0a00c3;

  public static final int aliyun_progress_number = 0x7f0a00c4;

  public static final int aliyun_progress_percent = 0x7f0a00c5;

  public static final int aliyun_rate_bar = 0x7f0a00c6;

  public static final int aliyun_rate_double = 0x7f0a00c7;

  public static final int aliyun_rate_double_power2 = 0x7f0a00c8;

  public static final int aliyun_rate_half = 0x7f0a00c9;

  public static final int aliyun_rate_origin = 0x7f0a00ca;

  public static final int aliyun_rate_quarter = 0x7f0a00cb;

  public static final int aliyun_record_layout_bottom = 0x7f0a00cc;

  public static final int aliyun_scroll_bar = 0x7f0a00cd;

  public static final int aliyun_start_record = 0x7f0a00ce;

  public static final int aliyun_switch_camera = 0x7f0a00cf;

  public static final int aliyun_switch_light = 0x7f0a00d0;

  public static final int aliyun_template_btn_play = 0x7f0a00d1;

  public static final int aliyun_template_play_seekbar = 0x7f0a00d2;

  public static final int aliyun_template_tv_duration = 0x7f0a00d3;

  public static final int aliyun_template_tv_time = 0x7f0a00d4;

  public static final int aliyun_transform = 0x7f0a00d5;

  public static final int aliyun_transform_fullscreen = 0x7f0a00d6;

  public static final int aliyun_tv_title = 0x7f0a00d7;

  public static final int aliyun_video_surfaceLayout = 0x7f0a00d8;

  public static final int aliyun_video_tailor_frame = 0x7f0a00d9;

  public static final int aliyun_video_tailor_img_item = 0x7f0a00da;

  public static final int aliyun_video_textureview = 0x7f0a00db;

  public static final int aliyun_wave_view = 0x7f0a00dc;

  /**
   * all, allStates and always are ordered 0xdd, 0xde, 0xdf. A name that is a prefix of another
   * sorts first, and "allS" precedes "alw" because 'l' is less than 'w' at the third character.
   */
  public static final int all = 0x7f0a00dd;

  public static final int allStates = 0x7f0a00de;

  public static final int always = 0x7f0a00df;

  public static final int anchored = 0x7f0a00e0;

  /**
   * Offset 225 (0xe1). 0x7f0a00e1 - 0x7f0a0000 = 0xe1 = 225, the field's zero-based position.
   */
  public static final int androidx_window_activity_scope = 0x7f0a00e1;

  public static final int animateToEnd = 0x7f0a00e2;

  public static final int animateToStart = 0x7f0a00e3;

  public static final int antiClockwise = 0x7f0a00e4;

  public static final int anticipate = 0x7f0a00e5;

  public static final int arc = 0x7f0a00e6;

  public static final int arrow_down = 0x7f0a00e7;

  public static final int asConfigured = 0x7f0a00e8;

  public static final int assets = 0x7f0a00e9;

  public static final int async = 0x7f0a00ea;

  public static final int at_member = 0x7f0a00eb;

  public static final int audio_effect_recyclerview = 0x7f0a00ec;

  public static final int audio_mode_back_icon = 0x7f0a00ed;

  public static final int audio_mode_back_tv = 0x7f0a00ee;

  public static final int audio_mode_back_video = 0x7f0a00ef;

  public static final int audio_mode_back_video_click = 0x7f0a00f0;

  public static final int audio_mode_bg = 0x7f0a00f1;

  public static final int audio_mode_notification_close_icon = 0x7f0a00f2;

  public static final int audio_mode_notification_cover = 0x7f0a00f3;

  public static final int audio_mode_play_state_icon = 0x7f0a00f4;

  public static final int audio_mode_portrait = 0x7f0a00f5;

  public static final int audio_mode_replay = 0x7f0a00f6;

  public static final int audio_mode_title = 0x7f0a00f7;

  public static final int audio_mode_view = 0x7f0a00f8;

  public static final int audio_more_replay_icon = 0x7f0a00f9;

  public static final int audio_more_replay_tv = 0x7f0a00fa;

  public static final int audio_title = 0x7f0a00fb;

  public static final int aui_episode_view = 0x7f0a00fc;

  public static final int aui_player_actionbar_left_image = 0x7f0a00fd;

  public static final int aui_player_actionbar_right_image = 0x7f0a00fe;

  public static final int aui_player_actionbar_title = 0x7f0a00ff;

  public static final int aui_player_base_main_recyclerView = 0x7f0a0100;

  public static final int aui_player_base_title = 0x7f0a0101;

  public static final int aui_video_list_view = 0x7f0a0102;

  /**
   * auto sits at offset 259 (0x103). Next come autoComplete and its two variants, then
   * auto_bitrate at 0x107 because 'C' is less than '_', then autofs_img at 0x108 because '_' is
   * less than 'f'.
   */
  public static final int auto = 0x7f0a0103;

  public static final int autoComplete = 0x7f0a0104;

  public static final int autoCompleteToEnd = 0x7f0a0105;

  public static final int autoCompleteToStart = 0x7f0a0106;

  public static final int auto_bitrate = 0x7f0a0107;

  public static final int autofs_img = 0x7f0a0108;

  public static final int av_actionbar_left_image = 0x7f0a0109;

  public static final int av_actionbar_right_image = 0x7f0a010a;

  public static final int av_actionbar_title = 0x7f0a010b;

  public static final int av_base_main_recyclerView = 0x7f0a010c;

  public static final int av_base_title = 0x7f0a010d;

  public static final int av_list_item_desc = 0x7f0a010e;

  public static final int av_list_item_image = 0x7f0a010f;

  public static final int av_list_item_more = 0x7f0a0110;

  public static final int av_list_item_title = 0x7f0a0111;

  public static final int av_loading_dialog_icon = 0x7f0a0112;

  public static final int av_loading_dialog_tip = 0x7f0a0113;

  public static final int av_matisse_has_select_layout = 0x7f0a0114;

  public static final int av_matisse_item_duration = 0x7f0a0115;

  public static final int av_matisse_item_image = 0x7f0a0116;

  public static final int av_matisse_no_select_layout = 0x7f0a0117;

  public static final int av_matisse_selected_recyclerview = 0x7f0a0118;

  public static final int av_matisse_total_duration = 0x7f0a0119;

  public static final int av_panel_item_image = 0x7f0a011a;

  public static final int av_panel_item_text = 0x7f0a011b;

  public static final int av_picker_view = 0x7f0a011c;

  public static final int back = 0x7f0a011d;

  public static final int back_seekbar = 0x7f0a011e;

  public static final int background_play_setting_title = 0x7f0a011f;

  public static final int background_play_setting_tv = 0x7f0a0120;

  public static final int banner = 0x7f0a0121;

  public static final int banner_content = 0x7f0a0122;

  public static final int barrier = 0x7f0a0123;

  public static final int baseline = 0x7f0a0124;

  public static final int battery = 0x7f0a0125;

  public static final int battery_time = 0x7f0a0126;

  /**
   * beauty0 through beauty5 take 0x127 through 0x12c. Digits (0x30 to 0x39) sort before '_', so
   * beauty_advanced_0 follows at 0x12d, offset 301.
   */
  public static final int beauty0 = 0x7f0a0127;

  public static final int beauty1 = 0x7f0a0128;

  public static final int beauty2 = 0x7f0a0129;

  public static final int beauty3 = 0x7f0a012a;

  public static final int beauty4 = 0x7f0a012b;

  public static final int beauty5 = 0x7f0a012c;

  public static final int beauty_advanced_0 = 0x7f0a012d;

  public static final int beauty_advanced_1 = 0x7f0a012e;

  public static final int beauty_advanced_2 = 0x7f0a012f;

  public static final int beauty_advanced_3 = 0x7f0a0130;

  public static final int beauty_advanced_4 = 0x7f0a0131;

  public static final int beauty_advanced_5 = 0x7f0a0132;

  public static final int beauty_advanced_group = 0x7f0a0133;

  /**
   * beauty_big_eye (0x134) and beauty_bigeye (0x135) are separate adjacent fields. The underscore
   * version comes first because '_' (0x5F) is less than 'e' (0x65); the two are not
   * interchangeable.
   */
  public static final int beauty_big_eye = 0x7f0a0134;

  public static final int beauty_bigeye = 0x7f0a0135;

  public static final int beauty_buffing = 0x7f0a0136;

  public static final int beauty_cut_cheek = 0x7f0a0137;

  public static final int beauty_cut_face = 0x7f0a0138;

  public static final int beauty_detail_group = 0x7f0a0139;

  public static final int beauty_detail_shape_group = 0x7f0a013a;

  public static final int beauty_long_face = 0x7f0a013b;

  public static final int beauty_lower_jaw = 0x7f0a013c;

  public static final int beauty_menu_panel = 0x7f0a013d;

  public static final int beauty_mouth_width = 0x7f0a013e;

  public static final int beauty_normal_group = 0x7f0a013f;

  public static final int beauty_panel_parent_container = 0x7f0a0140;

  public static final int beauty_panel_son_container = 0x7f0a0141;

  public static final int beauty_panel_tab_items = 0x7f0a0142;

  public static final int beauty_panel_tabs = 0x7f0a0143;

  public static final int beauty_rl_item = 0x7f0a0144;

  public static final int beauty_rl_seek_bar = 0x7f0a0145;

  public static final int beauty_rl_tab = 0x7f0a0146;

  public static final int beauty_ruddy = 0x7f0a0147;

  public static final int beauty_scenes_items_scrollview = 0x7f0a0148;

  public static final int beauty_sdk_type = 0x7f0a0149;

  public static final int beauty_seek_container = 0x7f0a014a;

  public static final int beauty_seekbar = 0x7f0a014b;

  public static final int beauty_seekpanel_seekbar = 0x7f0a014c;

  public static final int beauty_seekpanel_value = 0x7f0a014d;

  public static final int beauty_skin_detail_group = 0x7f0a014e;

  public static final int beauty_subpanel_bar = 0x7f0a014f;

  public static final int beauty_subpanel_bar_back = 0x7f0a0150;

  public static final int beauty_subpanel_bar_title = 0x7f0a0151;

  public static final int beauty_subpanel_items_scrollview = 0x7f0a0152;

  public static final int beauty_tab_line = 0x7f0a0153;

  public static final int beauty_thin_face = 0x7f0a0154;

  public static final int beauty_thin_mandible = 0x7f0a0155;

  public static final int beauty_thin_nose = 0x7f0a0156;

  public static final int beauty_whitening = 0x7f0a0157;

  public static final int beginOnFirstDraw = 0x7f0a0158;

  public static final int beginning = 0x7f0a0159;

  public static final int below_section_mark = 0x7f0a015a;

  public static final int bestChoice = 0x7f0a015b;

  public static final int bg = 0x7f0a015c;

  public static final int bg_mask = 0x7f0a015d;

  public static final int bg_view = 0x7f0a015e;

  public static final int blank_view = 0x7f0a015f;

  public static final int blocking = 0x7f0a0160;

  public static final int bnb_item_badge = 0x7f0a0161;

  public static final int bnb_item_icon = 0x7f0a0162;

  public static final int bnb_item_text = 0x7f0a0163;

  /**
   * both, at 0x164, precedes bottom, at 0x165, because 'h' is less than 't' at the fourth
   * character.
   */
  public static final int both = 0x7f0a0164;

  /**
   * bottom, at offset 357, is followed by the bottomDialog_ names and then the bottom_ names. 'D'
   * (0x44) is less than '_' (0x5F), so the camel-case group comes first.
   */
  public static final int bottom = 0x7f0a0165;

  public static final int bottomDialog_cancel = 0x7f0a0166;

  public static final int bottomDialog_content = 0x7f0a0167;

  public static final int bottomDialog_custom_view = 0x7f0a0168;

  public static final int bottomDialog_icon = 0x7f0a0169;

  public static final int bottomDialog_ok = 0x7f0a016a;

  public static final int bottomDialog_title = 0x7f0a016b;

  public static final int bottom_container = 0x7f0a016c;

  public static final int bottom_cover = 0x7f0a016d;

  public static final int bottom_dialog_list_item = 0x7f0a016e;

  public static final int bottom_dialog_list_item_type = 0x7f0a016f;

  public static final int bottom_dialog_list_item_value = 0x7f0a0170;

  public static final int bottom_shadow = 0x7f0a0171;

  public static final int bottom_sheet = 0x7f0a0172;

  public static final int bottom_sheet_container = 0x7f0a0173;

  public static final int bottom_sides = 0x7f0a0174;

  public static final int bottom_toolbar = 0x7f0a0175;

  public static final int bounce = 0x7f0a0176;

  public static final int bounceBoth = 0x7f0a0177;

  public static final int bounceEnd = 0x7f0a0178;

  public static final int bounceStart = 0x7f0a0179;

  public static final int bright_text = 0x7f0a017a;

  public static final int bt_saoma = 0x7f0a017b;

  /**
   * btn1 to btn3 take 0x17c to 0x17e. Next come the btnX names with uppercase X, then btn_audio at
   * 0x185: digits sort before uppercase letters, which sort before underscore.
   */
  public static final int btn1 = 0x7f0a017c;

  public static final int btn2 = 0x7f0a017d;

  public static final int btn3 = 0x7f0a017e;

  public static final int btnAddTrack1Stream = 0x7f0a017f;

  public static final int btnAddTrack2Stream = 0x7f0a0180;

  public static final int btnMix = 0x7f0a0181;

  public static final int btnPauseMix = 0x7f0a0182;

  public static final int btnReset = 0x7f0a0183;

  public static final int btnResumeMix = 0x7f0a0184;

  public static final int btn_audio = 0x7f0a0185;

  public static final int btn_back = 0x7f0a0186;

  public static final int btn_beauty = 0x7f0a0187;

  public static final int btn_binding = 0x7f0a0188;

  public static final int btn_camera = 0x7f0a0189;

  public static final int btn_check = 0x7f0a018a;

  public static final int btn_close = 0x7f0a018b;

  public static final int btn_confirm = 0x7f0a018c;

  public static final int btn_contract = 0x7f0a018d;

  public static final int btn_countdown = 0x7f0a018e;

  public static final int btn_develop_url = 0x7f0a018f;

  public static final int btn_done = 0x7f0a0190;

  public static final int btn_export = 0x7f0a0191;

  public static final int btn_full = 0x7f0a0192;

  public static final int btn_full_play = 0x7f0a0193;

  public static final int btn_import = 0x7f0a0194;

  public static final int btn_next = 0x7f0a0195;

  public static final int btn_next_step = 0x7f0a0196;

  public static final int btn_one = 0x7f0a0197;

  public static final int btn_parent_view = 0x7f0a0198;

  public static final int btn_play = 0x7f0a0199;

  public static final int btn_pre = 0x7f0a019a;

  public static final int btn_pre_release_url = 0x7f0a019b;

  /**
   * btn_ratio_100 (0x19c) comes before btn_ratio_30 (0x19d) and btn_ratio_50 and btn_ratio_80,
   * because the names compare by their first differing character ('1' against '3'), not by numeric
   * size.
   */
  public static final int btn_ratio_100 = 0x7f0a019c;

  public static final int btn_ratio_30 = 0x7f0a019d;

  public static final int btn_ratio_50 = 0x7f0a019e;

  public static final int btn_ratio_80 = 0x7f0a019f;

  public static final int btn_register = 0x7f0a01a0;

  public static final int btn_release_url = 0x7f0a01a1;

  public static final int btn_save = 0x7f0a01a2;

  public static final int btn_start = 0x7f0a01a3;

  public static final int btn_submit = 0x7f0a01a4;

  public static final int btn_sure = 0x7f0a01a5;

  public static final int btn_torch = 0x7f0a01a6;

  public static final int btn_tpl1 = 0x7f0a01a7;

  public static final int btn_tpl2 = 0x7f0a01a8;

  public static final int btn_two = 0x7f0a01a9;

  public static final int btn_withdraw = 0x7f0a01aa;

  /**
   * buttonPanel, at offset 427 (0x1ab), follows the whole btn group. "bu" is greater than "bt"
   * because 'u' is greater than 't'.
   */
  public static final int buttonPanel = 0x7f0a01ab;

  public static final int button_apply = 0x7f0a01ac;

  public static final int button_back = 0x7f0a01ad;

  public static final int cache_measures = 0x7f0a01ae;

  public static final int callMeasure = 0x7f0a01af;

  /**
   * camera_templateN and camera_templateN_cover interleave as 1, 1_cover, 2, 2_cover and so on.
   * Each plain name is a prefix of its _cover name, and the digit decides order before any suffix
   * is compared.
   */
  public static final int camera_template1 = 0x7f0a01b0;

  public static final int camera_template1_cover = 0x7f0a01b1;

  public static final int camera_template2 = 0x7f0a01b2;

  public static final int camera_template2_cover = 0x7f0a01b3;

  public static final int camera_template3 = 0x7f0a01b4;

  public static final int camera_template3_cover = 0x7f0a01b5;

  public static final int camera_template4 = 0x7f0a01b6;

  public static final int camera_template4_cover = 0x7f0a01b7;

  public static final int cancel = 0x7f0a01b8;

  public static final int cancel_action = 0x7f0a01b9;

  public static final int cancel_button = 0x7f0a01ba;

  public static final int capsule_address = 0x7f0a01bb;

  public static final int captionEditControllerContent = 0x7f0a01bc;

  public static final int captionEditControllerDelete = 0x7f0a01bd;

  public static final int captionEditControllerEdit = 0x7f0a01be;

  public static final int captionEditControllerTransform = 0x7f0a01bf;

  public static final int captionEditPanelAnimationPage = 0x7f0a01c0;

  public static final int captionEditPanelAnimationScrollHost = 0x7f0a01c1;

  public static final int captionEditPanelBubblePage = 0x7f0a01c2;

  public static final int captionEditPanelFlowerPage = 0x7f0a01c3;

  public static final int captionEditPanelStyleFontColorPage = 0x7f0a01c4;

  public static final int captionEditPanelStyleFontColorScrollHost = 0x7f0a01c5;

  public static final int captionEditPanelStyleFontColorTitle = 0x7f0a01c6;

  public static final int captionEditPanelStyleFontPage = 0x7f0a01c7;

  public static final int captionEditPanelStyleFontScrollHost = 0x7f0a01c8;

  public static final int captionEditPanelStyleFontTemplatePage = 0x7f0a01c9;

  public static final int captionEditPanelStyleFontTemplateScrollHost = 0x7f0a01ca;

  public static final int captionEditTabs = 0x7f0a01cb;

  public static final int captionEditTabsPages = 0x7f0a01cc;

  public static final int captionEditText = 0x7f0a01cd;

  public static final int capture_crop_view = 0x7f0a01ce;

  public static final int capture_mask_bottom = 0x7f0a01cf;

  public static final int capture_mask_left = 0x7f0a01d0;

  public static final int capture_mask_right = 0x7f0a01d1;

  public static final int capture_mask_top = 0x7f0a01d2;

  public static final int capture_preview = 0x7f0a01d3;

  public static final int capture_scan_line = 0x7f0a01d4;

  public static final int carryVelocity = 0x7f0a01d5;

  public static final int catalog = 0x7f0a01d6;

  public static final int category_image_source = 0x7f0a01d7;

  public static final int cbOpenMix = 0x7f0a01d8;

  public static final int cb_agree = 0x7f0a01d9;

  public static final int cb_bg_avatar = 0x7f0a01da;

  public static final int cb_break_law = 0x7f0a01db;

  public static final int cb_collect = 0x7f0a01dc;

  public static final int cb_default = 0x7f0a01dd;

  public static final int cb_false_info = 0x7f0a01de;

  public static final int cb_follow = 0x7f0a01df;

  public static final int cb_money = 0x7f0a01e0;

  public static final int cb_search = 0x7f0a01e1;

  public static final int cb_select = 0x7f0a01e2;

  public static final int cb_status = 0x7f0a01e3;

  public static final int cb_tag = 0x7f0a01e4;

  public static final int cb_task = 0x7f0a01e5;

  public static final int cb_tort = 0x7f0a01e6;

  public static final int cb_yellow = 0x7f0a01e7;

  public static final int center = 0x7f0a01e8;

  public static final int centerCrop = 0x7f0a01e9;

  public static final int centerInside = 0x7f0a01ea;

  public static final int center_horizontal = 0x7f0a01eb;

  public static final int center_start = 0x7f0a01ec;

  public static final int center_vertical = 0x7f0a01ed;

  public static final int chain = 0x7f0a01ee;

  public static final int chain2 = 0x7f0a01ef;

  public static final int chains = 0x7f0a01f0;

  public static final int change_brightness = 0x7f0a01f1;

  public static final int change_brightness_progress = 0x7f0a01f2;

  public static final int change_position = 0x7f0a01f3;

  public static final int change_position_current = 0x7f0a01f4;

  public static final int change_position_progress = 0x7f0a01f5;

  public static final int change_volume = 0x7f0a01f6;

  public static final int change_volume_progress = 0x7f0a01f7;

  public static final int check_box_voice = 0x7f0a01f8;

  public static final int check_box_voice_state_icon = 0x7f0a01f9;

  public static final int check_list_view = 0x7f0a01fa;

  public static final int check_list_view_layout = 0x7f0a01fb;

  public static final int check_view = 0x7f0a01fc;

  public static final int checkbox = 0x7f0a01fd;

  public static final int checkbox_all_select = 0x7f0a01fe;

  public static final int checkbox_audio_hardware = 0x7f0a01ff;

  public static final int checkbox_video_hardware = 0x7f0a0200;

  public static final int checked = 0x7f0a0201;

  public static final int chronometer = 0x7f0a0202;

  /**
   * circle, at offset 515 (0x203), is separate from Circle at 0x9; the case-sensitive names never
   * share a value.
   */
  public static final int circle = 0x7f0a0203;

  public static final int circle_center = 0x7f0a0204;

  public static final int circular_bubble = 0x7f0a0205;

  public static final int civ_avatar = 0x7f0a0206;

  public static final int cl_black = 0x7f0a0207;

  public static final int cl_marker = 0x7f0a0208;

  public static final int clamp = 0x7f0a0209;

  public static final int clarity = 0x7f0a020a;

  public static final int clear_login_passW = 0x7f0a020b;

  public static final int clear_login_pho = 0x7f0a020c;

  public static final int clear_register_pho = 0x7f0a020d;

  public static final int clear_text = 0x7f0a020e;

  public static final int clipContainer = 0x7f0a020f;

  public static final int clip_horizontal = 0x7f0a0210;

  public static final int clip_play_progress_bar = 0x7f0a0211;

  public static final int clip_play_progress_ll = 0x7f0a0212;

  public static final int clip_vertical = 0x7f0a0213;

  public static final int clockwise = 0x7f0a0214;

  public static final int close = 0x7f0a0215;

  public static final int closeIcon = 0x7f0a0216;

  public static final int closest = 0x7f0a0217;

  public static final int code = 0x7f0a0218;

  public static final int codeBtn = 0x7f0a0219;

  public static final int collapseActionView = 0x7f0a021a;

  public static final int collapsed = 0x7f0a021b;

  public static final int colorItem = 0x7f0a021c;

  public static final int completed = 0x7f0a021d;

  public static final int compress = 0x7f0a021e;

  public static final int confirm_button = 0x7f0a021f;

  public static final int constraint = 0x7f0a0220;

  public static final int constraint_layout = 0x7f0a0221;

  public static final int container = 0x7f0a0222;

  public static final int content = 0x7f0a0223;

  public static final int contentPanel = 0x7f0a0224;

  public static final int contentWrap = 0x7f0a0225;

  /**
   * content_1 is at offset 550 (0x226), followed by content_11, content_12 and content_13, then
   * content_2 at 0x22a. Each single-digit name is a prefix of its two-digit names, so it sorts
   * first.
   */
  public static final int content_1 = 0x7f0a0226;

  public static final int content_11 = 0x7f0a0227;

  public static final int content_12 = 0x7f0a0228;

  public static final int content_13 = 0x7f0a0229;

  public static final int content_2 = 0x7f0a022a;

  public static final int content_21 = 0x7f0a022b;

  public static final int content_22 = 0x7f0a022c;

  public static final int content_23 = 0x7f0a022d;

  public static final int content_3 = 0x7f0a022e;

  public static final int content_31 = 0x7f0a022f;

  public static final int content_32 = 0x7f0a0230;

  public static final int content_33 = 0x7f0a0231;

  public static final int content_layout = 0x7f0a0232;

  public static final int content_progress = 0x7f0a0233;

  public static final int content_view = 0x7f0a0234;

  public static final int contiguous = 0x7f0a0235;

  public static final int continue_play = 0x7f0a0236;

  public static final int continuous = 0x7f0a0237;

  public static final int continuousVelocity = 0x7f0a0238;

  public static final int continuous_texts_ends = 0x7f0a0239;

  public static final int controlbar = 0x7f0a023a;

  public static final int controls_shadow = 0x7f0a023b;

  public static final int controls_wrapper = 0x7f0a023c;

  public static final int coordinator = 0x7f0a023d;

  public static final int cos = 0x7f0a023e;

  public static final int countdown_container = 0x7f0a023f;

  public static final int counterclockwise = 0x7f0a0240;

  public static final int cover = 0x7f0a0241;

  public static final int coverflowImg = 0x7f0a0242;

  public static final int cradle = 0x7f0a0243;

  public static final int crop_mediaview = 0x7f0a0244;

  public static final int currentState = 0x7f0a0245;

  public static final int current_locBtn = 0x7f0a0246;

  public static final int current_pagNum = 0x7f0a0247;

  public static final int current_timestamp_fullscreen = 0x7f0a0248;

  public static final int custom = 0x7f0a0249;

  public static final int customPanel = 0x7f0a024a;

  /**
   * Offset 587 (0x24b). The digits in the hex literal are positional only: 0x24b = 2*256 + 4*16 +
   * 11 = 587.
   */
  public static final int custom_id_min = 0x7f0a024b;

  public static final int custom_template = 0x7f0a024c;

  public static final int cut = 0x7f0a024d;

  public static final int cutting_btn = 0x7f0a024e;

  public static final int danmaku_bottom = 0x7f0a024f;

  public static final int danmaku_btn = 0x7f0a0250;

  public static final int danmaku_divider = 0x7f0a0251;

  public static final int danmaku_rg = 0x7f0a0252;

  public static final int danmaku_top = 0x7f0a0253;

  public static final int danmaku_unlimit = 0x7f0a0254;

  public static final int dataBinding = 0x7f0a0255;

  public static final int date_picker_actions = 0x7f0a0256;

  public static final int decelerate = 0x7f0a0257;

  public static final int decelerateAndComplete = 0x7f0a0258;

  public static final int decor_content_parent = 0x7f0a0259;

  public static final int default_activity_button = 0x7f0a025a;

  public static final int default_face_setting = 0x7f0a025b;

  public static final int default_skin_setting = 0x7f0a025c;

  public static final int delete = 0x7f0a025d;

  public static final int delete_btn = 0x7f0a025e;

  public static final int delete_video = 0x7f0a025f;

  public static final int deltaRelative = 0x7f0a0260;

  public static final int demo_icon = 0x7f0a0261;

  public static final int demo_title = 0x7f0a0262;

  public static final int dependency_ordering = 0x7f0a0263;

  public static final int desc = 0x7f0a0264;

  public static final int design_bottom_sheet = 0x7f0a0265;

  public static final int design_menu_item_action_area = 0x7f0a0266;

  public static final int design_menu_item_action_area_stub = 0x7f0a0267;

  public static final int design_menu_item_text = 0x7f0a0268;

  public static final int design_navigation_view = 0x7f0a0269;

  public static final int detect_action_result_info = 0x7f0a026a;

  public static final int dialog_button = 0x7f0a026b;

  public static final int dimensions = 0x7f0a026c;

  public static final int direct = 0x7f0a026d;

  public static final int disableHome = 0x7f0a026e;

  public static final int disableIntraAutoTransition = 0x7f0a026f;

  public static final int disablePostScroll = 0x7f0a0270;

  public static final int disableScroll = 0x7f0a0271;

  public static final int discrete_ticks = 0x7f0a0272;

  public static final int discrete_ticks_texts = 0x7f0a0273;

  public static final int discrete_ticks_texts_ends = 0x7f0a0274;

  public static final int disjoint = 0x7f0a0275;

  public static final int diver_auto_list_play = 0x7f0a0276;

  public static final int diver_background_play = 0x7f0a0277;

  public static final int diver_decoder = 0x7f0a0278;

  public static final int divider = 0x7f0a0279;

  public static final int divider_1 = 0x7f0a027a;

  public static final int divider_2 = 0x7f0a027b;

  public static final int dot_view_msg_root = 0x7f0a027c;

  public static final int dot_view_root = 0x7f0a027d;

  public static final int download_list_view = 0x7f0a027e;

  public static final int download_progress = 0x7f0a027f;

  public static final int download_view = 0x7f0a0280;

  public static final int draft_duration = 0x7f0a0281;

  public static final int draft_thumbnail = 0x7f0a0282;

  public static final int dragAnticlockwise = 0x7f0a0283;

  public static final int dragClockwise = 0x7f0a0284;

  public static final int dragDown = 0x7f0a0285;

  public static final int dragEnd = 0x7f0a0286;

  public static final int dragLeft = 0x7f0a0287;

  public static final int dragRight = 0x7f0a0288;

  public static final int dragStart = 0x7f0a0289;

  public static final int dragUp = 0x7f0a028a;

  public static final int dragView = 0x7f0a028b;

  public static final int dropdown_menu = 0x7f0a028c;

  public static final int duration = 0x7f0a028d;

  public static final int duration_layoput = 0x7f0a028e;

  public static final int easeIn = 0x7f0a028f;

  public static final int easeInOut = 0x7f0a0290;

  public static final int easeOut = 0x7f0a0291;

  public static final int east = 0x7f0a0292;

  public static final int ed_max_duration = 0x7f0a0293;

  public static final int ed_min_duration = 0x7f0a0294;

  public static final int ed_video_code_rate = 0x7f0a0295;

  public static final int ed_video_frame_rate = 0x7f0a0296;

  public static final int ed_video_gop = 0x7f0a0297;

  public static final int editScroller = 0x7f0a0298;

  public static final int edit_overlay = 0x7f0a0299;

  public static final int edit_query = 0x7f0a029a;

  public static final int edit_view_container = 0x7f0a029b;

  public static final int editor_toolbar = 0x7f0a029c;

  public static final int editor_transition_recyclerview = 0x7f0a029d;

  public static final int edt_text_input = 0x7f0a029e;

  /**
   * eight has the value 0x7f0a029f (offset 671), not 8. Number words in these names carry no
   * numeric meaning.
   */
  public static final int eight = 0x7f0a029f;

  public static final int elastic = 0x7f0a02a0;

  public static final int embed = 0x7f0a02a1;

  public static final int empty = 0x7f0a02a2;

  public static final int empty_view = 0x7f0a02a3;

  public static final int empty_view_content = 0x7f0a02a4;

  public static final int empty_view_detail = 0x7f0a02a5;

  public static final int empty_view_img = 0x7f0a02a6;

  public static final int empty_view_title = 0x7f0a02a7;

  public static final int enable_service_text = 0x7f0a02a8;

  /**
   * end, at offset 681 (0x2a9), comes before endToStart and end_padder because it is their prefix.
   * Among those two, 'T' is less than '_'.
   */
  public static final int end = 0x7f0a02a9;

  public static final int endToStart = 0x7f0a02aa;

  public static final int end_padder = 0x7f0a02ab;

  public static final int enhance_main_panel = 0x7f0a02ac;

  public static final int enterAlways = 0x7f0a02ad;

  public static final int enterAlwaysCollapsed = 0x7f0a02ae;

  public static final int error = 0x7f0a02af;

  public static final int et_account = 0x7f0a02b0;

  public static final int et_addcomment = 0x7f0a02b1;

  public static final int et_address = 0x7f0a02b2;

  public static final int et_amount = 0x7f0a02b3;

  public static final int et_area = 0x7f0a02b4;

  public static final int et_audio_bitrate = 0x7f0a02b5;

  public static final int et_award = 0x7f0a02b6;

  public static final int et_comment = 0x7f0a02b7;

  public static final int et_content = 0x7f0a02b8;

  public static final int et_desc = 0x7f0a02b9;

  public static final int et_floor = 0x7f0a02ba;

  public static final int et_id_card = 0x7f0a02bb;

  public static final int et_idcode = 0x7f0a02bc;

  public static final int et_input_again = 0x7f0a02bd;

  public static final int et_input_psw = 0x7f0a02be;

  public static final int et_intro = 0x7f0a02bf;

  public static final int et_latitude = 0x7f0a02c0;

  public static final int et_longitude = 0x7f0a02c1;

  public static final int et_money = 0x7f0a02c2;

  public static final int et_name = 0x7f0a02c3;

  public static final int et_new_pwd = 0x7f0a02c4;

  public static final int et_new_pwd_confirm = 0x7f0a02c5;

  public static final int et_nick = 0x7f0a02c6;

  public static final int et_old_pwd = 0x7f0a02c7;

  public static final int et_password = 0x7f0a02c8;

  public static final int et_password_confirm = 0x7f0a02c9;

  public static final int et_period = 0x7f0a02ca;

  public static final int et_phone = 0x7f0a02cb;

  public static final int et_real_name = 0x7f0a02cc;

  public static final int et_remark = 0x7f0a02cd;

  public static final int et_school = 0x7f0a02ce;

  public static final int et_search = 0x7f0a02cf;

  public static final int et_share_count = 0x7f0a02d0;

  public static final int et_specialty = 0x7f0a02d1;

  public static final int et_username = 0x7f0a02d2;

  public static final int et_verify = 0x7f0a02d3;

  public static final int et_video_bitrate = 0x7f0a02d4;

  public static final int et_video_color_standard = 0x7f0a02d5;

  public static final int et_video_resolution = 0x7f0a02d6;

  public static final int exit = 0x7f0a02d7;

  public static final int exitUntilCollapsed = 0x7f0a02d8;

  public static final int exo_ad_overlay = 0x7f0a02d9;

  public static final int exo_artwork = 0x7f0a02da;

  public static final int exo_basic_controls = 0x7f0a02db;

  public static final int exo_bottom_bar = 0x7f0a02dc;

  public static final int exo_buffering = 0x7f0a02dd;

  public static final int exo_center_controls = 0x7f0a02de;

  public static final int exo_check = 0x7f0a02df;

  public static final int exo_content_frame = 0x7f0a02e0;

  public static final int exo_controller = 0x7f0a02e1;

  public static final int exo_controller_placeholder = 0x7f0a02e2;

  public static final int exo_controls_background = 0x7f0a02e3;

  public static final int exo_duration = 0x7f0a02e4;

  public static final int exo_error_message = 0x7f0a02e5;

  public static final int exo_extra_controls = 0x7f0a02e6;

  public static final int exo_extra_controls_scroll_view = 0x7f0a02e7;

  public static final int exo_ffwd = 0x7f0a02e8;

  public static final int exo_ffwd_with_amount = 0x7f0a02e9;

  public static final int exo_fullscreen = 0x7f0a02ea;

  public static final int exo_icon = 0x7f0a02eb;

  public static final int exo_main_text = 0x7f0a02ec;

  public static final int exo_minimal_controls = 0x7f0a02ed;

  public static final int exo_minimal_fullscreen = 0x7f0a02ee;

  public static final int exo_next = 0x7f0a02ef;

  public static final int exo_overflow_hide = 0x7f0a02f0;

  public static final int exo_overflow_show = 0x7f0a02f1;

  public static final int exo_overlay = 0x7f0a02f2;

  public static final int exo_pause = 0x7f0a02f3;

  public static final int exo_play = 0x7f0a02f4;

  public static final int exo_play_pause = 0x7f0a02f5;

  public static final int exo_position = 0x7f0a02f6;

  public static final int exo_prev = 0x7f0a02f7;

  public static final int exo_progress = 0x7f0a02f8;

  public static final int exo_progress_placeholder = 0x7f0a02f9;

  public static final int exo_repeat_toggle = 0x7f0a02fa;

  public static final int exo_rew = 0x7f0a02fb;

  public static final int exo_rew_with_amount = 0x7f0a02fc;

  public static final int exo_settings = 0x7f0a02fd;

  public static final int exo_settings_listview = 0x7f0a02fe;

  public static final int exo_shuffle = 0x7f0a02ff;

  public static final int exo_shutter = 0x7f0a0300;

  public static final int exo_sub_text = 0x7f0a0301;

  public static final int exo_subtitle = 0x7f0a0302;

  public static final int exo_subtitles = 0x7f0a0303;

  public static final int exo_text = 0x7f0a0304;

  public static final int exo_time = 0x7f0a0305;

  public static final int exo_track_selection_view = 0x7f0a0306;

  public static final int exo_video_view = 0x7f0a0307;

  public static final int exo_vr = 0x7f0a0308;

  public static final int expand_activities_button = 0x7f0a0309;

  public static final int expanded = 0x7f0a030a;

  public static final int expanded_menu = 0x7f0a030b;

  public static final int fade = 0x7f0a030c;

  public static final int fill = 0x7f0a030d;

  public static final int fill_horizontal = 0x7f0a030e;

  public static final int fill_vertical = 0x7f0a030f;

  public static final int filled = 0x7f0a0310;

  public static final int fit = 0x7f0a0311;

  public static final int fitCenter = 0x7f0a0312;

  public static final int fitEnd = 0x7f0a0313;

  public static final int fitStart = 0x7f0a0314;

  public static final int fitToContents = 0x7f0a0315;

  public static final int fitXY = 0x7f0a0316;

  public static final int fixed = 0x7f0a0317;

  public static final int fixed_height = 0x7f0a0318;

  public static final int fixed_overlay = 0x7f0a0319;

  public static final int fixed_width = 0x7f0a031a;

  public static final int fl = 0x7f0a031b;

  public static final int fl_back = 0x7f0a031c;

  public static final int fl_cert = 0x7f0a031d;

  public static final int fl_container = 0x7f0a031e;

  public static final int fl_cover = 0x7f0a031f;

  public static final int fl_front = 0x7f0a0320;

  public static final int fl_hand = 0x7f0a0321;

  public static final int fl_main = 0x7f0a0322;

  public static final int flip = 0x7f0a0323;

  public static final int float_play_state_icon = 0x7f0a0324;

  public static final int float_video_close_icon = 0x7f0a0325;

  public static final int float_video_container = 0x7f0a0326;

  public static final int float_video_full_screen = 0x7f0a0327;

  public static final int float_video_gesture = 0x7f0a0328;

  public static final int floating = 0x7f0a0329;

  public static final int fm_root = 0x7f0a032a;

  public static final int fm_search_state = 0x7f0a032b;

  public static final int folat_video_progress_play_duration = 0x7f0a032c;

  public static final int font_name = 0x7f0a032d;

  public static final int forever = 0x7f0a032e;

  public static final int forgetBtn = 0x7f0a032f;

  /**
   * four is 0x7f0a0330, offset 816. As with eight, one and two, the word does not match the value.
   */
  public static final int four = 0x7f0a0330;

  public static final int fragment_container_view_tag = 0x7f0a0331;

  public static final int frame = 0x7f0a0332;

  public static final int frame_left = 0x7f0a0333;

  public static final int frame_left_iv = 0x7f0a0334;

  public static final int frame_right = 0x7f0a0335;

  public static final int frame_right_iv = 0x7f0a0336;

  public static final int framesLayout = 0x7f0a0337;

  public static final int front_seekbar = 0x7f0a0338;

  public static final int frost = 0x7f0a0339;

  public static final int full_duration_fullscreen = 0x7f0a033a;

  public static final int full_float_video = 0x7f0a033b;

  public static final int full_screen = 0x7f0a033c;

  public static final int full_screen_bottom_function_layout = 0x7f0a033d;

  public static final int fullscreen_header = 0x7f0a033e;

  public static final int fullscreen_operate_area = 0x7f0a033f;

  public static final int function_click_shadow = 0x7f0a0340;

  public static final int gallery_actionBar = 0x7f0a0341;

  public static final int gallery_closeBtn = 0x7f0a0342;

  public static final int gallery_container = 0x7f0a0343;

  public static final int gallery_drawer = 0x7f0a0344;

  public static final int gallery_media = 0x7f0a0345;

  public static final int gallery_title = 0x7f0a0346;

  public static final int gesture_image = 0x7f0a0347;

  public static final int gesture_text = 0x7f0a0348;

  public static final int ghost_view = 0x7f0a0349;

  public static final int ghost_view_holder = 0x7f0a034a;

  public static final int gif = 0x7f0a034b;

  public static final int glide_custom_view_target_tag = 0x7f0a034c;

  public static final int glsurfaceview = 0x7f0a034d;

  public static final int gone = 0x7f0a034e;

  public static final int graph = 0x7f0a034f;

  public static final int graph_wrap = 0x7f0a0350;

  public static final int gridview = 0x7f0a0351;

  public static final int group_divider = 0x7f0a0352;

  public static final int grouping = 0x7f0a0353;

  public static final int groups = 0x7f0a0354;

  public static final int guide_line = 0x7f0a0355;

  public static final int guideline = 0x7f0a0356;

  public static final int guideline2 = 0x7f0a0357;

  public static final int guideline3 = 0x7f0a0358;

  public static final int gvp_post = 0x7f0a0359;

  public static final int half_float_video = 0x7f0a035a;

  public static final int half_screen_video_more_back = 0x7f0a035b;

  public static final int header_title = 0x7f0a035c;

  public static final int hidden = 0x7f0a035d;

  public static final int hideable = 0x7f0a035e;

  public static final int hint = 0x7f0a035f;

  public static final int home = 0x7f0a0360;

  public static final int homeAsUp = 0x7f0a0361;

  public static final int home_capsule_list = 0x7f0a0362;

  public static final int honorRequest = 0x7f0a0363;

  /**
   * Offset 868 (0x364). 0x364 = 3*256 + 6*16 + 4 = 868.
   */
  public static final int horizontal = 0x7f0a0364;

  public static final int horizontal_only = 0x7f0a0365;

  public static final int hs_1 = 0x7f0a0366;

  public static final int hs_effect_list = 0x7f0a0367;

  public static final int ib_back = 0x7f0a0368;

  public static final int ic_back = 0x7f0a0369;

  public static final int ic_beauty_sdk_type = 0x7f0a036a;

  public static final int ic_code_rate_more = 0x7f0a036b;

  public static final int ic_codec_more = 0x7f0a036c;

  public static final int ic_crop_mode_more = 0x7f0a036d;

  public static final int ic_quality_more = 0x7f0a036e;

  public static final int ic_ratio_more = 0x7f0a036f;

  public static final int ic_resolution_more = 0x7f0a0370;

  public static final int icon = 0x7f0a0371;

  public static final int icon_group = 0x7f0a0372;

  public static final int icon_portrait = 0x7f0a0373;

  public static final int ifRoom = 0x7f0a0374;

  public static final int ignore = 0x7f0a0375;

  public static final int ignoreRequest = 0x7f0a0376;

  public static final int image = 0x7f0a0377;

  public static final int imageView = 0x7f0a0378;

  public static final int image_close = 0x7f0a0379;

  public static final int image_only = 0x7f0a037a;

  public static final int image_small = 0x7f0a037b;

  public static final int image_view = 0x7f0a037c;

  public static final int image_view_crop = 0x7f0a037d;

  public static final int image_view_logo = 0x7f0a037e;

  public static final int image_view_state_aspect_ratio = 0x7f0a037f;

  public static final int image_view_state_rotate = 0x7f0a0380;

  public static final int image_view_state_scale = 0x7f0a0381;

  public static final int img = 0x7f0a0382;

  public static final int imgRichpushBtnBack = 0x7f0a0383;

  public static final int imgView = 0x7f0a0384;

  public static final int img_1 = 0x7f0a0385;

  public static final int img_2 = 0x7f0a0386;

  public static final int img_3 = 0x7f0a0387;

  public static final int img_bottom_close = 0x7f0a0388;

  public static final int img_connect_state = 0x7f0a0389;

  public static final int img_cover = 0x7f0a038a;

  public static final int img_icon = 0x7f0a038b;

  public static final int img_news = 0x7f0a038c;

  public static final int img_search_state = 0x7f0a038d;

  public static final int img_thumb = 0x7f0a038e;

  public static final int img_top_close = 0x7f0a038f;

  public static final int immediateStop = 0x7f0a0390;

  public static final int immersion_fits_layout_overlap = 0x7f0a0391;

  public static final int immersion_navigation_bar_view = 0x7f0a0392;

  public static final int immersion_status_bar_view = 0x7f0a0393;

  public static final int included = 0x7f0a0394;

  public static final int indeterminate = 0x7f0a0395;

  public static final int indexBar = 0x7f0a0396;

  public static final int indicator_arrow = 0x7f0a0397;

  public static final int indicator_container = 0x7f0a0398;

  public static final int info = 0x7f0a0399;

  public static final int inside = 0x7f0a039a;

  public static final int invisible = 0x7f0a039b;

  public static final int inward = 0x7f0a039c;

  public static final int isb_progress = 0x7f0a039d;

  public static final int italic = 0x7f0a039e;

  public static final int itemFrameView = 0x7f0a039f;

  public static final int item_audio_mode = 0x7f0a03a0;

  public static final int item_content = 0x7f0a03a1;

  public static final int item_image = 0x7f0a03a2;

  public static final int item_image_focus = 0x7f0a03a3;

  public static final int item_image_normal = 0x7f0a03a4;

  public static final int item_name = 0x7f0a03a5;

  public static final int item_playing = 0x7f0a03a6;

  public static final int item_touch_helper_previous_elevation = 0x7f0a03a7;

  public static final int item_value_valid_mark = 0x7f0a03a8;

  public static final int item_wallet_img = 0x7f0a03a9;

  public static final int item_wallet_tv = 0x7f0a03aa;

  /**
   * ivNextTransition and ivTransition sort before every iv_ name because uppercase letters are
   * less than '_'.
   */
  public static final int ivNextTransition = 0x7f0a03ab;

  public static final int ivTransition = 0x7f0a03ac;

  /**
   * The 97 iv_ fields run from iv_add at 0x3ad (offset 941) to iv_wx_timeline at 0x40d (offset
   * 1037); 1037 - 941 + 1 = 97. Being contiguous, any iv_ value falls in that range.
   */
  public static final int iv_add = 0x7f0a03ad;

  public static final int iv_arrow = 0x7f0a03ae;

  public static final int iv_avatar = 0x7f0a03af;

  public static final int iv_back = 0x7f0a03b0;

  public static final int iv_back_pic = 0x7f0a03b1;

  public static final int iv_background = 0x7f0a03b2;

  public static final int iv_beauty_circle = 0x7f0a03b3;

  public static final int iv_beauty_detail = 0x7f0a03b4;

  public static final int iv_beauty_image = 0x7f0a03b5;

  public static final int iv_box = 0x7f0a03b6;

  public static final int iv_cancel = 0x7f0a03b7;

  public static final int iv_cert = 0x7f0a03b8;

  public static final int iv_check = 0x7f0a03b9;

  public static final int iv_clear = 0x7f0a03ba;

  public static final int iv_clear_password = 0x7f0a03bb;

  public static final int iv_clear_password_confirm = 0x7f0a03bc;

  public static final int iv_clear_username = 0x7f0a03bd;

  public static final int iv_close = 0x7f0a03be;

  public static final int iv_close_edit = 0x7f0a03bf;

  public static final int iv_code = 0x7f0a03c0;

  public static final int iv_collect = 0x7f0a03c1;

  public static final int iv_comment = 0x7f0a03c2;

  public static final int iv_content = 0x7f0a03c3;

  public static final int iv_cover = 0x7f0a03c4;

  public static final int iv_cut = 0x7f0a03c5;

  public static final int iv_delete = 0x7f0a03c6;

  public static final int iv_dialog_icon = 0x7f0a03c7;

  public static final int iv_dialog_progress = 0x7f0a03c8;

  public static final int iv_discover = 0x7f0a03c9;

  public static final int iv_download_delete = 0x7f0a03ca;

  public static final int iv_download_dialog_close = 0x7f0a03cb;

  public static final int iv_download_icon = 0x7f0a03cc;

  public static final int iv_edit = 0x7f0a03cd;

  public static final int iv_effect_framebar = 0x7f0a03ce;

  public static final int iv_front_pic = 0x7f0a03cf;

  public static final int iv_full = 0x7f0a03d0;

  public static final int iv_gender = 0x7f0a03d1;

  public static final int iv_gif_effect = 0x7f0a03d2;

  public static final int iv_hand_pic = 0x7f0a03d3;

  public static final int iv_icon = 0x7f0a03d4;

  public static final int iv_image = 0x7f0a03d5;

  public static final int iv_index = 0x7f0a03d6;

  public static final int iv_input_danmaku = 0x7f0a03d7;

  public static final int iv_item_hint = 0x7f0a03d8;

  public static final int iv_item_image = 0x7f0a03d9;

  public static final int iv_king = 0x7f0a03da;

  public static final int iv_lamp = 0x7f0a03db;

  public static final int iv_last = 0x7f0a03dc;

  public static final int iv_letter = 0x7f0a03dd;

  public static final int iv_like = 0x7f0a03de;

  public static final int iv_list = 0x7f0a03df;

  public static final int iv_location = 0x7f0a03e0;

  public static final int iv_mail = 0x7f0a03e1;

  public static final int iv_mark = 0x7f0a03e2;

  public static final int iv_marker = 0x7f0a03e3;

  public static final int iv_mask = 0x7f0a03e4;

  public static final int iv_mine = 0x7f0a03e5;

  public static final int iv_navigation = 0x7f0a03e6;

  public static final int iv_next = 0x7f0a03e7;

  public static final int iv_page = 0x7f0a03e8;

  public static final int iv_phone_back = 0x7f0a03e9;

  public static final int iv_photo = 0x7f0a03ea;

  public static final int iv_play = 0x7f0a03eb;

  public static final int iv_play_icon = 0x7f0a03ec;

  public static final int iv_postD_upward = 0x7f0a03ed;

  public static final int iv_postD_upward_close = 0x7f0a03ee;

  public static final int iv_postdetails_collect = 0x7f0a03ef;

  public static final int iv_postdetails_delete = 0x7f0a03f0;

  public static final int iv_postdetails_navigation = 0x7f0a03f1;

  public static final int iv_qrcode = 0x7f0a03f2;

  public static final int iv_refresh = 0x7f0a03f3;

  public static final int iv_report = 0x7f0a03f4;

  public static final int iv_reset = 0x7f0a03f5;

  public static final int iv_retract = 0x7f0a03f6;

  public static final int iv_right = 0x7f0a03f7;

  public static final int iv_scan = 0x7f0a03f8;

  public static final int iv_school = 0x7f0a03f9;

  public static final int iv_search = 0x7f0a03fa;

  public static final int iv_select = 0x7f0a03fb;

  public static final int iv_send = 0x7f0a03fc;

  public static final int iv_share = 0x7f0a03fd;

  public static final int iv_sound_icon = 0x7f0a03fe;

  public static final int iv_store = 0x7f0a03ff;

  public static final int iv_switch = 0x7f0a0400;

  public static final int iv_task = 0x7f0a0401;

  public static final int iv_thumbnail = 0x7f0a0402;

  public static final int iv_tips = 0x7f0a0403;

  public static final int iv_title = 0x7f0a0404;

  public static final int iv_title_back = 0x7f0a0405;

  public static final int iv_title_right = 0x7f0a0406;

  public static final int iv_video_cover = 0x7f0a0407;

  public static final int iv_video_state = 0x7f0a0408;

  public static final int iv_vip = 0x7f0a0409;

  public static final int iv_wb = 0x7f0a040a;

  public static final int iv_wx = 0x7f0a040b;

  public static final int iv_wx_session = 0x7f0a040c;

  /**
   * Last iv_ field, at offset 1037. The next field, jumpToEnd, starts the j names at 0x40e.
   */
  public static final int iv_wx_timeline = 0x7f0a040d;

  public static final int jumpToEnd = 0x7f0a040e;

  public static final int jumpToStart = 0x7f0a040f;

  /**
   * labeled (0x410, offset 1040) and unlabeled (0x851, offset 2129) are unrelated values 1089
   * apart. A name and its negated form are not placed together or numbered as a pair.
   */
  public static final int labeled = 0x7f0a0410;

  public static final int layout = 0x7f0a0411;

  public static final int layout_aspect_ratio = 0x7f0a0412;

  public static final int layout_bottom = 0x7f0a0413;

  public static final int layout_bottom_content = 0x7f0a0414;

  public static final int layout_comment = 0x7f0a0415;

  public static final int layout_content = 0x7f0a0416;

  public static final int layout_contrast_play_tip = 0x7f0a0417;

  public static final int layout_control_play = 0x7f0a0418;

  public static final int layout_float = 0x7f0a0419;

  public static final int layout_full = 0x7f0a041a;

  public static final int layout_horizontal = 0x7f0a041b;

  public static final int layout_item = 0x7f0a041c;

  public static final int layout_like = 0x7f0a041d;

  public static final int layout_normal = 0x7f0a041e;

  public static final int layout_panel_content = 0x7f0a041f;

  public static final int layout_progress = 0x7f0a0420;

  public static final int layout_rotate_wheel = 0x7f0a0421;

  public static final int layout_scale_wheel = 0x7f0a0422;

  public static final int layout_share = 0x7f0a0423;

  public static final int layout_surface = 0x7f0a0424;

  public static final int layout_top = 0x7f0a0425;

  public static final int layout_vertical = 0x7f0a0426;

  /**
   * left is at offset 1063 (0x427). Its uppercase-looking relatives from the top of the list are
   * distinct fields with different values.
   */
  public static final int left = 0x7f0a0427;

  public static final int leftMoveBar = 0x7f0a0428;

  public static final int leftToRight = 0x7f0a0429;

  public static final int left_page = 0x7f0a042a;

  public static final int legacy = 0x7f0a042b;

  public static final int length = 0x7f0a042c;

  public static final int letter_bar = 0x7f0a042d;

  public static final int line = 0x7f0a042e;

  public static final int line1 = 0x7f0a042f;

  public static final int line3 = 0x7f0a0430;

  public static final int line_bottom = 0x7f0a0431;

  public static final int linear = 0x7f0a0432;

  public static final int list = 0x7f0a0433;

  public static final int listMode = 0x7f0a0434;

  public static final int list_item = 0x7f0a0435;

  public static final int list_play_setting_title = 0x7f0a0436;

  public static final int list_player_recyclerview = 0x7f0a0437;

  public static final int list_player_root = 0x7f0a0438;

  public static final int list_player_surfaceview = 0x7f0a0439;

  public static final int list_player_textureview = 0x7f0a043a;

  public static final int list_thumb = 0x7f0a043b;

  public static final int living_human_detect_container = 0x7f0a043c;

  public static final int ll_about = 0x7f0a043d;

  public static final int ll_account = 0x7f0a043e;

  public static final int ll_action = 0x7f0a043f;

  public static final int ll_address = 0x7f0a0440;

  public static final int ll_agreement = 0x7f0a0441;

  public static final int ll_auth_vip = 0x7f0a0442;

  public static final int ll_beauty_face = 0x7f0a0443;

  public static final int ll_birth = 0x7f0a0444;

  public static final int ll_blank = 0x7f0a0445;

  public static final int ll_bottom = 0x7f0a0446;

  public static final int ll_button = 0x7f0a0447;

  public static final int ll_cache = 0x7f0a0448;

  public static final int ll_collapsed = 0x7f0a0449;

  public static final int ll_collect = 0x7f0a044a;

  public static final int ll_comment = 0x7f0a044b;

  public static final int ll_comment_btn = 0x7f0a044c;

  public static final int ll_conceal = 0x7f0a044d;

  public static final int ll_container = 0x7f0a044e;

  public static final int ll_cost = 0x7f0a044f;

  public static final int ll_delete_account = 0x7f0a0450;

  public static final int ll_dfm_item = 0x7f0a0451;

  public static final int ll_dialog_parent = 0x7f0a0452;

  public static final int ll_discover = 0x7f0a0453;

  public static final int ll_download_info = 0x7f0a0454;

  public static final int ll_download_item_root_view = 0x7f0a0455;

  public static final int ll_edit_comment = 0x7f0a0456;

  public static final int ll_edit_pwd = 0x7f0a0457;

  public static final int ll_expand = 0x7f0a0458;

  public static final int ll_fans = 0x7f0a0459;

  public static final int ll_follow = 0x7f0a045a;

  public static final int ll_footprint = 0x7f0a045b;

  public static final int ll_friend = 0x7f0a045c;

  public static final int ll_gif_effect = 0x7f0a045d;

  public static final int ll_identify = 0x7f0a045e;

  public static final int ll_image = 0x7f0a045f;

  public static final int ll_language = 0x7f0a0460;

  public static final int ll_left_sub_item = 0x7f0a0461;

  public static final int ll_letter = 0x7f0a0462;

  public static final int ll_location = 0x7f0a0463;

  public static final int ll_nick = 0x7f0a0464;

  public static final int ll_no_edit = 0x7f0a0465;

  public static final int ll_notice = 0x7f0a0466;

  public static final int ll_pager = 0x7f0a0467;

  public static final int ll_pay = 0x7f0a0468;

  public static final int ll_phone = 0x7f0a0469;

  public static final int ll_pic = 0x7f0a046a;

  public static final int ll_post_detail = 0x7f0a046b;

  public static final int ll_pwd = 0x7f0a046c;

  public static final int ll_red = 0x7f0a046d;

  public static final int ll_render_area = 0x7f0a046e;

  public static final int ll_report = 0x7f0a046f;

  public static final int ll_root = 0x7f0a0470;

  public static final int ll_search = 0x7f0a0471;

  public static final int ll_section_root_view = 0x7f0a0472;

  public static final int ll_seekbar = 0x7f0a0473;

  public static final int ll_sex = 0x7f0a0474;

  public static final int ll_share = 0x7f0a0475;

  public static final int ll_sign = 0x7f0a0476;

  public static final int ll_tag = 0x7f0a0477;

  public static final int ll_take = 0x7f0a0478;

  public static final int ll_title = 0x7f0a0479;

  public static final int ll_tools = 0x7f0a047a;

  public static final int ll_track = 0x7f0a047b;

  public static final int ll_trailer_play_again = 0x7f0a047c;

  public static final int ll_trailer_play_tips_root = 0x7f0a047d;

  public static final int ll_trailer_tips_root = 0x7f0a047e;

  public static final int load_more_load_complete_view = 0x7f0a047f;

  public static final int load_more_load_end_view = 0x7f0a0480;

  public static final int load_more_load_fail_view = 0x7f0a0481;

  public static final int load_more_loading_view = 0x7f0a0482;

  public static final int load_text = 0x7f0a0483;

  public static final int loading = 0x7f0a0484;

  public static final int loadingImageView = 0x7f0a0485;

  public static final int loading_layout = 0x7f0a0486;

  public static final int loading_pbar = 0x7f0a0487;

  public static final int loading_progress = 0x7f0a0488;

  public static final int loading_text = 0x7f0a0489;

  public static final int locale = 0x7f0a048a;

  public static final int login_btn_log = 0x7f0a048b;

  public static final int login_edi_passW = 0x7f0a048c;

  public static final int login_edi_pho = 0x7f0a048d;

  public static final int ltr = 0x7f0a048e;

  /**
   * m3_side_sheet, at offset 1167 (0x48f), precedes mAuthorName because '3' (0x33) is less than
   * 'A' (0x41) at the second character.
   */
  public static final int m3_side_sheet = 0x7f0a048f;

  public static final int mAuthorName = 0x7f0a0490;

  public static final int mAuthorPortrait = 0x7f0a0491;

  public static final int mBottomTab = 0x7f0a0492;

  public static final int mCommentNumber = 0x7f0a0493;

  public static final int mContentView = 0x7f0a0494;

  public static final int mEmptyIcon = 0x7f0a0495;

  public static final int mEmptyLayout = 0x7f0a0496;

  public static final int mMainPager = 0x7f0a0497;

  public static final int mMultiTrackLayout = 0x7f0a0498;

  public static final int mPortrait = 0x7f0a0499;

  public static final int mRcvList = 0x7f0a049a;

  public static final int mRecommendCover = 0x7f0a049b;

  public static final int mRecommendRcv = 0x7f0a049c;

  public static final int mRecommendTitle = 0x7f0a049d;

  public static final int mRecommendVideoInfoTip = 0x7f0a049e;

  public static final int mRecommendVideoTitle = 0x7f0a049f;

  public static final int mRecordEntrance = 0x7f0a04a0;

  public static final int mRefreshLayout = 0x7f0a04a1;

  public static final int mTabTitle = 0x7f0a04a2;

  public static final int mThumbsUp = 0x7f0a04a3;

  public static final int mTopTab = 0x7f0a04a4;

  public static final int mTvReplay = 0x7f0a04a5;

  public static final int mVideoContainer = 0x7f0a04a6;

  public static final int mVideoCover = 0x7f0a04a7;

  public static final int mVideoDescription = 0x7f0a04a8;

  public static final int mVideoDuration = 0x7f0a04a9;

  public static final int mVideoGestureView = 0x7f0a04aa;

  public static final int mVideoInfoTip = 0x7f0a04ab;

  public static final int mVideoPlayIcon = 0x7f0a04ac;

  public static final int mVideoTitle = 0x7f0a04ad;

  public static final int mVideoTrackContainer = 0x7f0a04ae;

  public static final int magic_indicator = 0x7f0a04af;

  public static final int mainframe_error_container_id = 0x7f0a04b0;

  public static final int mainframe_error_viewsub_id = 0x7f0a04b1;

  public static final int map = 0x7f0a04b2;

  public static final int map_view = 0x7f0a04b3;

  public static final int margeview = 0x7f0a04b4;

  public static final int marquee = 0x7f0a04b5;

  public static final int marquee_root = 0x7f0a04b6;

  public static final int masked = 0x7f0a04b7;

  public static final int match_constraint = 0x7f0a04b8;

  /**
   * Offset 1209 (0x4b9). match_parent follows match_constraint because 'p' is greater than 'c'
   * after the shared "match_".
   */
  public static final int match_parent = 0x7f0a04b9;

  public static final int material_clock_display = 0x7f0a04ba;

  public static final int material_clock_display_and_toggle = 0x7f0a04bb;

  public static final int material_clock_face = 0x7f0a04bc;

  public static final int material_clock_hand = 0x7f0a04bd;

  public static final int material_clock_level = 0x7f0a04be;

  public static final int material_clock_period_am_button = 0x7f0a04bf;

  public static final int material_clock_period_pm_button = 0x7f0a04c0;

  public static final int material_clock_period_toggle = 0x7f0a04c1;

  public static final int material_hour_text_input = 0x7f0a04c2;

  public static final int material_hour_tv = 0x7f0a04c3;

  public static final int material_label = 0x7f0a04c4;

  public static final int material_minute_text_input = 0x7f0a04c5;

  public static final int material_minute_tv = 0x7f0a04c6;

  public static final int material_textinput_timepicker = 0x7f0a04c7;

  public static final int material_timepicker_cancel_button = 0x7f0a04c8;

  public static final int material_timepicker_container = 0x7f0a04c9;

  public static final int material_timepicker_mode_button = 0x7f0a04ca;

  public static final int material_timepicker_ok_button = 0x7f0a04cb;

  public static final int material_timepicker_view = 0x7f0a04cc;

  public static final int material_value_index = 0x7f0a04cd;

  public static final int matrix = 0x7f0a04ce;

  public static final int media_actions = 0x7f0a04cf;

  public static final int media_controller_compat_view_tag = 0x7f0a04d0;

  public static final int media_cover = 0x7f0a04d1;

  public static final int media_edit = 0x7f0a04d2;

  public static final int media_layout = 0x7f0a04d3;

  public static final int media_thumbnail = 0x7f0a04d4;

  public static final int menu_copyright = 0x7f0a04d5;

  public static final int menu_copyright_link = 0x7f0a04d6;

  public static final int menu_copyright_text = 0x7f0a04d7;

  public static final int menu_crop = 0x7f0a04d8;

  public static final int menu_loader = 0x7f0a04d9;

  public static final int message = 0x7f0a04da;

  public static final int middle = 0x7f0a04db;

  public static final int mini = 0x7f0a04dc;

  public static final int mirror = 0x7f0a04dd;

  public static final int mix_mediaview = 0x7f0a04de;

  public static final int monospace = 0x7f0a04df;

  public static final int month_grid = 0x7f0a04e0;

  public static final int month_navigation_bar = 0x7f0a04e1;

  public static final int month_navigation_fragment_toggle = 0x7f0a04e2;

  public static final int month_navigation_next = 0x7f0a04e3;

  public static final int month_navigation_previous = 0x7f0a04e4;

  public static final int month_title = 0x7f0a04e5;

  public static final int motion_base = 0x7f0a04e6;

  public static final int msg = 0x7f0a04e7;

  public static final int mtrl_anchor_parent = 0x7f0a04e8;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a04e9;

  public static final int mtrl_calendar_days_of_week = 0x7f0a04ea;

  public static final int mtrl_calendar_frame = 0x7f0a04eb;

  public static final int mtrl_calendar_main_pane = 0x7f0a04ec;

  public static final int mtrl_calendar_months = 0x7f0a04ed;

  public static final int mtrl_calendar_selection_frame = 0x7f0a04ee;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a04ef;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a04f0;

  public static final int mtrl_card_checked_layer_id = 0x7f0a04f1;

  public static final int mtrl_child_content_container = 0x7f0a04f2;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a04f3;

  public static final int mtrl_motion_snapshot_view = 0x7f0a04f4;

  public static final int mtrl_picker_fullscreen = 0x7f0a04f5;

  public static final int mtrl_picker_header = 0x7f0a04f6;

  public static final int mtrl_picker_header_selection_text = 0x7f0a04f7;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a04f8;

  public static final int mtrl_picker_header_toggle = 0x7f0a04f9;

  public static final int mtrl_picker_text_input_date = 0x7f0a04fa;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a04fb;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a04fc;

  public static final int mtrl_picker_title_text = 0x7f0a04fd;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a04fe;

  public static final int multiTrackContainer = 0x7f0a04ff;

  public static final int multiply = 0x7f0a0500;

  public static final int music_opt_panel = 0x7f0a0501;

  public static final int mute = 0x7f0a0502;

  public static final int nav_controller_view_tag = 0x7f0a0503;

  public static final int nav_host_fragment_container = 0x7f0a0504;

  public static final int nav_options_area = 0x7f0a0505;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0506;

  public static final int navigation_bar_item_icon_container = 0x7f0a0507;

  public static final int navigation_bar_item_icon_view = 0x7f0a0508;

  public static final int navigation_bar_item_labels_group = 0x7f0a0509;

  public static final int navigation_bar_item_large_label_view = 0x7f0a050a;

  public static final int navigation_bar_item_small_label_view = 0x7f0a050b;

  public static final int navigation_header_container = 0x7f0a050c;

  public static final int net_speed = 0x7f0a050d;

  /**
   * never, at offset 1294 (0x50e), comes before neverCompleteToEnd and neverCompleteToStart
   * because it is their prefix.
   */
  public static final int never = 0x7f0a050e;

  public static final int neverCompleteToEnd = 0x7f0a050f;

  public static final int neverCompleteToStart = 0x7f0a0510;

  public static final int next_video = 0x7f0a0511;

  public static final int no = 0x7f0a0512;

  public static final int noScroll = 0x7f0a0513;

  public static final int noState = 0x7f0a0514;

  /**
   * Offset 1301 (0x515). none and noState are separate fields; noState sorts first at 0x514
   * because 'S' is less than 'n'.
   */
  public static final int none = 0x7f0a0515;

  public static final int normal = 0x7f0a0516;

  public static final int north = 0x7f0a0517;

  public static final int notification_background = 0x7f0a0518;

  public static final int notification_main_column = 0x7f0a0519;

  public static final int notification_main_column_container = 0x7f0a051a;

  public static final int ns_award_mode = 0x7f0a051b;

  public static final int ns_end_hour = 0x7f0a051c;

  public static final int ns_floor = 0x7f0a051d;

  public static final int ns_industry = 0x7f0a051e;

  public static final int ns_industry_field = 0x7f0a051f;

  public static final int ns_start_hour = 0x7f0a0520;

  public static final int nsv_content = 0x7f0a0521;

  public static final int nsv_detail = 0x7f0a0522;

  public static final int off = 0x7f0a0523;

  public static final int ok_button = 0x7f0a0524;

  public static final int on = 0x7f0a0525;

  public static final int onAttachStateChangeListener = 0x7f0a0526;

  public static final int onDateChanged = 0x7f0a0527;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a0528;

  /**
   * one is 0x7f0a0529 (offset 1321), followed by one_half and one_quartern, which extend the same
   * prefix.
   */
  public static final int one = 0x7f0a0529;

  public static final int one_half = 0x7f0a052a;

  public static final int one_quartern = 0x7f0a052b;

  public static final int online_user_list_item_textview = 0x7f0a052c;

  public static final int open = 0x7f0a052d;

  public static final int origin = 0x7f0a052e;

  public static final int original = 0x7f0a052f;

  public static final int originalLayout = 0x7f0a0530;

  public static final int other = 0x7f0a0531;

  public static final int outline = 0x7f0a0532;

  public static final int outside = 0x7f0a0533;

  public static final int outward = 0x7f0a0534;

  public static final int oval = 0x7f0a0535;

  public static final int overlay = 0x7f0a0536;

  public static final int overshoot = 0x7f0a0537;

  public static final int packed = 0x7f0a0538;

  public static final int pager = 0x7f0a0539;

  public static final int panel_container = 0x7f0a053a;

  public static final int panel_menu_container = 0x7f0a053b;

  public static final int parallax = 0x7f0a053c;

  public static final int params_effect_view = 0x7f0a053d;

  public static final int parent = 0x7f0a053e;

  public static final int parentPanel = 0x7f0a053f;

  public static final int parentRelative = 0x7f0a0540;

  public static final int parent_matrix = 0x7f0a0541;

  public static final int passLayout = 0x7f0a0542;

  public static final int passWD_cancel = 0x7f0a0543;

  public static final int passWD_commit = 0x7f0a0544;

  public static final int passwordInput = 0x7f0a0545;

  public static final int password_toggle = 0x7f0a0546;

  public static final int path = 0x7f0a0547;

  public static final int pathRelative = 0x7f0a0548;

  public static final int pb_dialog_progress = 0x7f0a0549;

  public static final int pb_progress = 0x7f0a054a;

  public static final int pb_uploading = 0x7f0a054b;

  public static final int peekHeight = 0x7f0a054c;

  public static final int per_img = 0x7f0a054d;

  public static final int per_next = 0x7f0a054e;

  public static final int percent = 0x7f0a054f;

  public static final int permisson_tip = 0x7f0a0550;

  public static final int personal_third_viewpager = 0x7f0a0551;

  public static final int pie_chart_middle = 0x7f0a0552;

  public static final int pie_chart_outside = 0x7f0a0553;

  public static final int pin = 0x7f0a0554;

  public static final int pinking = 0x7f0a0555;

  public static final int play_indicator = 0x7f0a0556;

  public static final int play_options_area = 0x7f0a0557;

  public static final int play_progress = 0x7f0a0558;

  public static final int play_spped_seakbar = 0x7f0a0559;

  public static final int play_timestamp = 0x7f0a055a;

  public static final int player_image = 0x7f0a055b;

  public static final int player_surface = 0x7f0a055c;

  public static final int player_surface_view = 0x7f0a055d;

  public static final int player_view = 0x7f0a055e;

  public static final int player_view_exo = 0x7f0a055f;

  public static final int player_view_exo_thumbnail = 0x7f0a0560;

  public static final int player_view_mp = 0x7f0a0561;

  public static final int playview_container = 0x7f0a0562;

  public static final int popLayoutId = 0x7f0a0563;

  public static final int position = 0x7f0a0564;

  public static final int postLayout = 0x7f0a0565;

  public static final int post_details_list = 0x7f0a0566;

  public static final int post_details_map = 0x7f0a0567;

  public static final int postdetailsr_scroll = 0x7f0a0568;

  public static final int pressed = 0x7f0a0569;

  public static final int preview = 0x7f0a056a;

  public static final int progress = 0x7f0a056b;

  public static final int progress_bar = 0x7f0a056c;

  public static final int progress_circular = 0x7f0a056d;

  public static final int progress_download_video = 0x7f0a056e;

  public static final int progress_horizontal = 0x7f0a056f;

  public static final int progress_text = 0x7f0a0570;

  public static final int pushPrograssBar = 0x7f0a0571;

  public static final int quality_view = 0x7f0a0572;

  public static final int radio = 0x7f0a0573;

  public static final int radio_group_track_info = 0x7f0a0574;

  public static final int ratio = 0x7f0a0575;

  public static final int rb_alipay = 0x7f0a0576;

  public static final int rb_camera = 0x7f0a0577;

  public static final int rb_collect = 0x7f0a0578;

  public static final int rb_discover = 0x7f0a0579;

  public static final int rb_female = 0x7f0a057a;

  public static final int rb_footprint = 0x7f0a057b;

  public static final int rb_king = 0x7f0a057c;

  public static final int rb_level_advanced = 0x7f0a057d;

  public static final int rb_level_normal = 0x7f0a057e;

  public static final int rb_loop_close = 0x7f0a057f;

  public static final int rb_loop_open = 0x7f0a0580;

  public static final int rb_main = 0x7f0a0581;

  public static final int rb_male = 0x7f0a0582;

  public static final int rb_map = 0x7f0a0583;

  public static final int rb_me = 0x7f0a0584;

  public static final int rb_mine = 0x7f0a0585;

  public static final int rb_rank_day = 0x7f0a0586;

  public static final int rb_rank_month = 0x7f0a0587;

  public static final int rb_scale_aspect_fill = 0x7f0a0588;

  public static final int rb_scale_aspect_fit = 0x7f0a0589;

  public static final int rb_scale_to_fill = 0x7f0a058a;

  public static final int rb_setting = 0x7f0a058b;

  public static final int rb_speed_normal = 0x7f0a058c;

  public static final int rb_speed_onehalf = 0x7f0a058d;

  public static final int rb_speed_onequartern = 0x7f0a058e;

  public static final int rb_speed_twice = 0x7f0a058f;

  public static final int rb_task = 0x7f0a0590;

  public static final int rb_wallet = 0x7f0a0591;

  public static final int rb_wechat = 0x7f0a0592;

  public static final int rec = 0x7f0a0593;

  public static final int record = 0x7f0a0594;

  public static final int rect = 0x7f0a0595;

  public static final int rectangle = 0x7f0a0596;

  public static final int rectangle_rounded_corner = 0x7f0a0597;

  public static final int rectangles = 0x7f0a0598;

  public static final int recycler_bottom_menu = 0x7f0a0599;

  /**
   * recycler_view (0x59a, offset 1434) and recyclerview (0x59b) are separate adjacent fields; '_'
   * is less than 'v', so the underscore form comes first.
   */
  public static final int recycler_view = 0x7f0a059a;

  public static final int recyclerview = 0x7f0a059b;

  public static final int redden = 0x7f0a059c;

  public static final int refresh = 0x7f0a059d;

  public static final int refresh_btn = 0x7f0a059e;

  public static final int refresh_close_btn = 0x7f0a059f;

  public static final int refresh_open_btn = 0x7f0a05a0;

  public static final int refresh_view = 0x7f0a05a1;

  public static final int registerBtn = 0x7f0a05a2;

  public static final int register_code = 0x7f0a05a3;

  public static final int register_code_btn = 0x7f0a05a4;

  public static final int register_pho = 0x7f0a05a5;

  public static final int release_btn = 0x7f0a05a6;

  public static final int release_location_tv = 0x7f0a05a7;

  public static final int render = 0x7f0a05a8;

  public static final int repeat = 0x7f0a05a9;

  public static final int replace_btn = 0x7f0a05aa;

  public static final int replay = 0x7f0a05ab;

  public static final int replay_icon = 0x7f0a05ac;

  public static final int replay_layout = 0x7f0a05ad;

  public static final int resource_image = 0x7f0a05ae;

  public static final int resource_image_view = 0x7f0a05af;

  public static final int resource_name = 0x7f0a05b0;

  public static final int restart_or_pause = 0x7f0a05b1;

  public static final int retry = 0x7f0a05b2;

  public static final int retry_btn = 0x7f0a05b3;

  public static final int reverseSawtooth = 0x7f0a05b4;

  public static final int rg_beauty_mode = 0x7f0a05b5;

  public static final int rg_bottom = 0x7f0a05b6;

  public static final int rg_gender = 0x7f0a05b7;

  public static final int rg_pay = 0x7f0a05b8;

  public static final int rg_quality_list = 0x7f0a05b9;

  public static final int rg_rank = 0x7f0a05ba;

  public static final int rg_top = 0x7f0a05bb;

  /**
   * right is at offset 1468 (0x5bc). 0x5bc = 5*256 + 11*16 + 12 = 1468.
   */
  public static final int right = 0x7f0a05bc;

  public static final int rightMoveBar = 0x7f0a05bd;

  public static final int rightToLeft = 0x7f0a05be;

  public static final int right_icon = 0x7f0a05bf;

  public static final int right_page = 0x7f0a05c0;

  public static final int right_side = 0x7f0a05c1;

  public static final int riv_avatar = 0x7f0a05c2;

  public static final int rlRichpushTitleBar = 0x7f0a05c3;

  public static final int rl_bottom = 0x7f0a05c4;

  public static final int rl_download_manager_content = 0x7f0a05c5;

  public static final int rl_download_manager_edit = 0x7f0a05c6;

  public static final int rl_download_manager_edit_default = 0x7f0a05c7;

  public static final int rl_download_manager_edit_layout = 0x7f0a05c8;

  public static final int rl_download_video_cover_stats = 0x7f0a05c9;

  public static final int rl_empty_view = 0x7f0a05ca;

  public static final int rl_item_hint = 0x7f0a05cb;

  public static final int rl_msg = 0x7f0a05cc;

  public static final int rl_select = 0x7f0a05cd;

  public static final int rl_speed_control = 0x7f0a05ce;

  public static final int rl_title_area = 0x7f0a05cf;

  public static final int rl_video_download_info_stats = 0x7f0a05d0;

  public static final int root = 0x7f0a05d1;

  public static final int root_layout = 0x7f0a05d2;

  public static final int root_view = 0x7f0a05d3;

  public static final int rotate_scroll_wheel = 0x7f0a05d4;

  public static final int round = 0x7f0a05d5;

  public static final int rounded = 0x7f0a05d6;

  public static final int row_index_key = 0x7f0a05d7;

  public static final int rtl = 0x7f0a05d8;

  public static final int rv_mv_chooser = 0x7f0a05d9;

  public static final int rv_rvg_pager = 0x7f0a05da;

  public static final int rv_selected_video = 0x7f0a05db;

  public static final int ryv_account = 0x7f0a05dc;

  public static final int ryv_address = 0x7f0a05dd;

  public static final int ryv_bill = 0x7f0a05de;

  public static final int ryv_city = 0x7f0a05df;

  public static final int ryv_comment = 0x7f0a05e0;

  public static final int ryv_content = 0x7f0a05e1;

  public static final int ryv_header = 0x7f0a05e2;

  public static final int ryv_identify = 0x7f0a05e3;

  public static final int ryv_image = 0x7f0a05e4;

  public static final int ryv_money = 0x7f0a05e5;

  public static final int ryv_post = 0x7f0a05e6;

  public static final int ryv_rank = 0x7f0a05e7;

  public static final int ryv_red_rank = 0x7f0a05e8;

  public static final int ryv_reward = 0x7f0a05e9;

  public static final int ryv_sign = 0x7f0a05ea;

  public static final int ryv_video_check = 0x7f0a05eb;

  public static final int sans = 0x7f0a05ec;

  public static final int save_non_transition_alpha = 0x7f0a05ed;

  public static final int save_overlay_view = 0x7f0a05ee;

  public static final int sawtooth = 0x7f0a05ef;

  public static final int sb_beauty_seek = 0x7f0a05f0;

  public static final int sb_select = 0x7f0a05f1;

  /**
   * scale, at offset 1522 (0x5f2), is separate from Scale at 0x20 near the top; the values differ
   * by 1490.
   */
  public static final int scale = 0x7f0a05f2;

  public static final int scale_scroll_wheel = 0x7f0a05f3;

  public static final int scissors_btn = 0x7f0a05f4;

  public static final int screen = 0x7f0a05f5;

  public static final int screen_cost_fl = 0x7f0a05f6;

  public static final int scroll = 0x7f0a05f7;

  public static final int scrollIndicatorDown = 0x7f0a05f8;

  public static final int scrollIndicatorUp = 0x7f0a05f9;

  /**
   * scrollView (0x5fa, offset 1530) comes before scroll_view (0x5fb) because 'V' (0x56) is less
   * than '_' (0x5F). This is the opposite order from the recycler pair, where a lowercase letter
   * followed the underscore.
   */
  public static final int scrollView = 0x7f0a05fa;

  public static final int scroll_view = 0x7f0a05fb;

  public static final int scrollable = 0x7f0a05fc;

  public static final int scuToken = 0x7f0a05fd;

  public static final int search_badge = 0x7f0a05fe;

  public static final int search_bar = 0x7f0a05ff;

  public static final int search_bar_text_view = 0x7f0a0600;

  public static final int search_button = 0x7f0a0601;

  public static final int search_close_btn = 0x7f0a0602;

  public static final int search_edit_frame = 0x7f0a0603;

  public static final int search_go_btn = 0x7f0a0604;

  public static final int search_mag_icon = 0x7f0a0605;

  public static final int search_plate = 0x7f0a0606;

  public static final int search_src_text = 0x7f0a0607;

  public static final int search_view_background = 0x7f0a0608;

  public static final int search_view_clear_button = 0x7f0a0609;

  public static final int search_view_content_container = 0x7f0a060a;

  public static final int search_view_divider = 0x7f0a060b;

  public static final int search_view_dummy_toolbar = 0x7f0a060c;

  public static final int search_view_edit_text = 0x7f0a060d;

  public static final int search_view_header_container = 0x7f0a060e;

  public static final int search_view_root = 0x7f0a060f;

  public static final int search_view_scrim = 0x7f0a0610;

  public static final int search_view_search_prefix = 0x7f0a0611;

  public static final int search_view_status_bar_spacer = 0x7f0a0612;

  public static final int search_view_toolbar = 0x7f0a0613;

  public static final int search_view_toolbar_container = 0x7f0a0614;

  public static final int search_voice_btn = 0x7f0a0615;

  public static final int seek = 0x7f0a0616;

  public static final int seek_alpha = 0x7f0a0617;

  public static final int seek_bar = 0x7f0a0618;

  public static final int seek_bar_0 = 0x7f0a0619;

  public static final int seek_bar_1 = 0x7f0a061a;

  public static final int seek_bar_2 = 0x7f0a061b;

  public static final int seek_bar_3 = 0x7f0a061c;

  public static final int seek_bar_4 = 0x7f0a061d;

  public static final int seek_bar_similarity = 0x7f0a061e;

  public static final int seek_bar_smoothness = 0x7f0a061f;

  public static final int seek_bar_spill_reduce = 0x7f0a0620;

  public static final int seek_blur = 0x7f0a0621;

  public static final int seek_duration_tip_layout = 0x7f0a0622;

  public static final int seek_light = 0x7f0a0623;

  public static final int seek_pinking = 0x7f0a0624;

  public static final int seek_play_duration = 0x7f0a0625;

  public static final int seek_play_duration_tv = 0x7f0a0626;

  public static final int seek_progress_play_duration = 0x7f0a0627;

  public static final int seek_redden = 0x7f0a0628;

  public static final int seek_region = 0x7f0a0629;

  public static final int seek_speed = 0x7f0a062a;

  public static final int seek_video_duration = 0x7f0a062b;

  public static final int seek_video_duration_tv = 0x7f0a062c;

  public static final int seek_voice = 0x7f0a062d;

  public static final int seek_whiten = 0x7f0a062e;

  public static final int seekbar = 0x7f0a062f;

  public static final int seekbar_effect_params = 0x7f0a0630;

  public static final int select_dialog_listview = 0x7f0a0631;

  public static final int select_icon = 0x7f0a0632;

  public static final int selected = 0x7f0a0633;

  public static final int selected_album = 0x7f0a0634;

  public static final int selection_type = 0x7f0a0635;

  public static final int serif = 0x7f0a0636;

  public static final int shadow = 0x7f0a0637;

  public static final int share = 0x7f0a0638;

  public static final int share_btn = 0x7f0a0639;

  public static final int sharedValueSet = 0x7f0a063a;

  public static final int sharedValueUnset = 0x7f0a063b;

  public static final int shortcut = 0x7f0a063c;

  public static final int showCustom = 0x7f0a063d;

  public static final int showHome = 0x7f0a063e;

  public static final int showTitle = 0x7f0a063f;

  public static final int sides = 0x7f0a0640;

  public static final int sin = 0x7f0a0641;

  /**
   * six is 0x7f0a0642, offset 1602, again unrelated to the number in its name.
   */
  public static final int six = 0x7f0a0642;

  public static final int size = 0x7f0a0643;

  public static final int skeleton_view = 0x7f0a0644;

  public static final int skipCollapsed = 0x7f0a0645;

  public static final int skipped = 0x7f0a0646;

  public static final int slide = 0x7f0a0647;

  public static final int sliding_layout = 0x7f0a0648;

  public static final int sliding_pane_detail_container = 0x7f0a0649;

  public static final int sliding_pane_layout = 0x7f0a064a;

  public static final int snackbar_action = 0x7f0a064b;

  public static final int snackbar_text = 0x7f0a064c;

  public static final int snap = 0x7f0a064d;

  public static final int snapMargins = 0x7f0a064e;

  public static final int solo = 0x7f0a064f;

  public static final int sort_video_layout = 0x7f0a0650;

  public static final int south = 0x7f0a0651;

  public static final int spacer = 0x7f0a0652;

  public static final int special_effects_controller_view_tag = 0x7f0a0653;

  public static final int speed_group = 0x7f0a0654;

  public static final int speed_panel_space = 0x7f0a0655;

  public static final int speed_tip = 0x7f0a0656;

  public static final int speed_view = 0x7f0a0657;

  public static final int spherical_gl_surface_view = 0x7f0a0658;

  public static final int splash_view = 0x7f0a0659;

  public static final int splashscreen_icon_view = 0x7f0a065a;

  public static final int spline = 0x7f0a065b;

  public static final int split_action_bar = 0x7f0a065c;

  public static final int spread = 0x7f0a065d;

  public static final int spread_inside = 0x7f0a065e;

  public static final int spring = 0x7f0a065f;

  public static final int square = 0x7f0a0660;

  public static final int src_atop = 0x7f0a0661;

  public static final int src_in = 0x7f0a0662;

  public static final int src_over = 0x7f0a0663;

  public static final int srl_classics_arrow = 0x7f0a0664;

  public static final int srl_classics_progress = 0x7f0a0665;

  public static final int srl_classics_title = 0x7f0a0666;

  public static final int srl_tag = 0x7f0a0667;

  public static final int standard = 0x7f0a0668;

  public static final int stars = 0x7f0a0669;

  /**
   * start, at offset 1642 (0x66a), follows stars because 't' is greater than 's' at the fifth
   * character. It precedes startHorizontal and the other start-prefixed names.
   */
  public static final int start = 0x7f0a066a;

  public static final int startHorizontal = 0x7f0a066b;

  public static final int startToEnd = 0x7f0a066c;

  public static final int startVertical = 0x7f0a066d;

  public static final int start_import = 0x7f0a066e;

  public static final int state_aspect_ratio = 0x7f0a066f;

  public static final int state_rotate = 0x7f0a0670;

  public static final int state_scale = 0x7f0a0671;

  public static final int staticLayout = 0x7f0a0672;

  public static final int staticPostLayout = 0x7f0a0673;

  public static final int status_bar_latest_event_content = 0x7f0a0674;

  public static final int stickerBorder = 0x7f0a0675;

  public static final int stickerControllerDelete = 0x7f0a0676;

  public static final int stickerControllerTransform = 0x7f0a0677;

  public static final int stickerEditPanelPage = 0x7f0a0678;

  public static final int sticker_mask = 0x7f0a0679;

  public static final int stop = 0x7f0a067a;

  public static final int stop_play = 0x7f0a067b;

  public static final int stretch = 0x7f0a067c;

  public static final int stroke = 0x7f0a067d;

  public static final int sts_view = 0x7f0a067e;

  public static final int subTrack = 0x7f0a067f;

  public static final int sub_layout = 0x7f0a0680;

  public static final int submenuarrow = 0x7f0a0681;

  public static final int submit_area = 0x7f0a0682;

  public static final int supportScrollUp = 0x7f0a0683;

  public static final int sure = 0x7f0a0684;

  public static final int surface_container = 0x7f0a0685;

  public static final int surface_view = 0x7f0a0686;

  public static final int sv_address = 0x7f0a0687;

  public static final int sw_at = 0x7f0a0688;

  public static final int sw_award = 0x7f0a0689;

  public static final int sw_black = 0x7f0a068a;

  public static final int sw_box = 0x7f0a068b;

  public static final int sw_comment = 0x7f0a068c;

  public static final int sw_contact = 0x7f0a068d;

  public static final int sw_fingerprint = 0x7f0a068e;

  public static final int sw_follow_video = 0x7f0a068f;

  public static final int sw_footprint = 0x7f0a0690;

  public static final int sw_friend = 0x7f0a0691;

  public static final int sw_letter = 0x7f0a0692;

  public static final int sw_myself = 0x7f0a0693;

  public static final int sw_on_off = 0x7f0a0694;

  public static final int sw_recommend_video = 0x7f0a0695;

  public static final int tabMode = 0x7f0a0696;

  public static final int tab_divider = 0x7f0a0697;

  public static final int tab_item_line = 0x7f0a0698;

  public static final int tab_item_title = 0x7f0a0699;

  public static final int tab_layout = 0x7f0a069a;

  public static final int tab_recyclerview = 0x7f0a069b;

  public static final int tag_accessibility_actions = 0x7f0a069c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a069d;

  public static final int tag_accessibility_heading = 0x7f0a069e;

  public static final int tag_accessibility_pane_title = 0x7f0a069f;

  public static final int tag_first = 0x7f0a06a0;

  public static final int tag_on_apply_window_listener = 0x7f0a06a1;

  public static final int tag_on_receive_content_listener = 0x7f0a06a2;

  public static final int tag_on_receive_content_mime_types = 0x7f0a06a3;

  public static final int tag_screen_reader_focusable = 0x7f0a06a4;

  public static final int tag_state_description = 0x7f0a06a5;

  public static final int tag_transition_group = 0x7f0a06a6;

  public static final int tag_unhandled_key_event_manager = 0x7f0a06a7;

  public static final int tag_unhandled_key_listeners = 0x7f0a06a8;

  public static final int tag_window_insets_animation_callback = 0x7f0a06a9;

  public static final int template_description = 0x7f0a06aa;

  public static final int template_list = 0x7f0a06ab;

  public static final int template_name = 0x7f0a06ac;

  /**
   * text, at offset 1709 (0x6ad), is followed by text2, the camel-case text names, textWatcher,
   * and only then text_content at 0x6b9. Digits sort before uppercase letters, which sort before
   * '_'.
   */
  public static final int text = 0x7f0a06ad;

  public static final int text2 = 0x7f0a06ae;

  public static final int textEnd = 0x7f0a06af;

  public static final int textSpacerNoButtons = 0x7f0a06b0;

  public static final int textSpacerNoTitle = 0x7f0a06b1;

  public static final int textStart = 0x7f0a06b2;

  public static final int textTile = 0x7f0a06b3;

  public static final int textTop = 0x7f0a06b4;

  public static final int textView = 0x7f0a06b5;

  public static final int textView2 = 0x7f0a06b6;

  public static final int textView4 = 0x7f0a06b7;

  public static final int textWatcher = 0x7f0a06b8;

  public static final int text_content = 0x7f0a06b9;

  public static final int text_cover = 0x7f0a06ba;

  public static final int text_edit = 0x7f0a06bb;

  public static final int text_edit_layout = 0x7f0a06bc;

  public static final int text_input_end_icon = 0x7f0a06bd;

  public static final int text_input_error_icon = 0x7f0a06be;

  public static final int text_input_start_icon = 0x7f0a06bf;

  public static final int text_layout = 0x7f0a06c0;

  public static final int text_title = 0x7f0a06c1;

  public static final int text_view_crop = 0x7f0a06c2;

  public static final int text_view_rotate = 0x7f0a06c3;

  public static final int text_view_scale = 0x7f0a06c4;

  public static final int text_view_spinner = 0x7f0a06c5;

  public static final int textinput_counter = 0x7f0a06c6;

  public static final int textinput_error = 0x7f0a06c7;

  public static final int textinput_helper_text = 0x7f0a06c8;

  public static final int textinput_placeholder = 0x7f0a06c9;

  public static final int textinput_prefix_text = 0x7f0a06ca;

  public static final int textinput_suffix_text = 0x7f0a06cb;

  public static final int texture_view = 0x7f0a06cc;

  public static final int thumb_image = 0x7f0a06cd;

  public static final int thumb_sticker1 = 0x7f0a06ce;

  public static final int thumb_sticker2 = 0x7f0a06cf;

  public static final int thumb_sticker3 = 0x7f0a06d0;

  public static final int time = 0x7f0a06d1;

  public static final int time_length = 0x7f0a06d2;

  public static final int tip_text = 0x7f0a06d3;

  public static final int title = 0x7f0a06d4;

  public static final int titleDividerNoCustom = 0x7f0a06d5;

  /**
   * title_1 is at offset 1750 (0x6d6), followed by title_10 and title_11, with title_2 at 0x6d9.
   * title_9 comes last at 0x6e0 because '9' is the largest digit.
   */
  public static final int title_1 = 0x7f0a06d6;

  public static final int title_10 = 0x7f0a06d7;

  public static final int title_11 = 0x7f0a06d8;

  public static final int title_2 = 0x7f0a06d9;

  public static final int title_3 = 0x7f0a06da;

  public static final int title_4 = 0x7f0a06db;

  public static final int title_5 = 0x7f0a06dc;

  public static final int title_6 = 0x7f0a06dd;

  public static final int title_7 = 0x7f0a06de;

  public static final int title_8 = 0x7f0a06df;

  public static final int title_9 = 0x7f0a06e0;

  public static final int title_bar = 0x7f0a06e1;

  public static final int title_container = 0x7f0a06e2;

  public static final int title_divider = 0x7f0a06e3;

  public static final int title_line = 0x7f0a06e4;

  public static final int title_name = 0x7f0a06e5;

  public static final int title_template = 0x7f0a06e6;

  public static final int titlebar = 0x7f0a06e7;

  public static final int titlebar_ib1_right_first = 0x7f0a06e8;

  public static final int titlebar_ib1_right_second = 0x7f0a06e9;

  public static final int titlebar_ib_left_first = 0x7f0a06ea;

  public static final int titlebar_ib_left_second = 0x7f0a06eb;

  public static final int titlebar_ib_right_first = 0x7f0a06ec;

  public static final int titlebar_ib_right_second = 0x7f0a06ed;

  public static final int titlebar_ib_right_third = 0x7f0a06ee;

  public static final int titlebar_tv_middle = 0x7f0a06ef;

  public static final int titlebar_tv_middle_left = 0x7f0a06f0;

  public static final int titlebar_tv_right_first = 0x7f0a06f1;

  public static final int titleholderview = 0x7f0a06f2;

  public static final int toast_content = 0x7f0a06f3;

  public static final int toast_msg_tv = 0x7f0a06f4;

  public static final int toggle = 0x7f0a06f5;

  public static final int toolbar = 0x7f0a06f6;

  public static final int toolbar_title = 0x7f0a06f7;

  /**
   * top, at offset 1784 (0x6f8), differs from TOP_END and TOP_START (0x21, 0x22) only by case, so
   * it is a different field with a different value.
   */
  public static final int top = 0x7f0a06f8;

  public static final int topPanel = 0x7f0a06f9;

  public static final int top_shadow = 0x7f0a06fa;

  public static final int top_toolbar = 0x7f0a06fb;

  public static final int topbar = 0x7f0a06fc;

  public static final int topic_item_address = 0x7f0a06fd;

  public static final int topic_item_address_time = 0x7f0a06fe;

  public static final int topic_item_content = 0x7f0a06ff;

  public static final int topic_item_location = 0x7f0a0700;

  public static final int topic_item_message = 0x7f0a0701;

  public static final int topic_item_name = 0x7f0a0702;

  public static final int topic_item_redenevlope = 0x7f0a0703;

  public static final int topic_item_share = 0x7f0a0704;

  public static final int topic_number = 0x7f0a0705;

  public static final int touch_outside = 0x7f0a0706;

  public static final int trackBottomLine = 0x7f0a0707;

  public static final int trackLayout = 0x7f0a0708;

  public static final int trackLeftLine = 0x7f0a0709;

  public static final int trackRightLine = 0x7f0a070a;

  public static final int trackTopLine = 0x7f0a070b;

  public static final int track_container = 0x7f0a070c;

  public static final int transitionToEnd = 0x7f0a070d;

  public static final int transitionToStart = 0x7f0a070e;

  public static final int transition_current_scene = 0x7f0a070f;

  public static final int transition_layout_save = 0x7f0a0710;

  public static final int transition_position = 0x7f0a0711;

  public static final int transition_scene_layoutid_cache = 0x7f0a0712;

  public static final int transition_transform = 0x7f0a0713;

  public static final int triangle = 0x7f0a0714;

  public static final int trim_root = 0x7f0a0715;

  /**
   * tv is at offset 1814 (0x716). The four tvX camel-case names follow at 0x717 to 0x71a, ahead of
   * all tv_ names because uppercase letters are less than '_'.
   */
  public static final int tv = 0x7f0a0716;

  public static final int tvDesc = 0x7f0a0717;

  public static final int tvMixStatus = 0x7f0a0718;

  public static final int tvName = 0x7f0a0719;

  public static final int tvRichpushTitle = 0x7f0a071a;

  /**
   * The tv_ fields run from tv_account at 0x71b (offset 1819) to tv_xiangce at 0x7f5 (offset
   * 2037), 219 fields in all: 2037 - 1819 + 1 = 219.
   */
  public static final int tv_account = 0x7f0a071b;

  public static final int tv_action_title = 0x7f0a071c;

  public static final int tv_add = 0x7f0a071d;

  public static final int tv_add_download_view_size = 0x7f0a071e;

  public static final int tv_add_download_view_title = 0x7f0a071f;

  public static final int tv_address = 0x7f0a0720;

  public static final int tv_agent = 0x7f0a0721;

  public static final int tv_agree = 0x7f0a0722;

  public static final int tv_agree_always = 0x7f0a0723;

  public static final int tv_agreement = 0x7f0a0724;

  public static final int tv_alipay = 0x7f0a0725;

  public static final int tv_alivc_commit_id = 0x7f0a0726;

  public static final int tv_alpha = 0x7f0a0727;

  public static final int tv_alpha_value = 0x7f0a0728;

  public static final int tv_amount = 0x7f0a0729;

  public static final int tv_android_commit_id = 0x7f0a072a;

  public static final int tv_artist = 0x7f0a072b;

  public static final int tv_audio = 0x7f0a072c;

  public static final int tv_audio_bitrate_title = 0x7f0a072d;

  public static final int tv_audio_decoder = 0x7f0a072e;

  public static final int tv_audio_decoder_title = 0x7f0a072f;

  public static final int tv_audio_hardware_title = 0x7f0a0730;

  public static final int tv_auth_vip_status = 0x7f0a0731;

  public static final int tv_author = 0x7f0a0732;

  public static final int tv_autofs_status = 0x7f0a0733;

  public static final int tv_back = 0x7f0a0734;

  public static final int tv_back_detail = 0x7f0a0735;

  public static final int tv_baidu = 0x7f0a0736;

  public static final int tv_balance = 0x7f0a0737;

  public static final int tv_barrage = 0x7f0a0738;

  public static final int tv_beauty_sdk_type = 0x7f0a0739;

  public static final int tv_beauty_text = 0x7f0a073a;

  public static final int tv_birthday = 0x7f0a073b;

  public static final int tv_bitrate = 0x7f0a073c;

  public static final int tv_blur = 0x7f0a073d;

  public static final int tv_build_id = 0x7f0a073e;

  public static final int tv_camera = 0x7f0a073f;

  public static final int tv_cancel = 0x7f0a0740;

  public static final int tv_cast_screen = 0x7f0a0741;

  public static final int tv_category_name_source = 0x7f0a0742;

  public static final int tv_change_next = 0x7f0a0743;

  public static final int tv_city = 0x7f0a0744;

  public static final int tv_city_list = 0x7f0a0745;

  public static final int tv_clip = 0x7f0a0746;

  public static final int tv_close_bottom_check = 0x7f0a0747;

  public static final int tv_collect = 0x7f0a0748;

  public static final int tv_collect_task = 0x7f0a0749;

  public static final int tv_comment = 0x7f0a074a;

  public static final int tv_comment_item_content = 0x7f0a074b;

  public static final int tv_comment_item_name = 0x7f0a074c;

  public static final int tv_complete = 0x7f0a074d;

  public static final int tv_confirm = 0x7f0a074e;

  public static final int tv_content = 0x7f0a074f;

  public static final int tv_copyright = 0x7f0a0750;

  public static final int tv_count = 0x7f0a0751;

  public static final int tv_countdown = 0x7f0a0752;

  public static final int tv_cur_time = 0x7f0a0753;

  public static final int tv_current_video = 0x7f0a0754;

  public static final int tv_def_copyright = 0x7f0a0755;

  public static final int tv_default = 0x7f0a0756;

  public static final int tv_definition = 0x7f0a0757;

  public static final int tv_delete = 0x7f0a0758;

  public static final int tv_delete_all = 0x7f0a0759;

  public static final int tv_desc = 0x7f0a075a;

  public static final int tv_description = 0x7f0a075b;

  public static final int tv_device_name = 0x7f0a075c;

  public static final int tv_dialog_message = 0x7f0a075d;

  public static final int tv_dialog_progress = 0x7f0a075e;

  public static final int tv_dialog_title = 0x7f0a075f;

  public static final int tv_discover = 0x7f0a0760;

  public static final int tv_done = 0x7f0a0761;

  public static final int tv_dot_msg = 0x7f0a0762;

  public static final int tv_down_manager = 0x7f0a0763;

  public static final int tv_download = 0x7f0a0764;

  public static final int tv_download_video_current_speed = 0x7f0a0765;

  public static final int tv_download_video_stats = 0x7f0a0766;

  public static final int tv_duration = 0x7f0a0767;

  public static final int tv_duration_title = 0x7f0a0768;

  public static final int tv_duration_value = 0x7f0a0769;

  public static final int tv_edit = 0x7f0a076a;

  public static final int tv_editor_music = 0x7f0a076b;

  public static final int tv_editor_text = 0x7f0a076c;

  public static final int tv_editor_video = 0x7f0a076d;

  public static final int tv_effect = 0x7f0a076e;

  public static final int tv_effect_params_name = 0x7f0a076f;

  public static final int tv_email = 0x7f0a0770;

  public static final int tv_end_date = 0x7f0a0771;

  public static final int tv_end_time = 0x7f0a0772;

  public static final int tv_exit = 0x7f0a0773;

  public static final int tv_exit_login = 0x7f0a0774;

  public static final int tv_fans_count = 0x7f0a0775;

  public static final int tv_faster = 0x7f0a0776;

  public static final int tv_filter = 0x7f0a0777;

  public static final int tv_filter_name = 0x7f0a0778;

  public static final int tv_finish = 0x7f0a0779;

  public static final int tv_follow_count = 0x7f0a077a;

  public static final int tv_footprint_count = 0x7f0a077b;

  public static final int tv_forget = 0x7f0a077c;

  public static final int tv_framepreviewmode = 0x7f0a077d;

  public static final int tv_freeze = 0x7f0a077e;

  public static final int tv_friend_count = 0x7f0a077f;

  public static final int tv_gaode = 0x7f0a0780;

  public static final int tv_gender = 0x7f0a0781;

  public static final int tv_get_code = 0x7f0a0782;

  public static final int tv_get_idcode = 0x7f0a0783;

  public static final int tv_get_riginalPhone = 0x7f0a0784;

  public static final int tv_google = 0x7f0a0785;

  public static final int tv_group_name = 0x7f0a0786;

  public static final int tv_hot_topic = 0x7f0a0787;

  public static final int tv_idcode = 0x7f0a0788;

  public static final int tv_identify = 0x7f0a0789;

  public static final int tv_info = 0x7f0a078a;

  public static final int tv_item_hint = 0x7f0a078b;

  public static final int tv_item_title = 0x7f0a078c;

  public static final int tv_last = 0x7f0a078d;

  public static final int tv_letter = 0x7f0a078e;

  public static final int tv_like = 0x7f0a078f;

  public static final int tv_location = 0x7f0a0790;

  public static final int tv_location_city = 0x7f0a0791;

  public static final int tv_login = 0x7f0a0792;

  public static final int tv_mark = 0x7f0a0793;

  public static final int tv_message = 0x7f0a0794;

  public static final int tv_module = 0x7f0a0795;

  public static final int tv_music = 0x7f0a0796;

  public static final int tv_name = 0x7f0a0797;

  public static final int tv_next = 0x7f0a0798;

  public static final int tv_nick = 0x7f0a0799;

  public static final int tv_now = 0x7f0a079a;

  public static final int tv_number = 0x7f0a079b;

  public static final int tv_operate_title = 0x7f0a079c;

  public static final int tv_pager = 0x7f0a079d;

  public static final int tv_paizhao = 0x7f0a079e;

  public static final int tv_pay_status = 0x7f0a079f;

  public static final int tv_phone = 0x7f0a07a0;

  public static final int tv_photo = 0x7f0a07a1;

  public static final int tv_play_count = 0x7f0a07a2;

  public static final int tv_play_position = 0x7f0a07a3;

  public static final int tv_postId = 0x7f0a07a4;

  public static final int tv_post_details_reply = 0x7f0a07a5;

  public static final int tv_post_details_time = 0x7f0a07a6;

  public static final int tv_post_id = 0x7f0a07a7;

  public static final int tv_privacy = 0x7f0a07a8;

  public static final int tv_progress = 0x7f0a07a9;

  public static final int tv_prompt = 0x7f0a07aa;

  public static final int tv_publish = 0x7f0a07ab;

  public static final int tv_pwd_status = 0x7f0a07ac;

  public static final int tv_ratio = 0x7f0a07ad;

  public static final int tv_reason = 0x7f0a07ae;

  public static final int tv_recharge = 0x7f0a07af;

  public static final int tv_red = 0x7f0a07b0;

  public static final int tv_red_list = 0x7f0a07b1;

  public static final int tv_refresh = 0x7f0a07b2;

  public static final int tv_region = 0x7f0a07b3;

  public static final int tv_region_value = 0x7f0a07b4;

  public static final int tv_reply = 0x7f0a07b5;

  public static final int tv_restart = 0x7f0a07b6;

  public static final int tv_resume = 0x7f0a07b7;

  public static final int tv_reward = 0x7f0a07b8;

  public static final int tv_right = 0x7f0a07b9;

  public static final int tv_scale_model_title = 0x7f0a07ba;

  public static final int tv_screen_cost_change_device = 0x7f0a07bb;

  public static final int tv_screen_cost_state = 0x7f0a07bc;

  public static final int tv_search_state_name = 0x7f0a07bd;

  public static final int tv_section_item_title = 0x7f0a07be;

  public static final int tv_send = 0x7f0a07bf;

  public static final int tv_share = 0x7f0a07c0;

  public static final int tv_sidebar_hint = 0x7f0a07c1;

  public static final int tv_sign = 0x7f0a07c2;

  public static final int tv_size = 0x7f0a07c3;

  public static final int tv_small_duration = 0x7f0a07c4;

  public static final int tv_speed = 0x7f0a07c5;

  public static final int tv_speed_value = 0x7f0a07c6;

  public static final int tv_src_commit_id = 0x7f0a07c7;

  public static final int tv_start_date = 0x7f0a07c8;

  public static final int tv_start_time = 0x7f0a07c9;

  public static final int tv_status = 0x7f0a07ca;

  public static final int tv_submit = 0x7f0a07cb;

  public static final int tv_subtitle = 0x7f0a07cc;

  public static final int tv_sure = 0x7f0a07cd;

  public static final int tv_task_detail = 0x7f0a07ce;

  public static final int tv_task_id = 0x7f0a07cf;

  public static final int tv_tengxun = 0x7f0a07d0;

  public static final int tv_text_show = 0x7f0a07d1;

  public static final int tv_time = 0x7f0a07d2;

  public static final int tv_tip = 0x7f0a07d3;

  public static final int tv_tip_amount = 0x7f0a07d4;

  public static final int tv_tips = 0x7f0a07d5;

  public static final int tv_title = 0x7f0a07d6;

  public static final int tv_toast_msg = 0x7f0a07d7;

  public static final int tv_total = 0x7f0a07d8;

  public static final int tv_trailer_open = 0x7f0a07d9;

  public static final int tv_trailer_tip = 0x7f0a07da;

  public static final int tv_unread_count = 0x7f0a07db;

  public static final int tv_user_name = 0x7f0a07dc;

  public static final int tv_user_nick = 0x7f0a07dd;

  public static final int tv_username = 0x7f0a07de;

  public static final int tv_version = 0x7f0a07df;

  public static final int tv_video_bitrate_title = 0x7f0a07e0;

  public static final int tv_video_codec = 0x7f0a07e1;

  public static final int tv_video_color_standard_title = 0x7f0a07e2;

  public static final int tv_video_crop_mode = 0x7f0a07e3;

  public static final int tv_video_decoder = 0x7f0a07e4;

  public static final int tv_video_decoder_title = 0x7f0a07e5;

  public static final int tv_video_drop_frame = 0x7f0a07e6;

  public static final int tv_video_drop_frame_title = 0x7f0a07e7;

  public static final int tv_video_duration = 0x7f0a07e8;

  public static final int tv_video_fps = 0x7f0a07e9;

  public static final int tv_video_framerate_title = 0x7f0a07ea;

  public static final int tv_video_hardware_title = 0x7f0a07eb;

  public static final int tv_video_info = 0x7f0a07ec;

  public static final int tv_video_quality = 0x7f0a07ed;

  public static final int tv_video_ratio = 0x7f0a07ee;

  public static final int tv_video_resolution = 0x7f0a07ef;

  public static final int tv_video_resolution_title = 0x7f0a07f0;

  public static final int tv_video_title = 0x7f0a07f1;

  public static final int tv_video_total_size = 0x7f0a07f2;

  public static final int tv_welcom = 0x7f0a07f3;

  public static final int tv_withdraw = 0x7f0a07f4;

  /**
   * Last tv_ field, at offset 2037. The next field, two, is at 0x7f6.
   */
  public static final int tv_xiangce = 0x7f0a07f5;

  /**
   * two is 0x7f0a07f6, offset 2038, so its numeric value has no link to the word.
   */
  public static final int two = 0x7f0a07f6;

  /**
   * Offset 2039 (0x7f7). ucrop precedes ucrop_frame and ucrop_photobox because it is their prefix,
   * and "frame" precedes "photobox" ('f' is less than 'p').
   */
  public static final int ucrop = 0x7f0a07f7;

  public static final int ucrop_frame = 0x7f0a07f8;

  public static final int ucrop_photobox = 0x7f0a07f9;

  public static final int ugsv_edit_after_record = 0x7f0a07fa;

  public static final int ugsv_editor_ae_check_all = 0x7f0a07fb;

  public static final int ugsv_editor_clip_item_image = 0x7f0a07fc;

  public static final int ugsv_editor_clip_item_select = 0x7f0a07fd;

  public static final int ugsv_editor_clip_item_title = 0x7f0a07fe;

  public static final int ugsv_editor_effect_item_image = 0x7f0a07ff;

  public static final int ugsv_editor_enhance_check_all = 0x7f0a0800;

  public static final int ugsv_editor_enhance_seekbar = 0x7f0a0801;

  public static final int ugsv_editor_item_audio_effect = 0x7f0a0802;

  public static final int ugsv_editor_item_enhance = 0x7f0a0803;

  public static final int ugsv_editor_item_speed = 0x7f0a0804;

  public static final int ugsv_editor_item_transition = 0x7f0a0805;

  public static final int ugsv_editor_item_volume = 0x7f0a0806;

  public static final int ugsv_editor_music_seekbar = 0x7f0a0807;

  public static final int ugsv_editor_origin_seekbar = 0x7f0a0808;

  public static final int ugsv_editor_pic = 0x7f0a0809;

  public static final int ugsv_editor_pic_select = 0x7f0a080a;

  public static final int ugsv_editor_public_btn = 0x7f0a080b;

  public static final int ugsv_editor_public_text_counter = 0x7f0a080c;

  public static final int ugsv_editor_publish_desc = 0x7f0a080d;

  public static final int ugsv_editor_select_view = 0x7f0a080e;

  public static final int ugsv_editor_speed_reset = 0x7f0a080f;

  public static final int ugsv_editor_toolbar = 0x7f0a0810;

  public static final int ugsv_editor_toolbar_next = 0x7f0a0811;

  public static final int ugsv_editor_transition_check_all = 0x7f0a0812;

  public static final int ugsv_eidtor_speed_tickbar = 0x7f0a0813;

  public static final int ugsv_mix_recorder_finish_btn = 0x7f0a0814;

  public static final int ugsv_music_artist = 0x7f0a0815;

  public static final int ugsv_music_close = 0x7f0a0816;

  public static final int ugsv_music_confirm = 0x7f0a0817;

  public static final int ugsv_music_cover_left = 0x7f0a0818;

  public static final int ugsv_music_cover_right = 0x7f0a0819;

  public static final int ugsv_music_download = 0x7f0a081a;

  public static final int ugsv_music_duration = 0x7f0a081b;

  public static final int ugsv_music_end_txt = 0x7f0a081c;

  public static final int ugsv_music_image = 0x7f0a081d;

  public static final int ugsv_music_info_layout = 0x7f0a081e;

  public static final int ugsv_music_local_iv = 0x7f0a081f;

  public static final int ugsv_music_name = 0x7f0a0820;

  public static final int ugsv_music_name_layout = 0x7f0a0821;

  public static final int ugsv_music_progress = 0x7f0a0822;

  public static final int ugsv_music_reset = 0x7f0a0823;

  public static final int ugsv_music_selcet_bg = 0x7f0a0824;

  public static final int ugsv_music_select_layout = 0x7f0a0825;

  public static final int ugsv_music_start_txt = 0x7f0a0826;

  public static final int ugsv_music_tip = 0x7f0a0827;

  public static final int ugsv_music_title = 0x7f0a0828;

  public static final int ugsv_music_use = 0x7f0a0829;

  public static final int ugsv_origin_progress = 0x7f0a082a;

  public static final int ugsv_origin_title = 0x7f0a082b;

  public static final int ugsv_publish_after_compose = 0x7f0a082c;

  public static final int ugsv_recorder_back = 0x7f0a082d;

  public static final int ugsv_recorder_beauty = 0x7f0a082e;

  public static final int ugsv_recorder_beauty_icon = 0x7f0a082f;

  public static final int ugsv_recorder_bottom_layout = 0x7f0a0830;

  public static final int ugsv_recorder_camera_switch = 0x7f0a0831;

  public static final int ugsv_recorder_chooser_paster_item_container = 0x7f0a0832;

  public static final int ugsv_recorder_chooser_paster_item_download = 0x7f0a0833;

  public static final int ugsv_recorder_chooser_paster_item_icon = 0x7f0a0834;

  public static final int ugsv_recorder_chooser_paster_item_mask = 0x7f0a0835;

  public static final int ugsv_recorder_chooser_paster_item_progress = 0x7f0a0836;

  public static final int ugsv_recorder_countdown = 0x7f0a0837;

  public static final int ugsv_recorder_delete_btn = 0x7f0a0838;

  public static final int ugsv_recorder_effect_container = 0x7f0a0839;

  public static final int ugsv_recorder_filter = 0x7f0a083a;

  public static final int ugsv_recorder_filter_container = 0x7f0a083b;

  public static final int ugsv_recorder_filter_icon = 0x7f0a083c;

  public static final int ugsv_recorder_filter_mask = 0x7f0a083d;

  public static final int ugsv_recorder_filter_name = 0x7f0a083e;

  public static final int ugsv_recorder_finish_btn = 0x7f0a083f;

  public static final int ugsv_recorder_flash = 0x7f0a0840;

  public static final int ugsv_recorder_music = 0x7f0a0841;

  public static final int ugsv_recorder_panel_countdown_cancel = 0x7f0a0842;

  public static final int ugsv_recorder_panel_countdown_time = 0x7f0a0843;

  public static final int ugsv_recorder_props = 0x7f0a0844;

  public static final int ugsv_recorder_rate_bar = 0x7f0a0845;

  public static final int ugsv_recorder_ratio = 0x7f0a0846;

  public static final int ugsv_recorder_record_btn = 0x7f0a0847;

  public static final int ugsv_recorder_record_btn_icon = 0x7f0a0848;

  public static final int ugsv_recorder_record_btn_progress = 0x7f0a0849;

  public static final int ugsv_recorder_record_time = 0x7f0a084a;

  public static final int ugsv_recorder_recordview = 0x7f0a084b;

  public static final int ugsv_recorder_top_bar = 0x7f0a084c;

  public static final int ugsv_video_clear_cache = 0x7f0a084d;

  public static final int ugsv_video_flip = 0x7f0a084e;

  public static final int unchecked = 0x7f0a084f;

  public static final int uniform = 0x7f0a0850;

  /**
   * unlabeled, at offset 2129 (0x851), sorts after uniform because 'l' is greater than 'i' at the
   * third character.
   */
  public static final int unlabeled = 0x7f0a0851;

  public static final int up = 0x7f0a0852;

  public static final int useLogo = 0x7f0a0853;

  public static final int v_bar = 0x7f0a0854;

  public static final int v_container = 0x7f0a0855;

  public static final int v_detail = 0x7f0a0856;

  public static final int v_expand = 0x7f0a0857;

  public static final int v_focus = 0x7f0a0858;

  public static final int v_interactive = 0x7f0a0859;

  public static final int v_item = 0x7f0a085a;

  public static final int v_panel = 0x7f0a085b;

  public static final int v_surface = 0x7f0a085c;

  public static final int vertical = 0x7f0a085d;

  public static final int vertical_only = 0x7f0a085e;

  public static final int vid = 0x7f0a085f;

  /**
   * The video_ fields form one contiguous run from video_code_rate_layout at 0x860 (offset 2144)
   * to video_view at 0x8a5 (offset 2213), 70 fields. vid at 0x85f comes just before them as a
   * shorter prefix.
   */
  public static final int video_code_rate_layout = 0x7f0a0860;

  public static final int video_codec_layout = 0x7f0a0861;

  public static final int video_control = 0x7f0a0862;

  public static final int video_crop_mode_layout = 0x7f0a0863;

  public static final int video_danmaku_title = 0x7f0a0864;

  public static final int video_decoder = 0x7f0a0865;

  public static final int video_decoder_gl_surface_view = 0x7f0a0866;

  public static final int video_decoder_title = 0x7f0a0867;

  public static final int video_dir_name = 0x7f0a0868;

  public static final int video_dot_content = 0x7f0a0869;

  public static final int video_dot_content_layout = 0x7f0a086a;

  public static final int video_dot_time = 0x7f0a086b;

  public static final int video_dots_layout = 0x7f0a086c;

  public static final int video_dots_view = 0x7f0a086d;

  public static final int video_duration = 0x7f0a086e;

  public static final int video_file_count = 0x7f0a086f;

  public static final int video_filter_recyclerview = 0x7f0a0870;

  public static final int video_frame_rate_layout = 0x7f0a0871;

  public static final int video_gop_layout = 0x7f0a0872;

  public static final int video_hard_decoder = 0x7f0a0873;

  public static final int video_left_brachet = 0x7f0a0874;

  public static final int video_max_duration_layout = 0x7f0a0875;

  public static final int video_min_duration_layout = 0x7f0a0876;

  public static final int video_more_background_play_setting_btn = 0x7f0a0877;

  public static final int video_more_cancel_tv = 0x7f0a0878;

  /**
   * video_more_list_play__setting_btn (0x879, offset 2169) and video_more_list_play_setting_btn
   * (0x87a) differ only by one underscore. They are separate fields, and the double-underscore
   * name sorts first because '_' (0x5F) is less than 's' (0x73).
   */
  public static final int video_more_list_play__setting_btn = 0x7f0a0879;

  public static final int video_more_list_play_setting_btn = 0x7f0a087a;

  public static final int video_more_list_play_setting_tv = 0x7f0a087b;

  public static final int video_more_setting_page_title = 0x7f0a087c;

  public static final int video_more_video_damkun = 0x7f0a087d;

  public static final int video_more_video_damkun_tv = 0x7f0a087e;

  public static final int video_more_video_definition = 0x7f0a087f;

  public static final int video_more_video_definition_tv = 0x7f0a0880;

  public static final int video_more_video_speed = 0x7f0a0881;

  public static final int video_more_video_speed_tv = 0x7f0a0882;

  public static final int video_page_setting_rcv = 0x7f0a0883;

  public static final int video_play_button = 0x7f0a0884;

  public static final int video_play_complete_bg = 0x7f0a0885;

  public static final int video_play_state_full_icon = 0x7f0a0886;

  public static final int video_play_state_icon = 0x7f0a0887;

  public static final int video_player = 0x7f0a0888;

  public static final int video_player_texture = 0x7f0a0889;

  public static final int video_progress = 0x7f0a088a;

  public static final int video_quality_layout = 0x7f0a088b;

  public static final int video_ratio_layout = 0x7f0a088c;

  public static final int video_rcy_ll = 0x7f0a088d;

  /**
   * The video_resolution variants run in text order: the bare name, then _fhd, _hd, _layout, _ld,
   * _sd and _xld, at 0x88e through 0x894. The order follows letters, not any ranking the suffixes
   * might suggest.
   */
  public static final int video_resolution = 0x7f0a088e;

  public static final int video_resolution_fhd = 0x7f0a088f;

  public static final int video_resolution_hd = 0x7f0a0890;

  public static final int video_resolution_layout = 0x7f0a0891;

  public static final int video_resolution_ld = 0x7f0a0892;

  public static final int video_resolution_sd = 0x7f0a0893;

  public static final int video_resolution_xld = 0x7f0a0894;

  public static final int video_right_brachet = 0x7f0a0895;

  public static final int video_scale = 0x7f0a0896;

  public static final int video_scale_auto = 0x7f0a0897;

  public static final int video_scale_tensile = 0x7f0a0898;

  public static final int video_scale_zoom = 0x7f0a0899;

  public static final int video_series_select_tv = 0x7f0a089a;

  public static final int video_soft_decoder = 0x7f0a089b;

  /**
   * The video_speed variants sort as text: _half, _original, _point_five, _point_two_five,
   * _three_fourths, then _two. The position of each has no link to the speed its name mentions.
   */
  public static final int video_speed = 0x7f0a089c;

  public static final int video_speed_half = 0x7f0a089d;

  public static final int video_speed_original = 0x7f0a089e;

  public static final int video_speed_point_five = 0x7f0a089f;

  public static final int video_speed_point_two_five = 0x7f0a08a0;

  public static final int video_speed_three_fourths = 0x7f0a08a1;

  public static final int video_speed_two = 0x7f0a08a2;

  public static final int video_speed_up_tip = 0x7f0a08a3;

  public static final int video_title = 0x7f0a08a4;

  public static final int video_view = 0x7f0a08a5;

  public static final int view = 0x7f0a08a6;

  public static final int view_change = 0x7f0a08a7;

  public static final int view_dot = 0x7f0a08a8;

  public static final int view_offset_helper = 0x7f0a08a9;

  public static final int view_overlay = 0x7f0a08aa;

  public static final int view_shadow = 0x7f0a08ab;

  public static final int view_transition = 0x7f0a08ac;

  public static final int view_tree_lifecycle_owner = 0x7f0a08ad;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a08ae;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a08af;

  public static final int view_tree_view_model_store_owner = 0x7f0a08b0;

  public static final int viewpager = 0x7f0a08b1;

  public static final int visible = 0x7f0a08b2;

  public static final int visible_removing_fragment_view_tag = 0x7f0a08b3;

  public static final int volume_text = 0x7f0a08b4;

  public static final int vp_content = 0x7f0a08b5;

  public static final int vt_notice = 0x7f0a08b6;

  public static final int vv_player = 0x7f0a08b7;

  public static final int web_parent_layout_id = 0x7f0a08b8;

  public static final int west = 0x7f0a08b9;

  public static final int when_playing = 0x7f0a08ba;

  public static final int whiten = 0x7f0a08bb;

  public static final int withText = 0x7f0a08bc;

  public static final int with_icon = 0x7f0a08bd;

  public static final int withinBounds = 0x7f0a08be;

  public static final int wrap = 0x7f0a08bf;

  public static final int wrap_all = 0x7f0a08c0;

  public static final int wrap_content = 0x7f0a08c1;

  public static final int wrap_content_constrained = 0x7f0a08c2;

  public static final int wrapper_controls = 0x7f0a08c3;

  public static final int wrapper_reset_rotate = 0x7f0a08c4;

  public static final int wrapper_rotate_by_angle = 0x7f0a08c5;

  public static final int wrapper_states = 0x7f0a08c6;

  public static final int wvPopwin = 0x7f0a08c7;

  public static final int x_left = 0x7f0a08c8;

  public static final int x_right = 0x7f0a08c9;

  public static final int y_scroll_view = 0x7f0a08ca;

  public static final int yes = 0x7f0a08cb;

  /**
   * Last field, at offset 2252 (0x8cc), decimal 2131364044. It is still far below the int maximum
   * of 2147483647, so every value here is positive. With the base at offset 0, the list holds 2252
   * + 1 = 2253 constants.
   */
  public static final int zoom = 0x7f0a08cc;

  /**
   * Private and empty, so no instance can be created from outside the class. Combined with the
   * final modifier, it leaves static access as the only use.
   */
  private R$id() {}
}
