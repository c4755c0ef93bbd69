/*
 * Maps each color name used by the code to a fixed int resource ID, so callers pass R$color.<name>
 * to Android Resources lookups instead of a raw number. Every field is a public static final int
 * with a literal initializer, so the compiler copies each value into the classes that read it, and
 * no object or shared state is involved. All values share the upper half 0x7f06 and differ only in
 * the low 16 bits. The values rise with each line as the names go down in string order. The
 * private constructor at the end means the class only groups the constants and is never
 * instantiated.
 */
package com.garvatia.baseui;

/**
 * Holds color resource IDs as int constants for the com.garvatia.baseui package. It has no state and
 * no behaviour. Each value must equal the ID that the packaged resource table assigns to the same
 * name. A number that matches no entry makes Resources lookups throw Resources.NotFoundException.
 * A number that matches another entry silently resolves to the wrong color.
 */
public final class R$color {
    /**
     * Each field here is a constant variable under the Java rules, since it is a final primitive
     * with a literal initializer. The compiler therefore copies the number itself into every class
     * that reads the field. Editing a value here reaches a caller only when that caller is
     * recompiled as well. The literal 0x7f060001 is the int 2131099649, and a debugger or log that
     * prints IDs in decimal shows that figure. Adding an entry's low 16 bits to 2131099648 gives
     * the decimal form of any value in the class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    /**
     * The _dark and _light names are separate entries one apart, 0x…01 and 0x…02, and nothing in
     * this class chooses between them. The caller decides which variant to pass. Swapping the two
     * constants swaps the resolved color without any compile error, because both are plain ints.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    /**
     * Color IDs share the int type with raw ARGB color values, so the compiler cannot catch one
     * passed where the other is expected. If this ID reached a method that paints an ARGB int, its
     * bits would be read as alpha 0x7f and RGB 0x060004 rather than as the resource's color.
     */
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    /**
     * These four names share a stem, but in this class they are four independent IDs, 0x0e through
     * 0x11. A lookup of one never falls back to another. Removing or renumbering any of them
     * leaves the other three unchanged.
     */
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * The accent pair ends the first run of consecutive entries, 0x01 through 0x1b, which holds 27
     * fields with no holes.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    /**
     * The value jumps from 0x1b to 0x94 here, so the 120 entries 0x1c through 0x93 belong to no
     * field in this class. This is why an ID is never found by adding 1 to its neighbour's value.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060094;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060095;
    public static final int background_floating_material_dark = 0x7f060097;
    public static final int background_floating_material_light = 0x7f060098;
    public static final int background_material_dark = 0x7f060099;
    public static final int background_material_light = 0x7f06009a;
    /**
     * Field names are only Java identifiers, so camelCase and snake_case sit side by side. The
     * sort follows character codes, and uppercase letters come before the underscore. That is why
     * bgTaskNotice (0x9d) precedes bg_sidebar (0xa0). A field added in name order keeps the values
     * rising.
     */
    public static final int bgContent = 0x7f06009b;
    public static final int bgPage = 0x7f06009c;
    public static final int bgTaskNotice = 0x7f06009d;
    /**
     * The entries 0x9e and 0x9f are skipped before this field, and eleven more, 0xa1 through 0xab,
     * are skipped after it, before the bright_ group starts at 0xac.
     */
    public static final int bg_sidebar = 0x7f0600a0;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600ac;
    public static final int bright_foreground_disabled_material_light = 0x7f0600ad;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600ae;
    public static final int bright_foreground_inverse_material_light = 0x7f0600af;
    public static final int bright_foreground_material_dark = 0x7f0600b0;
    public static final int bright_foreground_material_light = 0x7f0600b1;
    /**
     * No color value appears anywhere in this class. This int only identifies an entry, so
     * changing how the color looks is done in the resource it points to and leaves this number
     * unchanged.
     */
    public static final int bt_blue_back = 0x7f0600b2;
    public static final int button_material_dark = 0x7f0600b3;
    public static final int button_material_light = 0x7f0600b4;
    /**
     * The cardview_ group fills 0xc0 through 0xc3 after eleven unused entries, 0xb5 through 0xbf,
     * that follow button_material_light.
     */
    public static final int cardview_dark_background = 0x7f0600c0;
    public static final int cardview_light_background = 0x7f0600c1;
    public static final int cardview_shadow_end_color = 0x7f0600c2;
    public static final int cardview_shadow_start_color = 0x7f0600c3;
    /**
     * colorPrimary sorts before colorPrimaryDark because a name that is a prefix of another comes
     * first, giving 0xc8 and then 0xc9. After them, 31 entries, 0xca through 0xe8, go unused
     * before the design_ block.
     */
    public static final int colorPrimary = 0x7f0600c8;
    public static final int colorPrimaryDark = 0x7f0600c9;
    /**
     * The design_ names form an unbroken run of 38 entries from 0xe9 to 0x10e. Within this run,
     * each field's value is the previous field's value plus one.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600e9;
    public static final int design_box_stroke_color = 0x7f0600ea;
    public static final int design_dark_default_color_background = 0x7f0600eb;
    public static final int design_dark_default_color_error = 0x7f0600ec;
    public static final int design_dark_default_color_on_background = 0x7f0600ed;
    public static final int design_dark_default_color_on_error = 0x7f0600ee;
    public static final int design_dark_default_color_on_primary = 0x7f0600ef;
    public static final int design_dark_default_color_on_secondary = 0x7f0600f0;
    public static final int design_dark_default_color_on_surface = 0x7f0600f1;
    public static final int design_dark_default_color_primary = 0x7f0600f2;
    public static final int design_dark_default_color_primary_dark = 0x7f0600f3;
    public static final int design_dark_default_color_primary_variant = 0x7f0600f4;
    public static final int design_dark_default_color_secondary = 0x7f0600f5;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600f6;
    public static final int design_dark_default_color_surface = 0x7f0600f7;
    public static final int design_default_color_background = 0x7f0600f8;
    public static final int design_default_color_error = 0x7f0600f9;
    public static final int design_default_color_on_background = 0x7f0600fa;
    public static final int design_default_color_on_error = 0x7f0600fb;
    public static final int design_default_color_on_primary = 0x7f0600fc;
    public static final int design_default_color_on_secondary = 0x7f0600fd;
    public static final int design_default_color_on_surface = 0x7f0600fe;
    public static final int design_default_color_primary = 0x7f0600ff;
    /**
     * At this field the entry number carries from 0x7f0600ff (2131099903) to 0x7f060100
     * (2131099904). The carry stays inside the low 16 bits, which can count up to 0xffff, so the
     * shared 0x7f06 half is unchanged. The highest entry in the class, 0x407, is far below that
     * limit.
     */
    public static final int design_default_color_primary_dark = 0x7f060100;
    public static final int design_default_color_primary_variant = 0x7f060101;
    public static final int design_default_color_secondary = 0x7f060102;
    public static final int design_default_color_secondary_variant = 0x7f060103;
    public static final int design_default_color_surface = 0x7f060104;
    /**
     * design_error (0x105), mtrl_error (0x35f) and the other error-named fields are different
     * numbers. Because the values rise strictly down the list, no two fields are equal. Comparing
     * two differently named constants with == is therefore always false, even when their colors
     * might match.
     */
    public static final int design_error = 0x7f060105;
    public static final int design_fab_shadow_end_color = 0x7f060106;
    public static final int design_fab_shadow_mid_color = 0x7f060107;
    public static final int design_fab_shadow_start_color = 0x7f060108;
    public static final int design_fab_stroke_end_inner_color = 0x7f060109;
    public static final int design_fab_stroke_end_outer_color = 0x7f06010a;
    public static final int design_fab_stroke_top_inner_color = 0x7f06010b;
    public static final int design_fab_stroke_top_outer_color = 0x7f06010c;
    public static final int design_icon_tint = 0x7f06010d;
    public static final int design_snackbar_background_color = 0x7f06010e;
    /**
     * dialog_background takes 0x10f, and the next field jumps to 0x111, so no field here holds
     * 0x110.
     */
    public static final int dialog_background = 0x7f06010f;
    public static final int dialog_content_text = 0x7f060111;
    public static final int dialog_text = 0x7f060112;
    /**
     * The four dim_ entries run 0x113 through 0x116. The disabled forms come first because
     * "disabled_material" sorts before "material".
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f060113;
    public static final int dim_foreground_disabled_material_light = 0x7f060114;
    public static final int dim_foreground_material_dark = 0x7f060115;
    public static final int dim_foreground_material_light = 0x7f060116;
    /**
     * divider, dividerDark and dividerTitle take 0x117 through 0x119. The bare name sorts first
     * because it is a prefix of the other two.
     */
    public static final int divider = 0x7f060117;
    public static final int dividerDark = 0x7f060118;
    public static final int dividerTitle = 0x7f060119;
    /**
     * The 27 entries from 0x11a to 0x134 are skipped before this pair, and 39 more, 0x137 to
     * 0x15d, are skipped before foreground_material_dark at 0x15e.
     */
    public static final int error_color_material_dark = 0x7f060135;
    public static final int error_color_material_light = 0x7f060136;
    public static final int foreground_material_dark = 0x7f06015e;
    public static final int foreground_material_light = 0x7f06015f;
    /**
     * The gray group is not contiguous: grayDark is 0x162 and gray_white is 0x168, which leaves
     * 0x163 through 0x167 unused. gray_white1 (0x169) sorts before green (0x16a) because 'a' comes
     * before 'e'.
     */
    public static final int gray = 0x7f060161;
    public static final int grayDark = 0x7f060162;
    public static final int gray_white = 0x7f060168;
    public static final int gray_white1 = 0x7f060169;
    public static final int green = 0x7f06016a;
    public static final int highlighted_text_material_dark = 0x7f06016b;
    public static final int highlighted_text_material_light = 0x7f06016c;
    /**
     * These fields sit between gaps. ic_launcher_background is 0x16d, and index_color begins at
     * 0x171 after three unused entries.
     */
    public static final int ic_launcher_background = 0x7f06016d;
    public static final int index_color = 0x7f060171;
    public static final int index_color_normal = 0x7f060172;
    public static final int launcher_logo_background = 0x7f060173;
    /**
     * lightBlue (0x175) sorts before line_gray (0x178) because 'g' comes before 'n'.
     * line_light_gray, at 0x179, is followed directly by the m3_ block at 0x17a.
     */
    public static final int lightBlue = 0x7f060175;
    public static final int line_gray = 0x7f060178;
    public static final int line_light_gray = 0x7f060179;
    /**
     * The m3_ names form one run of 335 entries, 0x17a through 0x2c8, with no holes. Each m3_
     * field's value is therefore 0x7f06017a plus its zero-based place in the block. For example,
     * m3_ref_palette_black at 0x1b3 sits 57 places in.
     */
    public static final int m3_appbar_overlay_color = 0x7f06017a;
    public static final int m3_assist_chip_icon_tint_color = 0x7f06017b;
    public static final int m3_assist_chip_stroke_color = 0x7f06017c;
    public static final int m3_button_background_color_selector = 0x7f06017d;
    public static final int m3_button_foreground_color_selector = 0x7f06017e;
    public static final int m3_button_outline_color_selector = 0x7f06017f;
    public static final int m3_button_ripple_color = 0x7f060180;
    public static final int m3_button_ripple_color_selector = 0x7f060181;
    public static final int m3_calendar_item_disabled_text = 0x7f060182;
    public static final int m3_calendar_item_stroke_color = 0x7f060183;
    public static final int m3_card_foreground_color = 0x7f060184;
    public static final int m3_card_ripple_color = 0x7f060185;
    public static final int m3_card_stroke_color = 0x7f060186;
    public static final int m3_checkbox_button_icon_tint = 0x7f060187;
    public static final int m3_checkbox_button_tint = 0x7f060188;
    public static final int m3_chip_assist_text_color = 0x7f060189;
    public static final int m3_chip_background_color = 0x7f06018a;
    public static final int m3_chip_ripple_color = 0x7f06018b;
    public static final int m3_chip_stroke_color = 0x7f06018c;
    public static final int m3_chip_text_color = 0x7f06018d;
    /**
     * The dark, dynamic and plain variants of the text colors are separate entries, not derived
     * from one another. For example, m3_dark_highlighted_text is 0x190,
     * m3_dynamic_highlighted_text is 0x19c and m3_highlighted_text is 0x1a5.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f06018e;
    public static final int m3_dark_default_color_secondary_text = 0x7f06018f;
    public static final int m3_dark_highlighted_text = 0x7f060190;
    public static final int m3_dark_hint_foreground = 0x7f060191;
    public static final int m3_dark_primary_text_disable_only = 0x7f060192;
    public static final int m3_default_color_primary_text = 0x7f060193;
    public static final int m3_default_color_secondary_text = 0x7f060194;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f060195;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060196;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f060197;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f060198;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060199;
    public static final int m3_dynamic_default_color_primary_text = 0x7f06019a;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f06019b;
    public static final int m3_dynamic_highlighted_text = 0x7f06019c;
    public static final int m3_dynamic_hint_foreground = 0x7f06019d;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f06019e;
    public static final int m3_efab_ripple_color_selector = 0x7f06019f;
    public static final int m3_elevated_chip_background_color = 0x7f0601a0;
    public static final int m3_fab_efab_background_color_selector = 0x7f0601a1;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f0601a2;
    public static final int m3_fab_ripple_color_selector = 0x7f0601a3;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f0601a4;
    public static final int m3_highlighted_text = 0x7f0601a5;
    public static final int m3_hint_foreground = 0x7f0601a6;
    public static final int m3_icon_button_icon_color_selector = 0x7f0601a7;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601a8;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601a9;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601aa;
    public static final int m3_navigation_item_background_color = 0x7f0601ab;
    public static final int m3_navigation_item_icon_tint = 0x7f0601ac;
    public static final int m3_navigation_item_ripple_color = 0x7f0601ad;
    public static final int m3_navigation_item_text_color = 0x7f0601ae;
    public static final int m3_popupmenu_overlay_color = 0x7f0601af;
    public static final int m3_primary_text_disable_only = 0x7f0601b0;
    public static final int m3_radiobutton_button_tint = 0x7f0601b1;
    public static final int m3_radiobutton_ripple_tint = 0x7f0601b2;
    public static final int m3_ref_palette_black = 0x7f0601b3;
    /**
     * Tone suffixes sort as strings, not numbers, so the order is 0, 10, 100, 20 and so on up to
     * 99. As a result, neutral0 + 2 gives 0x1b6, which is neutral100 rather than neutral20
     * (0x1b7). Arithmetic on these IDs does not step through tones in numeric order.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0601b4;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0601b5;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0601b6;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0601b7;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0601b8;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0601b9;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0601ba;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0601bb;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0601bc;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0601bd;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0601be;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0601bf;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0601c0;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601c1;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601c2;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601c3;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601c4;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601c5;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601c6;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601c7;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601c8;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601c9;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601ca;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601cb;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601cc;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601cd;
    /**
     * Each dynamic palette family has the same 13 tones, so families start 13 apart: neutral at
     * 0x1b4, neutral_variant at 0x1c1, primary at 0x1ce. This spacing holds for the numbers as
     * written here and nothing in the class enforces it.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0601ce;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0601cf;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0601d0;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0601d1;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0601d2;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0601d3;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0601d4;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0601d5;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0601d6;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0601d7;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0601d8;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0601d9;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0601da;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0601db;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0601dc;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0601dd;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0601de;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0601df;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0601e0;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0601e1;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0601e2;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0601e3;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0601e4;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0601e5;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0601e6;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0601e7;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0601e8;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0601e9;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0601ea;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0601eb;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0601ec;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0601ed;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0601ee;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0601ef;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0601f0;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0601f1;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0601f2;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0601f3;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0601f4;
    /**
     * The error tones exist only in the plain palette, 0x1f5 through 0x201. The dynamic families
     * above have no error group, so a name like m3_ref_palette_dynamic_error0 does not compile.
     */
    public static final int m3_ref_palette_error0 = 0x7f0601f5;
    public static final int m3_ref_palette_error10 = 0x7f0601f6;
    public static final int m3_ref_palette_error100 = 0x7f0601f7;
    public static final int m3_ref_palette_error20 = 0x7f0601f8;
    public static final int m3_ref_palette_error30 = 0x7f0601f9;
    public static final int m3_ref_palette_error40 = 0x7f0601fa;
    public static final int m3_ref_palette_error50 = 0x7f0601fb;
    public static final int m3_ref_palette_error60 = 0x7f0601fc;
    public static final int m3_ref_palette_error70 = 0x7f0601fd;
    public static final int m3_ref_palette_error80 = 0x7f0601fe;
    public static final int m3_ref_palette_error90 = 0x7f0601ff;
    public static final int m3_ref_palette_error95 = 0x7f060200;
    public static final int m3_ref_palette_error99 = 0x7f060201;
    /**
     * The plain neutral tones are distinct from the dynamic ones with the same suffix. For
     * example, m3_ref_palette_neutral0 is 0x202 while m3_ref_palette_dynamic_neutral0 is 0x1b4.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060202;
    public static final int m3_ref_palette_neutral10 = 0x7f060203;
    public static final int m3_ref_palette_neutral100 = 0x7f060204;
    public static final int m3_ref_palette_neutral20 = 0x7f060205;
    public static final int m3_ref_palette_neutral30 = 0x7f060206;
    public static final int m3_ref_palette_neutral40 = 0x7f060207;
    public static final int m3_ref_palette_neutral50 = 0x7f060208;
    public static final int m3_ref_palette_neutral60 = 0x7f060209;
    public static final int m3_ref_palette_neutral70 = 0x7f06020a;
    public static final int m3_ref_palette_neutral80 = 0x7f06020b;
    public static final int m3_ref_palette_neutral90 = 0x7f06020c;
    public static final int m3_ref_palette_neutral95 = 0x7f06020d;
    public static final int m3_ref_palette_neutral99 = 0x7f06020e;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f06020f;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f060210;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060211;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060212;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060213;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060214;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060215;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060216;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060217;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060218;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f060219;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f06021a;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f06021b;
    public static final int m3_ref_palette_primary0 = 0x7f06021c;
    public static final int m3_ref_palette_primary10 = 0x7f06021d;
    public static final int m3_ref_palette_primary100 = 0x7f06021e;
    public static final int m3_ref_palette_primary20 = 0x7f06021f;
    public static final int m3_ref_palette_primary30 = 0x7f060220;
    public static final int m3_ref_palette_primary40 = 0x7f060221;
    public static final int m3_ref_palette_primary50 = 0x7f060222;
    public static final int m3_ref_palette_primary60 = 0x7f060223;
    public static final int m3_ref_palette_primary70 = 0x7f060224;
    public static final int m3_ref_palette_primary80 = 0x7f060225;
    public static final int m3_ref_palette_primary90 = 0x7f060226;
    public static final int m3_ref_palette_primary95 = 0x7f060227;
    public static final int m3_ref_palette_primary99 = 0x7f060228;
    public static final int m3_ref_palette_secondary0 = 0x7f060229;
    public static final int m3_ref_palette_secondary10 = 0x7f06022a;
    public static final int m3_ref_palette_secondary100 = 0x7f06022b;
    public static final int m3_ref_palette_secondary20 = 0x7f06022c;
    public static final int m3_ref_palette_secondary30 = 0x7f06022d;
    public static final int m3_ref_palette_secondary40 = 0x7f06022e;
    public static final int m3_ref_palette_secondary50 = 0x7f06022f;
    public static final int m3_ref_palette_secondary60 = 0x7f060230;
    public static final int m3_ref_palette_secondary70 = 0x7f060231;
    public static final int m3_ref_palette_secondary80 = 0x7f060232;
    public static final int m3_ref_palette_secondary90 = 0x7f060233;
    public static final int m3_ref_palette_secondary95 = 0x7f060234;
    public static final int m3_ref_palette_secondary99 = 0x7f060235;
    public static final int m3_ref_palette_tertiary0 = 0x7f060236;
    public static final int m3_ref_palette_tertiary10 = 0x7f060237;
    public static final int m3_ref_palette_tertiary100 = 0x7f060238;
    public static final int m3_ref_palette_tertiary20 = 0x7f060239;
    public static final int m3_ref_palette_tertiary30 = 0x7f06023a;
    public static final int m3_ref_palette_tertiary40 = 0x7f06023b;
    public static final int m3_ref_palette_tertiary50 = 0x7f06023c;
    public static final int m3_ref_palette_tertiary60 = 0x7f06023d;
    public static final int m3_ref_palette_tertiary70 = 0x7f06023e;
    public static final int m3_ref_palette_tertiary80 = 0x7f06023f;
    public static final int m3_ref_palette_tertiary90 = 0x7f060240;
    public static final int m3_ref_palette_tertiary95 = 0x7f060241;
    public static final int m3_ref_palette_tertiary99 = 0x7f060242;
    /**
     * black and white bracket the m3_ref_palette_ names purely by sort order. "black" comes before
     * "dynamic_", and "white" comes after "tertiary99", giving 0x1b3 and 0x243.
     */
    public static final int m3_ref_palette_white = 0x7f060243;
    public static final int m3_selection_control_ripple_color_selector = 0x7f060244;
    public static final int m3_simple_item_ripple_color = 0x7f060245;
    public static final int m3_slider_active_track_color = 0x7f060246;
    public static final int m3_slider_halo_color = 0x7f060247;
    public static final int m3_slider_inactive_track_color = 0x7f060248;
    public static final int m3_slider_thumb_color = 0x7f060249;
    public static final int m3_switch_thumb_tint = 0x7f06024a;
    public static final int m3_switch_track_tint = 0x7f06024b;
    /**
     * The plain dark system set has 27 fields, including four error-related ones. Its first field
     * is 0x24c and its last is 0x266.
     */
    public static final int m3_sys_color_dark_background = 0x7f06024c;
    public static final int m3_sys_color_dark_error = 0x7f06024d;
    public static final int m3_sys_color_dark_error_container = 0x7f06024e;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f06024f;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060250;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f060251;
    public static final int m3_sys_color_dark_on_background = 0x7f060252;
    public static final int m3_sys_color_dark_on_error = 0x7f060253;
    public static final int m3_sys_color_dark_on_error_container = 0x7f060254;
    public static final int m3_sys_color_dark_on_primary = 0x7f060255;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060256;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060257;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060258;
    public static final int m3_sys_color_dark_on_surface = 0x7f060259;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f06025a;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f06025b;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06025c;
    public static final int m3_sys_color_dark_outline = 0x7f06025d;
    public static final int m3_sys_color_dark_outline_variant = 0x7f06025e;
    public static final int m3_sys_color_dark_primary = 0x7f06025f;
    public static final int m3_sys_color_dark_primary_container = 0x7f060260;
    public static final int m3_sys_color_dark_secondary = 0x7f060261;
    public static final int m3_sys_color_dark_secondary_container = 0x7f060262;
    public static final int m3_sys_color_dark_surface = 0x7f060263;
    public static final int m3_sys_color_dark_surface_variant = 0x7f060264;
    public static final int m3_sys_color_dark_tertiary = 0x7f060265;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f060266;
    /**
     * The dynamic dark and dynamic light sets hold 23 fields each, which is the plain set minus
     * its four error-related names. Code that needs an error color in the dynamic set has no field
     * to reference here.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f060267;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060268;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060269;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06026a;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f06026b;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f06026c;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f06026d;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f06026e;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06026f;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060270;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060271;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060272;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060273;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f060274;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f060275;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f060276;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060277;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060278;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060279;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f06027a;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06027b;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06027c;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06027d;
    public static final int m3_sys_color_dynamic_light_background = 0x7f06027e;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06027f;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060280;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060281;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f060282;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060283;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060284;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060285;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060286;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060287;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060288;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060289;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06028a;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f06028b;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f06028c;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f06028d;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f06028e;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f06028f;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060290;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f060291;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060292;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060293;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060294;
    /**
     * The plain light set mirrors the plain dark set name for name, and each light value is 0x49
     * above its dark counterpart. For example, background is 0x24c for dark and 0x295 for light.
     * Between the two dynamic sets the step is 0x17. These offsets describe only the current
     * numbers.
     */
    public static final int m3_sys_color_light_background = 0x7f060295;
    public static final int m3_sys_color_light_error = 0x7f060296;
    public static final int m3_sys_color_light_error_container = 0x7f060297;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060298;
    public static final int m3_sys_color_light_inverse_primary = 0x7f060299;
    public static final int m3_sys_color_light_inverse_surface = 0x7f06029a;
    public static final int m3_sys_color_light_on_background = 0x7f06029b;
    public static final int m3_sys_color_light_on_error = 0x7f06029c;
    public static final int m3_sys_color_light_on_error_container = 0x7f06029d;
    public static final int m3_sys_color_light_on_primary = 0x7f06029e;
    public static final int m3_sys_color_light_on_primary_container = 0x7f06029f;
    public static final int m3_sys_color_light_on_secondary = 0x7f0602a0;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0602a1;
    public static final int m3_sys_color_light_on_surface = 0x7f0602a2;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0602a3;
    public static final int m3_sys_color_light_on_tertiary = 0x7f0602a4;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602a5;
    public static final int m3_sys_color_light_outline = 0x7f0602a6;
    public static final int m3_sys_color_light_outline_variant = 0x7f0602a7;
    public static final int m3_sys_color_light_primary = 0x7f0602a8;
    public static final int m3_sys_color_light_primary_container = 0x7f0602a9;
    public static final int m3_sys_color_light_secondary = 0x7f0602aa;
    public static final int m3_sys_color_light_secondary_container = 0x7f0602ab;
    public static final int m3_sys_color_light_surface = 0x7f0602ac;
    public static final int m3_sys_color_light_surface_variant = 0x7f0602ad;
    public static final int m3_sys_color_light_tertiary = 0x7f0602ae;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0602af;
    /**
     * The six m3_tabs_ fields alternate plain and _secondary forms (0x2b0 through 0x2b5), since
     * each plain name is a prefix of its _secondary partner.
     */
    public static final int m3_tabs_icon_color = 0x7f0602b0;
    public static final int m3_tabs_icon_color_secondary = 0x7f0602b1;
    public static final int m3_tabs_ripple_color = 0x7f0602b2;
    public static final int m3_tabs_ripple_color_secondary = 0x7f0602b3;
    public static final int m3_tabs_text_color = 0x7f0602b4;
    public static final int m3_tabs_text_color_secondary = 0x7f0602b5;
    public static final int m3_text_button_background_color_selector = 0x7f0602b6;
    public static final int m3_text_button_foreground_color_selector = 0x7f0602b7;
    public static final int m3_text_button_ripple_color_selector = 0x7f0602b8;
    public static final int m3_textfield_filled_background_color = 0x7f0602b9;
    public static final int m3_textfield_indicator_text_color = 0x7f0602ba;
    public static final int m3_textfield_input_text_color = 0x7f0602bb;
    public static final int m3_textfield_label_color = 0x7f0602bc;
    public static final int m3_textfield_stroke_color = 0x7f0602bd;
    public static final int m3_timepicker_button_background_color = 0x7f0602be;
    public static final int m3_timepicker_button_ripple_color = 0x7f0602bf;
    public static final int m3_timepicker_button_text_color = 0x7f0602c0;
    public static final int m3_timepicker_clock_text_color = 0x7f0602c1;
    public static final int m3_timepicker_display_background_color = 0x7f0602c2;
    public static final int m3_timepicker_display_ripple_color = 0x7f0602c3;
    public static final int m3_timepicker_display_stroke_color = 0x7f0602c4;
    public static final int m3_timepicker_display_text_color = 0x7f0602c5;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602c6;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0602c7;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f0602c8;
    /**
     * The material_ names form another unbroken run, 130 entries from 0x2c9 to 0x34a. It starts
     * directly after m3_tonal_button_ripple_color_selector at 0x2c8.
     */
    public static final int material_blue_grey_800 = 0x7f0602c9;
    public static final int material_blue_grey_900 = 0x7f0602ca;
    public static final int material_blue_grey_950 = 0x7f0602cb;
    public static final int material_cursor_color = 0x7f0602cc;
    public static final int material_deep_teal_200 = 0x7f0602cd;
    public static final int material_deep_teal_500 = 0x7f0602ce;
    public static final int material_divider_color = 0x7f0602cf;
    /**
     * These 65 material_dynamic_ fields repeat the tone names of the m3_ref_palette_dynamic_
     * families, but their IDs are different. For example, neutral0 is 0x2d0 here and 0x1b4 there,
     * so the two sets cannot be swapped by value.
     */
    public static final int material_dynamic_neutral0 = 0x7f0602d0;
    public static final int material_dynamic_neutral10 = 0x7f0602d1;
    public static final int material_dynamic_neutral100 = 0x7f0602d2;
    public static final int material_dynamic_neutral20 = 0x7f0602d3;
    public static final int material_dynamic_neutral30 = 0x7f0602d4;
    public static final int material_dynamic_neutral40 = 0x7f0602d5;
    public static final int material_dynamic_neutral50 = 0x7f0602d6;
    public static final int material_dynamic_neutral60 = 0x7f0602d7;
    public static final int material_dynamic_neutral70 = 0x7f0602d8;
    public static final int material_dynamic_neutral80 = 0x7f0602d9;
    public static final int material_dynamic_neutral90 = 0x7f0602da;
    public static final int material_dynamic_neutral95 = 0x7f0602db;
    public static final int material_dynamic_neutral99 = 0x7f0602dc;
    public static final int material_dynamic_neutral_variant0 = 0x7f0602dd;
    public static final int material_dynamic_neutral_variant10 = 0x7f0602de;
    public static final int material_dynamic_neutral_variant100 = 0x7f0602df;
    public static final int material_dynamic_neutral_variant20 = 0x7f0602e0;
    public static final int material_dynamic_neutral_variant30 = 0x7f0602e1;
    public static final int material_dynamic_neutral_variant40 = 0x7f0602e2;
    public static final int material_dynamic_neutral_variant50 = 0x7f0602e3;
    public static final int material_dynamic_neutral_variant60 = 0x7f0602e4;
    public static final int material_dynamic_neutral_variant70 = 0x7f0602e5;
    public static final int material_dynamic_neutral_variant80 = 0x7f0602e6;
    public static final int material_dynamic_neutral_variant90 = 0x7f0602e7;
    public static final int material_dynamic_neutral_variant95 = 0x7f0602e8;
    public static final int material_dynamic_neutral_variant99 = 0x7f0602e9;
    public static final int material_dynamic_primary0 = 0x7f0602ea;
    public static final int material_dynamic_primary10 = 0x7f0602eb;
    public static final int material_dynamic_primary100 = 0x7f0602ec;
    public static final int material_dynamic_primary20 = 0x7f0602ed;
    public static final int material_dynamic_primary30 = 0x7f0602ee;
    public static final int material_dynamic_primary40 = 0x7f0602ef;
    public static final int material_dynamic_primary50 = 0x7f0602f0;
    public static final int material_dynamic_primary60 = 0x7f0602f1;
    public static final int material_dynamic_primary70 = 0x7f0602f2;
    public static final int material_dynamic_primary80 = 0x7f0602f3;
    public static final int material_dynamic_primary90 = 0x7f0602f4;
    public static final int material_dynamic_primary95 = 0x7f0602f5;
    public static final int material_dynamic_primary99 = 0x7f0602f6;
    public static final int material_dynamic_secondary0 = 0x7f0602f7;
    public static final int material_dynamic_secondary10 = 0x7f0602f8;
    public static final int material_dynamic_secondary100 = 0x7f0602f9;
    public static final int material_dynamic_secondary20 = 0x7f0602fa;
    public static final int material_dynamic_secondary30 = 0x7f0602fb;
    public static final int material_dynamic_secondary40 = 0x7f0602fc;
    public static final int material_dynamic_secondary50 = 0x7f0602fd;
    public static final int material_dynamic_secondary60 = 0x7f0602fe;
    public static final int material_dynamic_secondary70 = 0x7f0602ff;
    public static final int material_dynamic_secondary80 = 0x7f060300;
    public static final int material_dynamic_secondary90 = 0x7f060301;
    public static final int material_dynamic_secondary95 = 0x7f060302;
    public static final int material_dynamic_secondary99 = 0x7f060303;
    public static final int material_dynamic_tertiary0 = 0x7f060304;
    public static final int material_dynamic_tertiary10 = 0x7f060305;
    public static final int material_dynamic_tertiary100 = 0x7f060306;
    public static final int material_dynamic_tertiary20 = 0x7f060307;
    public static final int material_dynamic_tertiary30 = 0x7f060308;
    public static final int material_dynamic_tertiary40 = 0x7f060309;
    public static final int material_dynamic_tertiary50 = 0x7f06030a;
    public static final int material_dynamic_tertiary60 = 0x7f06030b;
    public static final int material_dynamic_tertiary70 = 0x7f06030c;
    public static final int material_dynamic_tertiary80 = 0x7f06030d;
    public static final int material_dynamic_tertiary90 = 0x7f06030e;
    public static final int material_dynamic_tertiary95 = 0x7f06030f;
    public static final int material_dynamic_tertiary99 = 0x7f060310;
    /**
     * Shade suffixes sort as strings, so material_grey_50 (0x313) follows grey_300 (0x312) rather
     * than leading the list.
     */
    public static final int material_grey_100 = 0x7f060311;
    public static final int material_grey_300 = 0x7f060312;
    public static final int material_grey_50 = 0x7f060313;
    public static final int material_grey_600 = 0x7f060314;
    public static final int material_grey_800 = 0x7f060315;
    public static final int material_grey_850 = 0x7f060316;
    public static final int material_grey_900 = 0x7f060317;
    public static final int material_harmonized_color_error = 0x7f060318;
    public static final int material_harmonized_color_error_container = 0x7f060319;
    public static final int material_harmonized_color_on_error = 0x7f06031a;
    public static final int material_harmonized_color_on_error_container = 0x7f06031b;
    public static final int material_on_background_disabled = 0x7f06031c;
    public static final int material_on_background_emphasis_high_type = 0x7f06031d;
    public static final int material_on_background_emphasis_medium = 0x7f06031e;
    public static final int material_on_primary_disabled = 0x7f06031f;
    public static final int material_on_primary_emphasis_high_type = 0x7f060320;
    public static final int material_on_primary_emphasis_medium = 0x7f060321;
    public static final int material_on_surface_disabled = 0x7f060322;
    public static final int material_on_surface_emphasis_high_type = 0x7f060323;
    public static final int material_on_surface_emphasis_medium = 0x7f060324;
    public static final int material_on_surface_stroke = 0x7f060325;
    /**
     * The personalized set spans 26 consecutive entries, 0x326 through 0x33f.
     */
    public static final int material_personalized_color_background = 0x7f060326;
    public static final int material_personalized_color_error = 0x7f060327;
    public static final int material_personalized_color_error_container = 0x7f060328;
    public static final int material_personalized_color_on_background = 0x7f060329;
    public static final int material_personalized_color_on_error = 0x7f06032a;
    public static final int material_personalized_color_on_error_container = 0x7f06032b;
    public static final int material_personalized_color_on_primary = 0x7f06032c;
    public static final int material_personalized_color_on_primary_container = 0x7f06032d;
    public static final int material_personalized_color_on_secondary = 0x7f06032e;
    public static final int material_personalized_color_on_secondary_container = 0x7f06032f;
    public static final int material_personalized_color_on_surface = 0x7f060330;
    public static final int material_personalized_color_on_surface_inverse = 0x7f060331;
    public static final int material_personalized_color_on_surface_variant = 0x7f060332;
    public static final int material_personalized_color_on_tertiary = 0x7f060333;
    public static final int material_personalized_color_on_tertiary_container = 0x7f060334;
    public static final int material_personalized_color_primary = 0x7f060335;
    public static final int material_personalized_color_primary_container = 0x7f060336;
    public static final int material_personalized_color_primary_inverse = 0x7f060337;
    public static final int material_personalized_color_secondary = 0x7f060338;
    public static final int material_personalized_color_secondary_container = 0x7f060339;
    public static final int material_personalized_color_surface = 0x7f06033a;
    public static final int material_personalized_color_surface_inverse = 0x7f06033b;
    public static final int material_personalized_color_surface_outline = 0x7f06033c;
    public static final int material_personalized_color_surface_variant = 0x7f06033d;
    public static final int material_personalized_color_tertiary = 0x7f06033e;
    public static final int material_personalized_color_tertiary_container = 0x7f06033f;
    public static final int material_slider_active_tick_marks_color = 0x7f060340;
    public static final int material_slider_active_track_color = 0x7f060341;
    public static final int material_slider_halo_color = 0x7f060342;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060343;
    public static final int material_slider_inactive_track_color = 0x7f060344;
    public static final int material_slider_thumb_color = 0x7f060345;
    public static final int material_timepicker_button_background = 0x7f060346;
    public static final int material_timepicker_button_stroke = 0x7f060347;
    public static final int material_timepicker_clock_text_color = 0x7f060348;
    public static final int material_timepicker_clockface = 0x7f060349;
    public static final int material_timepicker_modebutton_tint = 0x7f06034a;
    /**
     * Entry 0x34b is skipped before this field. The mtrl_ names then run without holes for 55
     * entries, 0x34c through 0x382.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06034c;
    public static final int mtrl_btn_ripple_color = 0x7f06034d;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06034e;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06034f;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060350;
    public static final int mtrl_btn_text_color_disabled = 0x7f060351;
    public static final int mtrl_btn_text_color_selector = 0x7f060352;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060353;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060354;
    public static final int mtrl_calendar_selected_range = 0x7f060355;
    public static final int mtrl_card_view_foreground = 0x7f060356;
    public static final int mtrl_card_view_ripple = 0x7f060357;
    public static final int mtrl_chip_background_color = 0x7f060358;
    public static final int mtrl_chip_close_icon_tint = 0x7f060359;
    public static final int mtrl_chip_surface_color = 0x7f06035a;
    public static final int mtrl_chip_text_color = 0x7f06035b;
    public static final int mtrl_choice_chip_background_color = 0x7f06035c;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06035d;
    public static final int mtrl_choice_chip_text_color = 0x7f06035e;
    /**
     * mtrl_error sits at 0x35f, in the middle of the mtrl_ run, because "error" sorts between
     * "choice_chip" and "fab".
     */
    public static final int mtrl_error = 0x7f06035f;
    public static final int mtrl_fab_bg_color_selector = 0x7f060360;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060361;
    public static final int mtrl_fab_ripple_color = 0x7f060362;
    public static final int mtrl_filled_background_color = 0x7f060363;
    public static final int mtrl_filled_icon_tint = 0x7f060364;
    public static final int mtrl_filled_stroke_color = 0x7f060365;
    public static final int mtrl_indicator_text_color = 0x7f060366;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060367;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060368;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060369;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f06036a;
    public static final int mtrl_navigation_item_background_color = 0x7f06036b;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06036c;
    public static final int mtrl_navigation_item_text_color = 0x7f06036d;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06036e;
    public static final int mtrl_on_surface_ripple_color = 0x7f06036f;
    public static final int mtrl_outlined_icon_tint = 0x7f060370;
    public static final int mtrl_outlined_stroke_color = 0x7f060371;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060372;
    public static final int mtrl_scrim_color = 0x7f060373;
    public static final int mtrl_switch_thumb_icon_tint = 0x7f060374;
    public static final int mtrl_switch_thumb_tint = 0x7f060375;
    public static final int mtrl_switch_track_decoration_tint = 0x7f060376;
    public static final int mtrl_switch_track_tint = 0x7f060377;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060378;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060379;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06037a;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06037b;
    public static final int mtrl_tabs_ripple_color = 0x7f06037c;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06037d;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06037e;
    public static final int mtrl_textinput_disabled_color = 0x7f06037f;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060380;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060381;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060382;
    /**
     * The notification_ pair follows directly after the mtrl_ run, at 0x383 and 0x384. Entries
     * 0x385 and 0x386 are then skipped before password_input_border_focused.
     */
    public static final int notification_action_color_filter = 0x7f060383;
    public static final int notification_icon_bg_color = 0x7f060384;
    public static final int password_input_border_focused = 0x7f060387;
    public static final int password_input_border_not_focused = 0x7f060388;
    /**
     * pay_line_bg_blue (0x389) and pink (0x38a) are adjacent. Four entries, 0x38b through 0x38e,
     * are unused before the primary_ group.
     */
    public static final int pay_line_bg_blue = 0x7f060389;
    public static final int pink = 0x7f06038a;
    /**
     * The eight primary_ fields fill 0x38f through 0x396 in four dark/light pairs, with the _dark
     * form first in each pair.
     */
    public static final int primary_dark_material_dark = 0x7f06038f;
    public static final int primary_dark_material_light = 0x7f060390;
    public static final int primary_material_dark = 0x7f060391;
    public static final int primary_material_light = 0x7f060392;
    public static final int primary_text_default_material_dark = 0x7f060393;
    public static final int primary_text_default_material_light = 0x7f060394;
    public static final int primary_text_disabled_material_dark = 0x7f060395;
    public static final int primary_text_disabled_material_light = 0x7f060396;
    /**
     * Single entries are skipped on each side of these two fields. No field holds 0x39c between
     * qr_gray and red, and three entries are unused before ripple_material_dark at 0x3a1.
     */
    public static final int qr_gray = 0x7f06039b;
    public static final int red = 0x7f06039d;
    public static final int ripple_material_dark = 0x7f0603a1;
    public static final int ripple_material_light = 0x7f0603a2;
    public static final int secondary_text_default_material_dark = 0x7f0603a3;
    public static final int secondary_text_default_material_light = 0x7f0603a4;
    public static final int secondary_text_disabled_material_dark = 0x7f0603a5;
    public static final int secondary_text_disabled_material_light = 0x7f0603a6;
    /**
     * sort_catagory takes 0x3ac. 0x3ad is unused, and the six switch_thumb_ fields then run from
     * 0x3ae to 0x3b3.
     */
    public static final int sort_catagory = 0x7f0603ac;
    public static final int switch_thumb_disabled_material_dark = 0x7f0603ae;
    public static final int switch_thumb_disabled_material_light = 0x7f0603af;
    public static final int switch_thumb_material_dark = 0x7f0603b0;
    public static final int switch_thumb_material_light = 0x7f0603b1;
    public static final int switch_thumb_normal_material_dark = 0x7f0603b2;
    public static final int switch_thumb_normal_material_light = 0x7f0603b3;
    /**
     * The suffixes 1 to 4 are single digits, so string order matches numeric order here: textGray1
     * is 0x3b8 and textGray4 is 0x3bb.
     */
    public static final int textGray1 = 0x7f0603b8;
    public static final int textGray2 = 0x7f0603b9;
    public static final int textGray3 = 0x7f0603ba;
    public static final int textGray4 = 0x7f0603bb;
    public static final int text_color_02 = 0x7f0603bd;
    /**
     * The unsuffixed text_light_blue (0x3bf) comes before blue1 and blue2, and the brown and gray
     * variants follow in letter order up to 0x3c3.
     */
    public static final int text_light_blue = 0x7f0603bf;
    public static final int text_light_blue1 = 0x7f0603c0;
    public static final int text_light_blue2 = 0x7f0603c1;
    public static final int text_light_brown = 0x7f0603c2;
    public static final int text_light_gray = 0x7f0603c3;
    /**
     * The tooltip pair sits at 0x3c9 and 0x3ca, with five unused entries on each side.
     */
    public static final int tooltip_background_dark = 0x7f0603c9;
    public static final int tooltip_background_light = 0x7f0603ca;
    /**
     * transparent and transparent1 are adjacent at 0x3d0 and 0x3d1. They are separate IDs, so code
     * that wants one of them gets nothing from the other.
     */
    public static final int transparent = 0x7f0603d0;
    public static final int transparent1 = 0x7f0603d1;
    /**
     * The largest gap after the first one falls here: 49 entries, 0x3d2 through 0x402, precede
     * white at 0x403. yellow at 0x407, which is 2131100679 in decimal, is the highest value in the
     * class.
     */
    public static final int white = 0x7f060403;
    public static final int yellow = 0x7f060407;

    /**
     * The constructor is private and the class is final, so code outside cannot create or extend
     * R$color. Every use goes through the static fields.
     */
    private R$color() {
    }
}
