package com.elviren;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int bottom_to_top = 2130771980;

    public static int bounce = 2130771981;

    public static int button_zoom_in = 2130771994;

    public static int card_zoom = 2130771995;

    public static int diagonal_anim_obj = 2130772000;

    public static int fade_in = 2130772001;

    public static int fadein_fadeout = 2130772002;

    public static int item_animation_fall_down = 2130772004;

    public static int jupiter_float = 2130772005;

    public static int landing_fade_in = 2130772006;

    public static int landing_fade_out = 2130772007;

    public static int layout_animation = 2130772008;

    public static int left_right = 2130772009;

    public static int mars_float = 2130772022;

    public static int moon_float = 2130772023;

    public static int readmore_planet_updown = 2130772027;

    public static int rotation = 2130772028;

    public static int saturn_float = 2130772029;

    public static int sun_float = 2130772030;

    public static int up_down = 2130772031;

    public static int venus_float = 2130772032;

    public static int zoom_in = 2130772033;

    public static int zoom_out = 2130772034;
  }

  public static final class attr {
    private attr() {}

    public static int border = 2130968693;

    public static int border_color = 2130968697;

    public static int border_width = 2130968698;

    public static int shadow = 2130969575;
  }

  public static final class color {
    private color() {}

    public static int clr_landing_txt_desc = 2131099695;

    public static int clr_lightpink_timeline = 2131099696;

    public static int clr_lightpurple_timeline = 2131099697;

    public static int clr_medium_purple = 2131099698;

    public static int clr_medium_purple_circle = 2131099699;

    public static int clr_purple_timeline = 2131099700;

    public static int clr_purple_timelinealert = 2131099701;

    public static int clr_round_rect_purple = 2131099702;

    public static int clr_white = 2131099703;

    public static int clr_white_op70 = 2131099704;

    public static int clr_white_op90 = 2131099705;

    public static int clr_yellow = 2131099706;

    public static int colorAccent = 2131099707;

    public static int colorPrimary = 2131099708;

    public static int colorPrimaryDark = 2131099709;

    public static int color_red = 2131099710;

    public static int dummyc = 2131099764;

    public static int lt_grey = 2131099771;

    public static int notification_color = 2131100427;

    public static int signup_flow_bg = 2131100803;

    public static int signup_flow_button_text = 2131100804;

    public static int signup_flow_text = 2131100805;

    public static int signup_flow_text_40 = 2131100806;

    public static int signup_flow_text_80 = 2131100807;

    public static int trigger_blue = 2131100816;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165269;

    public static int activity_vertical_margin = 2131165270;

    public static int margin_12 = 2131165735;

    public static int margin_14 = 2131165736;

    public static int margin_16 = 2131165737;

    public static int margin_20 = 2131165738;

    public static int margin_4 = 2131165739;

    public static int margin_8 = 2131165740;

    public static int txt_sz_14 = 2131166013;

    public static int txt_sz_15 = 2131166014;

    public static int txt_sz_16 = 2131166015;

    public static int txt_sz_20 = 2131166016;

    public static int txt_sz_25 = 2131166017;

    public static int txt_sz_30 = 2131166018;
  }

  public static final class drawable {
    private drawable() {}

    public static int add = 2131230839;

    public static int add_profile_circle = 2131230840;

    public static int app_bg = 2131230841;

    public static int app_bg_sec = 2131230842;

    public static int app_dialog_bg_radius_20 = 2131230843;

    public static int backarrow_circle_background = 2131230846;

    public static int btn_crop_operator = 2131230851;

    public static int btn_crop_pressed = 2131230852;

    public static int camera_crop_height = 2131230857;

    public static int camera_crop_width = 2131230858;

    public static int camera_signup = 2131230859;

    public static int cancel_btn_bg = 2131230860;

    public static int chat_editext_bg = 2131230861;

    public static int check_in_btn_bg = 2131230862;

    public static int circle_blue = 2131230863;

    public static int creme_dropdown = 2131230883;

    public static int creme_outline_box = 2131230884;

    public static int custom_progressbar_drawable = 2131230885;

    public static int dialog_cancel_button_bg = 2131230891;

    public static int dialog_set_button_bg = 2131230892;

    public static int doted_circle_background = 2131230894;

    public static int doted_line = 2131230895;

    public static int edt_delete_bg = 2131230896;

    public static int fb_login_bg = 2131230897;

    public static int guides_item_bg = 2131230900;

    public static int hora = 2131230901;

    public static int horoscope_next_details_bg = 2131230902;

    public static int horoscope_now_details_bg = 2131230903;

    public static int horoscope_previous_details_bg = 2131230904;

    public static int ic_about = 2131230905;

    public static int ic_add_profile = 2131230906;

    public static int ic_add_profilepic = 2131230907;

    public static int ic_add_profiles = 2131230908;

    public static int ic_anchorview_tip = 2131230909;

    public static int ic_aquarius = 2131230910;

    public static int ic_aries = 2131230911;

    public static int ic_arrow_icon = 2131230913;

    public static int ic_back_icon = 2131230914;

    public static int ic_bell = 2131230915;

    public static int ic_blur_img = 2131230916;

    public static int ic_blur_layer = 2131230917;

    public static int ic_border_daily_prediction = 2131230918;

    public static int ic_border_glow_img = 2131230919;

    public static int ic_bottom_overlay = 2131230920;

    public static int ic_cancer = 2131230927;

    public static int ic_capricorn = 2131230928;

    public static int ic_card_border = 2131230929;

    public static int ic_chart = 2131230930;

    public static int ic_chart_bg = 2131230931;

    public static int ic_chevron_left_white = 2131230932;

    public static int ic_chevron_right_medium_purple = 2131230933;

    public static int ic_chevron_right_trans = 2131230934;

    public static int ic_chevron_right_white_op = 2131230935;

    public static int ic_chevron_right_yellow = 2131230936;

    public static int ic_close_grey = 2131230939;

    public static int ic_close_icon = 2131230940;

    public static int ic_close_sbubscrition = 2131230941;

    public static int ic_current_card = 2131230942;

    public static int ic_dashboard_black_24dp = 2131230943;

    public static int ic_delete = 2131230944;

    public static int ic_drop_down = 2131230945;

    public static int ic_dropdown_blue = 2131230946;

    public static int ic_edit_profile = 2131230947;

    public static int ic_feedback = 2131230948;

    public static int ic_folder = 2131230949;

    public static int ic_gemini = 2131230950;

    public static int ic_home__predictions_active = 2131230951;

    public static int ic_home__profile_active = 2131230952;

    public static int ic_home_active = 2131230953;

    public static int ic_home_black_24dp = 2131230954;

    public static int ic_home_chart_active = 2131230955;

    public static int ic_home_chart_inactive = 2131230956;

    public static int ic_home_guide_active = 2131230957;

    public static int ic_home_guide_inactive = 2131230958;

    public static int ic_home_inactive = 2131230959;

    public static int ic_home_predictions_inactive = 2131230960;

    public static int ic_home_profile_inactive = 2131230961;

    public static int ic_img_addprofile = 2131230962;

    public static int ic_info_guides = 2131230963;

    public static int ic_info_house = 2131230964;

    public static int ic_info_icon = 2131230965;

    public static int ic_info_planet = 2131230966;

    public static int ic_info_sings = 2131230967;

    public static int ic_intro_icon = 2131230968;

    public static int ic_jupiter = 2131230969;

    public static int ic_jupiter_float = 2131230970;

    public static int ic_ketu = 2131230971;

    public static int ic_landing_anim_3 = 2131230973;

    public static int ic_landing_bg = 2131230974;

    public static int ic_landing_icon = 2131230975;

    public static int ic_landing_icon2 = 2131230976;

    public static int ic_landing_icon3 = 2131230977;

    public static int ic_landing_icon4 = 2131230978;

    public static int ic_landing_image_3 = 2131230979;

    public static int ic_launcher_background = 2131230980;

    public static int ic_launcher_foreground = 2131230981;

    public static int ic_layer_bottom = 2131230982;

    public static int ic_layer_light = 2131230983;

    public static int ic_legal = 2131230984;

    public static int ic_leo = 2131230985;

    public static int ic_libra = 2131230986;

    public static int ic_mars = 2131230990;

    public static int ic_mars_float = 2131230991;

    public static int ic_member = 2131230992;

    public static int ic_membership = 2131230993;

    public static int ic_mercury = 2131230994;

    public static int ic_metero = 2131230995;

    public static int ic_moon = 2131230996;

    public static int ic_moon_float = 2131230997;

    public static int ic_moon_sign = 2131230998;

    public static int ic_multicard = 2131231003;

    public static int ic_next = 2131231004;

    public static int ic_next_card = 2131231005;

    public static int ic_north_chart = 2131231006;

    public static int ic_notification = 2131231007;

    public static int ic_notification_icon = 2131231008;

    public static int ic_notification_icon_new = 2131231009;

    public static int ic_notifications_black_24dp = 2131231010;

    public static int ic_overlay = 2131231011;

    public static int ic_pause = 2131231012;

    public static int ic_photo_camera = 2131231013;

    public static int ic_pisces = 2131231014;

    public static int ic_place_vec = 2131231015;

    public static int ic_play = 2131231016;

    public static int ic_play_yellow = 2131231017;

    public static int ic_predictions_arc = 2131231018;

    public static int ic_previous = 2131231019;

    public static int ic_previous_card = 2131231020;

    public static int ic_profile = 2131231021;

    public static int ic_profile_icon = 2131231022;

    public static int ic_profile_placeholder = 2131231023;

    public static int ic_rahu = 2131231024;

    public static int ic_rate = 2131231025;

    public static int ic_room = 2131231026;

    public static int ic_rotate_left = 2131231027;

    public static int ic_rotate_right = 2131231028;

    public static int ic_rotation_icon = 2131231029;

    public static int ic_sagitarius = 2131231030;

    public static int ic_saturn = 2131231031;

    public static int ic_saturn_float = 2131231032;

    public static int ic_scorpio = 2131231033;

    public static int ic_search_vec = 2131231035;

    public static int ic_send_icon = 2131231036;

    public static int ic_settings = 2131231037;

    public static int ic_sign_icon = 2131231038;

    public static int ic_slide_1 = 2131231039;

    public static int ic_slide_2 = 2131231040;

    public static int ic_south_chart = 2131231041;

    public static int ic_subs_bg = 2131231042;

    public static int ic_subs_circle = 2131231043;

    public static int ic_subscription_tile_bg = 2131231044;

    public static int ic_sun = 2131231045;

    public static int ic_sun_float = 2131231046;

    public static int ic_sun_prog_icon = 2131231047;

    public static int ic_sun_prog_medium_icon = 2131231048;

    public static int ic_sun_prog_small_icon = 2131231049;

    public static int ic_sun_yellow = 2131231050;

    public static int ic_taurus = 2131231051;

    public static int ic_venus = 2131231052;

    public static int ic_venus_float = 2131231053;

    public static int ic_virgo = 2131231054;

    public static int ic_yellow_arrow = 2131231055;

    public static int image_picker_bg = 2131231056;

    public static int indicator_autocrop = 2131231058;

    public static int login_bg = 2131231059;

    public static int medium_purple_rounded_edge = 2131231081;

    public static int not_now_bg = 2131231120;

    public static int opacity_white_corner_6 = 2131231134;

    public static int picker_bg = 2131231135;

    public static int profile1_circle = 2131231139;

    public static int profile2_circle = 2131231140;

    public static int profile3_circle = 2131231141;

    public static int profile_card_bg = 2131231142;

    public static int profile_list_item_bg = 2131231143;

    public static int progress_hud_bg = 2131231144;

    public static int purple_rounded_button = 2131231145;

    public static int rounded_edges_white = 2131231150;

    public static int seekbar_thump = 2131231151;

    public static int selector_crop_button = 2131231152;

    public static int sign_up_btn = 2131231153;

    public static int signup_chat_purple_bg = 2131231154;

    public static int signup_chat_yellow_bg = 2131231155;

    public static int signup_flow_button_bg = 2131231156;

    public static int signup_flow_button_bg_corner_10 = 2131231157;

    public static int south_chart_upd_bg = 2131231158;

    public static int subs_select_yellow_bg = 2131231161;

    public static int tic_blue = 2131231164;

    public static int timeline_details_alert_bg = 2131231165;

    public static int timeline_item_eclipse = 2131231166;

    public static int white_background_corners_20 = 2131231169;

    public static int white_background_corners_32 = 2131231170;

    public static int white_bg_radius_14 = 2131231171;

    public static int white_bt = 2131231172;

    public static int white_corner_6 = 2131231173;

    public static int white_serach_bg = 2131231174;

    public static int yellow_border_rounded_edge = 2131231177;

    public static int yellow_round_edge = 2131231178;
  }

  public static final class font {
    private font() {}

    public static int charter_bold = 2131296256;

    public static int charter_italic = 2131296257;

    public static int charter_roman = 2131296258;

    public static int hel_bold = 2131296259;

    public static int hel_light = 2131296260;

    public static int hel_medium = 2131296261;

    public static int hel_regular = 2131296262;

    public static int playfair_display_bold = 2131296263;
  }

  public static final class id {
    private id() {}

    public static int ButtonCancel = 2131361795;

    public static int ButtonSet = 2131361796;

    public static int ButtonSubmit = 2131361797;

    public static int add_profile = 2131361866;

    public static int address = 2131361867;

    public static int arcSeekbar = 2131361880;

    public static int avi = 2131361887;

    public static int back = 2131361888;

    public static int btn_delete = 2131361900;

    public static int button = 2131361901;

    public static int camera_btn = 2131361905;

    public static int cancel_btn = 2131361906;

    public static int cholder_eight = 2131361919;

    public static int cholder_eleven = 2131361920;

    public static int cholder_five = 2131361921;

    public static int cholder_four = 2131361922;

    public static int cholder_nine = 2131361923;

    public static int cholder_one = 2131361924;

    public static int cholder_seven = 2131361925;

    public static int cholder_six = 2131361926;

    public static int cholder_ten = 2131361927;

    public static int cholder_three = 2131361928;

    public static int cholder_twelen = 2131361929;

    public static int cholder_two = 2131361930;

    public static int close = 2131361938;

    public static int confirmpass = 2131361943;

    public static int container = 2131361945;

    public static int currentLayer = 2131361954;

    public static int delete_code = 2131361965;

    public static int demoImage = 2131361967;

    public static int discard = 2131361981;

    public static int editTextDate = 2131361998;

    public static int editTextHours = 2131361999;

    public static int editTextMinutes = 2131362000;

    public static int editTextYear = 2131362001;

    public static int edtConfirmPassword = 2131362004;

    public static int edtEmail = 2131362005;

    public static int edtLastName = 2131362006;

    public static int edtName = 2131362007;

    public static int edtNewPassword = 2131362008;

    public static int edtOldPassword = 2131362009;

    public static int edtPassword = 2131362010;

    public static int edtSerach = 2131362011;

    public static int eight_txt_hol = 2131362012;

    public static int eleven_txt_hol = 2131362014;

    public static int email = 2131362015;

    public static int errorTextView = 2131362021;

    public static int five_txt_hol = 2131362036;

    public static int flDesLayer = 2131362038;

    public static int forgetpassword = 2131362042;

    public static int four_txt_hol = 2131362043;

    public static int gallery_btn = 2131362047;

    public static int holder_eight = 2131362059;

    public static int holder_eleven = 2131362060;

    public static int holder_five = 2131362061;

    public static int holder_four = 2131362062;

    public static int holder_nine = 2131362063;

    public static int holder_one = 2131362064;

    public static int holder_seven = 2131362065;

    public static int holder_six = 2131362066;

    public static int holder_ten = 2131362067;

    public static int holder_three = 2131362068;

    public static int holder_twelen = 2131362069;

    public static int holder_two = 2131362070;

    public static int image = 2131362082;

    public static int imageDown = 2131362083;

    public static int imageProfile = 2131362084;

    public static int imageView2 = 2131362085;

    public static int imgAbt = 2131362086;

    public static int imgAnim = 2131362087;

    public static int imgBAck = 2131362088;

    public static int imgBackArrow = 2131362089;

    public static int imgBell = 2131362090;

    public static int imgBlurLayer = 2131362091;

    public static int imgBorderLine = 2131362092;

    public static int imgCards = 2131362093;

    public static int imgChart = 2131362094;

    public static int imgClear = 2131362095;

    public static int imgClose = 2131362096;

    public static int imgCurrentCard = 2131362097;

    public static int imgDel = 2131362098;

    public static int imgDelete = 2131362099;

    public static int imgDiamond = 2131362100;

    public static int imgFeedback = 2131362101;

    public static int imgIcon = 2131362102;

    public static int imgIconArrow = 2131362103;

    public static int imgIconPlanet = 2131362104;

    public static int imgIconZodiac = 2131362105;

    public static int imgInfoHouses = 2131362106;

    public static int imgInfoPlanets = 2131362107;

    public static int imgInfoSigns = 2131362108;

    public static int imgItem = 2131362109;

    public static int imgJupiter = 2131362110;

    public static int imgLegal = 2131362111;

    public static int imgMars = 2131362112;

    public static int imgMembership = 2131362113;

    public static int imgMetas = 2131362114;

    public static int imgMetas1 = 2131362115;

    public static int imgMetero = 2131362116;

    public static int imgMonthly = 2131362117;

    public static int imgMoon = 2131362118;

    public static int imgMulticard = 2131362119;

    public static int imgNakshatraIcon = 2131362120;

    public static int imgNext = 2131362121;

    public static int imgNextCard = 2131362122;

    public static int imgNotif = 2131362123;

    public static int imgNotifications = 2131362124;

    public static int imgPlanetIcon = 2131362125;

    public static int imgPlayPause = 2131362126;

    public static int imgPodcast = 2131362127;

    public static int imgPredictionsArc = 2131362128;

    public static int imgPrevious = 2131362129;

    public static int imgPreviousCard = 2131362130;

    public static int imgPro = 2131362131;

    public static int imgProfilPic = 2131362132;

    public static int imgProfile = 2131362133;

    public static int imgProfilePic = 2131362134;

    public static int imgProgressIcon = 2131362135;

    public static int imgPull = 2131362136;

    public static int imgRate = 2131362137;

    public static int imgRightArrow = 2131362138;

    public static int imgRotationsIcon = 2131362139;

    public static int imgSaturn = 2131362140;

    public static int imgSettings = 2131362141;

    public static int imgSignIcon = 2131362142;

    public static int imgSun = 2131362143;

    public static int imgSunIcon = 2131362144;

    public static int imgVenus = 2131362145;

    public static int imgView = 2131362146;

    public static int imgYearly = 2131362147;

    public static int img_camera = 2131362148;

    public static int img_download = 2131362149;

    public static int img_fav = 2131362150;

    public static int img_profilepic = 2131362151;

    public static int img_rotate = 2131362152;

    public static int img_storage = 2131362153;

    public static int indicatorLayer = 2131362157;

    public static int layIncludeReadMore = 2131362166;

    public static int lay_bottom = 2131362167;

    public static int lay_chart = 2131362168;

    public static int lay_delete_confirmation = 2131362169;

    public static int lay_guides = 2131362170;

    public static int lay_home = 2131362171;

    public static int lay_image = 2131362172;

    public static int lay_predictions = 2131362173;

    public static int lay_profile = 2131362174;

    public static int layoutButtons = 2131362176;

    public static int layoutContent = 2131362177;

    public static int layoutDOB = 2131362178;

    public static int layoutDateOnly = 2131362179;

    public static int layoutIncludeReadmore = 2131362180;

    public static int layoutLocation = 2131362181;

    public static int layoutProfilePicker = 2131362182;

    public static int layoutSearchBar = 2131362183;

    public static int layoutTime = 2131362184;

    public static int layoutTopBar = 2131362185;

    public static int listFragment = 2131362193;

    public static int llBg = 2131362196;

    public static int llBottomLayer = 2131362197;

    public static int llBottomSheet = 2131362198;

    public static int llCardLayer = 2131362199;

    public static int llConFirmPassAskingLayer = 2131362200;

    public static int llConfirmPassLayer = 2131362201;

    public static int llContentContainer = 2131362202;

    public static int llContentLayer = 2131362203;

    public static int llDailyHoroscope = 2131362204;

    public static int llDatePickerLayer = 2131362205;

    public static int llDesLayer = 2131362206;

    public static int llDetailContainer = 2131362207;

    public static int llDobAskingLayer = 2131362208;

    public static int llDobLayer = 2131362209;

    public static int llEmailAskingLayer = 2131362210;

    public static int llEmailLayer = 2131362211;

    public static int llLocationAskingLayer = 2131362212;

    public static int llLocationLayer = 2131362213;

    public static int llLoginLayer = 2131362214;

    public static int llMediaController = 2131362215;

    public static int llMoonLayer = 2131362216;

    public static int llNameAskingLayer = 2131362217;

    public static int llNorthChartPicker = 2131362218;

    public static int llPasswordAskingLayer = 2131362219;

    public static int llPasswordLayer = 2131362220;

    public static int llPlayerControl = 2131362221;

    public static int llPodPlay = 2131362222;

    public static int llQueryTimeofBirth = 2131362223;

    public static int llReadMoreLayer = 2131362224;

    public static int llReadmore = 2131362225;

    public static int llReadmoreInc = 2131362226;

    public static int llRootLayer = 2131362227;

    public static int llRootLayout = 2131362228;

    public static int llRootlayer = 2131362229;

    public static int llRowToplayer = 2131362230;

    public static int llShowNameLayer = 2131362231;

    public static int llSingLayer = 2131362232;

    public static int llSubsInc = 2131362233;

    public static int llSunLayer = 2131362234;

    public static int llTimeOfBirthLayer = 2131362235;

    public static int llTimePickerLayer = 2131362236;

    public static int llTransientLayer = 2131362237;

    public static int llZodiacLayer = 2131362238;

    public static int login = 2131362239;

    public static int lst = 2131362240;

    public static int lstview = 2131362241;

    public static int main_wheel_center = 2131362243;

    public static int main_wheel_left = 2131362244;

    public static int message = 2131362270;

    public static int mybutton = 2131362305;

    public static int mydate = 2131362306;

    public static int n_eight_image = 2131362307;

    public static int n_eleven_image = 2131362308;

    public static int n_five_image = 2131362309;

    public static int n_four_image = 2131362310;

    public static int n_nine_image = 2131362311;

    public static int n_one_image = 2131362312;

    public static int n_seven_image = 2131362313;

    public static int n_six_image = 2131362314;

    public static int n_ten_image = 2131362315;

    public static int n_three_image = 2131362316;

    public static int n_twelen_image = 2131362317;

    public static int n_two_image = 2131362318;

    public static int name = 2131362319;

    public static int name_char = 2131362320;

    public static int navigation_dashboard = 2131362327;

    public static int navigation_home = 2131362329;

    public static int navigation_notifications = 2131362330;

    public static int nestedScrollView = 2131362331;

    public static int nine_txt_hol = 2131362335;

    public static int north_chart_holder = 2131362341;

    public static int one_txt_hol = 2131362348;

    public static int pB1 = 2131362366;

    public static int parent_layout = 2131362372;

    public static int pass = 2131362374;

    public static int pass_holder = 2131362375;

    public static int pbSeekbar = 2131362379;

    public static int plus_bt = 2131362401;

    public static int predictedRow = 2131362404;

    public static int pro_holder = 2131362406;

    public static int progressBar = 2131362407;

    public static int recyclerView = 2131362413;

    public static int recyclerViewPodcast = 2131362414;

    public static int recyclerview = 2131362415;

    public static int recyclerviewHouses = 2131362416;

    public static int recyclerviewPlanets = 2131362417;

    public static int recyclerviewSigns = 2131362418;

    public static int relation = 2131362419;

    public static int relation_profile = 2131362420;

    public static int rlAboutLayer = 2131362428;

    public static int rlChangePasswordLayer = 2131362429;

    public static int rlChartDeatilsLayer = 2131362430;

    public static int rlContainer = 2131362431;

    public static int rlContainer1 = 2131362432;

    public static int rlContainer2 = 2131362433;

    public static int rlContainer3 = 2131362434;

    public static int rlDateLaer = 2131362435;

    public static int rlDeleteAccount = 2131362436;

    public static int rlFeedback = 2131362437;

    public static int rlFreeUser = 2131362438;

    public static int rlHeadingLayer = 2131362439;

    public static int rlLegalLayer = 2131362440;

    public static int rlManageProfile = 2131362441;

    public static int rlMemberShip = 2131362442;

    public static int rlMonthlyLayer = 2131362443;

    public static int rlNorthCharts = 2131362444;

    public static int rlNotifications = 2131362445;

    public static int rlOpenChart = 2131362446;

    public static int rlPercentLayer = 2131362447;

    public static int rlPlanetLayer = 2131362448;

    public static int rlRateTheApp = 2131362449;

    public static int rlReadMoreLayer = 2131362450;

    public static int rlSetLoctionLayer = 2131362451;

    public static int rlSettingsLayer = 2131362452;

    public static int rlSouthChartPicker = 2131362453;

    public static int rlSouthCharts = 2131362454;

    public static int rlStartNow = 2131362455;

    public static int rlSubsLayer = 2131362456;

    public static int rlSubscribeLayer = 2131362457;

    public static int rlTopLayer = 2131362458;

    public static int rlUsePhoneLocation = 2131362459;

    public static int rlViewAllLayer = 2131362460;

    public static int rlYearlyLayer = 2131362461;

    public static int rotateLeft = 2131362462;

    public static int rotateRight = 2131362463;

    public static int rvPodcast = 2131362466;

    public static int s_eight_acs = 2131362467;

    public static int s_eight_image = 2131362468;

    public static int s_eight_txt_hol = 2131362469;

    public static int s_eleven_acs = 2131362470;

    public static int s_elven_image = 2131362471;

    public static int s_elven_txt_hol = 2131362472;

    public static int s_five_acs = 2131362473;

    public static int s_five_image = 2131362474;

    public static int s_five_txt_hol = 2131362475;

    public static int s_four_acs = 2131362476;

    public static int s_four_image = 2131362477;

    public static int s_four_txt_hol = 2131362478;

    public static int s_holder_eight = 2131362479;

    public static int s_holder_elven = 2131362480;

    public static int s_holder_five = 2131362481;

    public static int s_holder_four = 2131362482;

    public static int s_holder_nine = 2131362483;

    public static int s_holder_one = 2131362484;

    public static int s_holder_seven = 2131362485;

    public static int s_holder_six = 2131362486;

    public static int s_holder_ten = 2131362487;

    public static int s_holder_three = 2131362488;

    public static int s_holder_twele = 2131362489;

    public static int s_holder_two = 2131362490;

    public static int s_nine_acs = 2131362491;

    public static int s_nine_image = 2131362492;

    public static int s_nine_txt_hol = 2131362493;

    public static int s_one_acs = 2131362494;

    public static int s_one_image = 2131362495;

    public static int s_one_txt_hol = 2131362496;

    public static int s_seven_acs = 2131362497;

    public static int s_seven_image = 2131362498;

    public static int s_seven_txt_hol = 2131362499;

    public static int s_six_acs = 2131362500;

    public static int s_six_image = 2131362501;

    public static int s_six_txt_hol = 2131362502;

    public static int s_ten_acs = 2131362503;

    public static int s_ten_image = 2131362504;

    public static int s_ten_txt_hol = 2131362505;

    public static int s_three_acs = 2131362506;

    public static int s_three_image = 2131362507;

    public static int s_three_txt_hol = 2131362508;

    public static int s_twele_acs = 2131362509;

    public static int s_twele_image = 2131362510;

    public static int s_twele_txt_hol = 2131362511;

    public static int s_two_acs = 2131362512;

    public static int s_two_image = 2131362513;

    public static int s_two_txt_hol = 2131362514;

    public static int save = 2131362516;

    public static int scrollView = 2131362525;

    public static int search_name = 2131362534;

    public static int seekBar = 2131362538;

    public static int select_img_text = 2131362540;

    public static int seven_txt_hol = 2131362543;

    public static int sig_1 = 2131362550;

    public static int sig_10 = 2131362551;

    public static int sig_11 = 2131362552;

    public static int sig_12 = 2131362553;

    public static int sig_2 = 2131362554;

    public static int sig_3 = 2131362555;

    public static int sig_4 = 2131362556;

    public static int sig_5 = 2131362557;

    public static int sig_6 = 2131362558;

    public static int sig_7 = 2131362559;

    public static int sig_8 = 2131362560;

    public static int sig_9 = 2131362561;

    public static int six_txt_hol = 2131362563;

    public static int south_chart_holder = 2131362572;

    public static int spinnerMonths = 2131362575;

    public static int spring_dots_indicator = 2131362582;

    public static int switchLocation = 2131362599;

    public static int ten_txt_hol = 2131362614;

    public static int textView = 2131362623;

    public static int textView2 = 2131362624;

    public static int textViewTitle = 2131362625;

    public static int textViewTitle1 = 2131362626;

    public static int text_content = 2131362627;

    public static int textaction1 = 2131362631;

    public static int textdesc = 2131362632;

    public static int three_txt_hol = 2131362639;

    public static int tick = 2131362640;

    public static int tvDOB = 2131362660;

    public static int tvLocation = 2131362661;

    public static int tvMessage = 2131362662;

    public static int tvNorthChartName = 2131362663;

    public static int tvNotNow = 2131362664;

    public static int tvNotifPermission = 2131362665;

    public static int tvPageName = 2131362666;

    public static int tvProfileName = 2131362667;

    public static int tvSouthChartName = 2131362668;

    public static int tvTime = 2131362669;

    public static int tvTitle = 2131362670;

    public static int tv_cancel = 2131362671;

    public static int twelen_txt_hol = 2131362672;

    public static int two_txt_hol = 2131362673;

    public static int txtAskName = 2131362674;

    public static int txtAskingEmail = 2131362675;

    public static int txtAskingLocation = 2131362676;

    public static int txtAskingName = 2131362677;

    public static int txtAuthor = 2131362678;

    public static int txtBirthLocation = 2131362679;

    public static int txtChart = 2131362680;

    public static int txtConFirmPassEmail = 2131362681;

    public static int txtConfirmPass = 2131362682;

    public static int txtCurrentCard = 2131362683;

    public static int txtCyclesHeading = 2131362684;

    public static int txtDate = 2131362685;

    public static int txtDateBetween = 2131362686;

    public static int txtDays = 2131362687;

    public static int txtDaysCount = 2131362688;

    public static int txtDaysMessage = 2131362689;

    public static int txtDaysText = 2131362690;

    public static int txtDelete = 2131362691;

    public static int txtDes = 2131362692;

    public static int txtDescription = 2131362693;

    public static int txtDob = 2131362694;

    public static int txtDummy = 2131362695;

    public static int txtEmail = 2131362696;

    public static int txtEnableLocation = 2131362697;

    public static int txtEndTime = 2131362698;

    public static int txtEnterLocation = 2131362699;

    public static int txtGetStarted = 2131362700;

    public static int txtGreetings1 = 2131362701;

    public static int txtGreetings2 = 2131362702;

    public static int txtGuides = 2131362703;

    public static int txtHaveAccout = 2131362704;

    public static int txtHeading = 2131362705;

    public static int txtHome = 2131362706;

    public static int txtHoroScopeTitle = 2131362707;

    public static int txtHouseDes = 2131362708;

    public static int txtHouseTitle = 2131362709;

    public static int txtHouses = 2131362710;

    public static int txtHypen = 2131362711;

    public static int txtIn = 2131362712;

    public static int txtLocTitle = 2131362713;

    public static int txtLocation = 2131362714;

    public static int txtLogedInMail = 2131362715;

    public static int txtLogin = 2131362716;

    public static int txtLoginAs = 2131362717;

    public static int txtManageProfiles = 2131362718;

    public static int txtMember = 2131362719;

    public static int txtMessage = 2131362720;

    public static int txtMonthly = 2131362721;

    public static int txtMonthlyRate = 2131362722;

    public static int txtMonthlySelect = 2131362723;

    public static int txtMoonSign = 2131362724;

    public static int txtName = 2131362725;

    public static int txtNextCard = 2131362726;

    public static int txtNoMessge = 2131362727;

    public static int txtNorthChart = 2131362728;

    public static int txtNorthcChartCosmic = 2131362729;

    public static int txtNotNow = 2131362730;

    public static int txtOk = 2131362731;

    public static int txtOpenChart = 2131362732;

    public static int txtPackageName = 2131362733;

    public static int txtPageTitle = 2131362734;

    public static int txtPasswordEmail = 2131362735;

    public static int txtPlanetDes = 2131362736;

    public static int txtPlanetTitle = 2131362737;

    public static int txtPlay = 2131362738;

    public static int txtPodcastTitle = 2131362739;

    public static int txtPredictions = 2131362740;

    public static int txtPreviousCard = 2131362741;

    public static int txtPrivacy = 2131362742;

    public static int txtProfileCount = 2131362743;

    public static int txtProfileName = 2131362744;

    public static int txtProfiles = 2131362745;

    public static int txtQuerytob = 2131362746;

    public static int txtReadMore = 2131362747;

    public static int txtReadNow = 2131362748;

    public static int txtRelationship = 2131362749;

    public static int txtSecondry = 2131362750;

    public static int txtSeekDecrementTime = 2131362751;

    public static int txtSeekIncrementTime = 2131362752;

    public static int txtShowEmail = 2131362753;

    public static int txtShowLocation = 2131362754;

    public static int txtShowName = 2131362755;

    public static int txtShowPassword = 2131362756;

    public static int txtSign = 2131362757;

    public static int txtSignName = 2131362758;

    public static int txtSignUp = 2131362759;

    public static int txtSignout = 2131362760;

    public static int txtSignsDes = 2131362761;

    public static int txtSignsTitle = 2131362762;

    public static int txtSongTitle = 2131362763;

    public static int txtSouthChart = 2131362764;

    public static int txtSouthChartCosmic = 2131362765;

    public static int txtStartTime = 2131362766;

    public static int txtSubDes = 2131362767;

    public static int txtSubmit = 2131362768;

    public static int txtSubsDescription = 2131362769;

    public static int txtSubscriptionTerms = 2131362770;

    public static int txtSunSign = 2131362771;

    public static int txtTerms = 2131362772;

    public static int txtTime = 2131362773;

    public static int txtTimeOfBirth = 2131362774;

    public static int txtTite = 2131362775;

    public static int txtTitle = 2131362776;

    public static int txtTodayHoroscope = 2131362777;

    public static int txtTotalLength = 2131362778;

    public static int txtTransitsDes = 2131362779;

    public static int txtUpgrade = 2131362780;

    public static int txtUpgradeDes = 2131362781;

    public static int txtUpgradeTitle = 2131362782;

    public static int txtYearly = 2131362783;

    public static int txtYearlyRate = 2131362784;

    public static int txtYearlySelect = 2131362785;

    public static int txtZodiac = 2131362786;

    public static int txtZodiacDetails = 2131362787;

    public static int value = 2131362793;

    public static int viewLine = 2131362795;

    public static int viewPager = 2131362796;

    public static int viewpager = 2131362803;

    public static int vumeter = 2131362806;

    public static int web_view = 2131362807;

    public static int wheelDatePicker = 2131362809;

    public static int wheelMonthPicker = 2131362810;

    public static int wheelYearPicker = 2131362811;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_profile = 2131558428;

    public static int activity_birth_chart_details = 2131558429;

    public static int activity_birth_chart_list = 2131558430;

    public static int activity_birthchart_read_more = 2131558431;

    public static int activity_daily_horoscope = 2131558432;

    public static int activity_dashboard = 2131558433;

    public static int activity_delete_account = 2131558434;

    public static int activity_forgot_password = 2131558435;

    public static int activity_guides_details = 2131558436;

    public static int activity_home = 2131558437;

    public static int activity_horoscope_carddetails = 2131558438;

    public static int activity_kinds_of_chart = 2131558439;

    public static int activity_landing = 2131558440;

    public static int activity_location_access = 2131558441;

    public static int activity_location_search = 2131558442;

    public static int activity_login = 2131558443;

    public static int activity_login_signup = 2131558444;

    public static int activity_main = 2131558445;

    public static int activity_manage_profile = 2131558446;

    public static int activity_notification_list = 2131558447;

    public static int activity_notifications_permission = 2131558448;

    public static int activity_podcast_details = 2131558449;

    public static int activity_podcast_list = 2131558450;

    public static int activity_predictions_timeline = 2131558451;

    public static int activity_recycler = 2131558452;

    public static int activity_reset_password = 2131558453;

    public static int activity_sample_flip_animation = 2131558454;

    public static int activity_settings = 2131558455;

    public static int activity_signup = 2131558456;

    public static int activity_subscription = 2131558457;

    public static int activity_user_location = 2131558458;

    public static int activity_user_signup = 2131558459;

    public static int activity_webview = 2131558460;

    public static int alert_guides_details = 2131558461;

    public static int alert_guides_detial_layout = 2131558462;

    public static int alert_predictions_timeline_details = 2131558463;

    public static int bottom_sheet_time_picker = 2131558464;

    public static int chart_north = 2131558465;

    public static int chart_south = 2131558466;

    public static int cropimage = 2131558467;

    public static int dialog_app_alert = 2131558484;

    public static int dialog_date = 2131558485;

    public static int dialog_time = 2131558486;

    public static int fragment_birth_chart = 2131558488;

    public static int fragment_birth_chart_list = 2131558489;

    public static int fragment_dashboard = 2131558490;

    public static int fragment_guides = 2131558491;

    public static int fragment_profile_layout = 2131558492;

    public static int image_selection_layout = 2131558493;

    public static int img_metas = 2131558496;

    public static int include_asking_birthlocation = 2131558497;

    public static int include_asking_confirmpassword = 2131558498;

    public static int include_asking_dob = 2131558499;

    public static int include_asking_email = 2131558500;

    public static int include_asking_name_query = 2131558501;

    public static int include_asking_password = 2131558502;

    public static int include_asking_timeofbirth = 2131558503;

    public static int include_birthlocation_layer = 2131558504;

    public static int include_dob_layer = 2131558505;

    public static int include_email_layer = 2131558506;

    public static int include_great_zodiac = 2131558507;

    public static int include_name_layer = 2131558508;

    public static int include_password_confirmed = 2131558509;

    public static int include_password_layer = 2131558510;

    public static int include_time_layer = 2131558511;

    public static int item_profile_row = 2131558512;

    public static int layout_birthchartlist_item = 2131558513;

    public static int layout_chartdetails = 2131558514;

    public static int layout_file_storeage_access = 2131558515;

    public static int layout_guides_row_item = 2131558516;

    public static int layout_include_readmore = 2131558517;

    public static int layout_include_subscription = 2131558518;

    public static int layout_landingpage_item = 2131558519;

    public static int layout_locationsearch_row_item = 2131558520;

    public static int layout_notificaton_row_item = 2131558521;

    public static int layout_podcast_detail_row_item = 2131558522;

    public static int layout_podcast_list_row_item = 2131558523;

    public static int layout_podcast_row_item = 2131558524;

    public static int layout_predictions_row_item = 2131558525;

    public static int layout_profilelist_row_item = 2131558526;

    public static int layout_signs_row_item = 2131558527;

    public static int layout_viewpager_item = 2131558528;

    public static int layuot_houses_row_item = 2131558529;

    public static int list_layout = 2131558530;

    public static int north_charts_updated = 2131558582;

    public static int pop_up_profile_list = 2131558597;

    public static int pop_up_relationship_list = 2131558598;

    public static int profile_nak_charts_popup = 2131558599;

    public static int profile_nak_charts_popup_row = 2131558600;

    public static int progress_hud = 2131558601;

    public static int relation_row = 2131558602;

    public static int simple_spinner_dropdown = 2131558606;

    public static int south_charts_updated = 2131558607;

    public static int spinner_text = 2131558608;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    public static int ic_notify_icon = 2131755011;
  }

  public static final class string {
    private string() {}

    public static int base_url = 2131952127;

    public static int app_display_name = 2131951647;

    public static int app_feedback_mail = 2131951648;

    public static int app_name = 2131951649;

    public static int button = 2131951657;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951669;

    public static int default_web_client_id = 2131951688;

    public static int file_provider_authority = 2131951705;

    public static int firebase_database_url = 2131951706;

    public static int gcm_defaultSenderId = 2131951707;

    public static int google_api_key = 2131951709;

    public static int google_app_id = 2131951710;

    public static int google_crash_reporting_api_key = 2131951711;

    public static int google_storage_bucket = 2131951712;

    public static int google_timezone_key = 2131951713;

    public static int landing_page_name = 2131951717;

    public static int loc_deny_msg = 2131951727;

    public static int not_now = 2131951828;

    public static int project_id = 2131951842;

    public static int something_went_wrong_try_again = 2131951849;

    public static int sr_name = 2131951850;

    public static int str_Cancel = 2131951852;

    public static int str_Change_Photo = 2131951853;

    public static int str_From_Gallery = 2131951854;

    public static int str_Take_photo_from_camera = 2131951855;

    public static int str_addprofile = 2131951856;

    public static int str_app_name = 2131951857;

    public static int str_billed_annually = 2131951858;

    public static int str_billed_monthly = 2131951859;

    public static int str_birth_date = 2131951860;

    public static int str_birth_location = 2131951861;

    public static int str_birth_time = 2131951862;

    public static int str_birth_time_message = 2131951863;

    public static int str_by_joni = 2131951864;

    public static int str_camera_permission = 2131951865;

    public static int str_cancel = 2131951866;

    public static int str_change = 2131951867;

    public static int str_change_password = 2131951868;

    public static int str_check_email = 2131951869;

    public static int str_choose = 2131951870;

    public static int str_confirm = 2131951871;

    public static int str_confirmpass = 2131951872;

    public static int str_cosmic_insights = 2131951873;

    public static int str_create = 2131951874;

    public static int str_date_val_notif = 2131951875;

    public static int str_del_confirm = 2131951876;

    public static int str_delete = 2131951877;

    public static int str_delete_account = 2131951878;

    public static int str_delete_my_account = 2131951879;

    public static int str_dob_query = 2131951880;

    public static int str_dob_req = 2131951881;

    public static int str_edit_profile = 2131951882;

    public static int str_email = 2131951883;

    public static int str_enter_a_name = 2131951884;

    public static int str_enter_a_valid_comment = 2131951885;

    public static int str_enter_confirm_password = 2131951886;

    public static int str_enter_name = 2131951887;

    public static int str_enter_password = 2131951888;

    public static int str_enter_your_location = 2131951889;

    public static int str_forget_pass = 2131951890;

    public static int str_free = 2131951891;

    public static int str_get_started = 2131951892;

    public static int str_gps_disabled = 2131951893;

    public static int str_have_acc = 2131951894;

    public static int str_hi = 2131951895;

    public static int str_invlid_credentials = 2131951896;

    public static int str_land_1_desc = 2131951897;

    public static int str_land_1_title = 2131951898;

    public static int str_land_2_desc = 2131951899;

    public static int str_land_2_title = 2131951900;

    public static int str_land_3_desc = 2131951901;

    public static int str_land_3_title = 2131951902;

    public static int str_land_4_desc = 2131951903;

    public static int str_land_4_title = 2131951904;

    public static int str_loc_access = 2131951905;

    public static int str_loc_dey_1 = 2131951906;

    public static int str_loc_msg = 2131951907;

    public static int str_loc_req = 2131951908;

    public static int str_login = 2131951909;

    public static int str_login_as = 2131951910;

    public static int str_manage_profiles = 2131951911;

    public static int str_manageprofile_des = 2131951912;

    public static int str_membership_plan = 2131951913;

    public static int str_monthly = 2131951914;

    public static int str_moonsign = 2131951915;

    public static int str_name = 2131951916;

    public static int str_name_query = 2131951917;

    public static int str_new_con_psw_req = 2131951918;

    public static int str_new_psw_req = 2131951919;

    public static int str_newpass = 2131951920;

    public static int str_next = 2131951921;

    public static int str_no = 2131951922;

    public static int str_no_net = 2131951923;

    public static int str_no_notification = 2131951924;

    public static int str_north_chart = 2131951925;

    public static int str_not_match_password = 2131951926;

    public static int str_not_now = 2131951927;

    public static int str_notification_permission = 2131951928;

    public static int str_notifications = 2131951929;

    public static int str_notifications_permission = 2131951930;

    public static int str_now = 2131951931;

    public static int str_ok = 2131951932;

    public static int str_old_password = 2131951933;

    public static int str_old_psw_req = 2131951934;

    public static int str_on_loc = 2131951935;

    public static int str_oops_capture = 2131951936;

    public static int str_oops_crop = 2131951937;

    public static int str_pass_confirmed = 2131951938;

    public static int str_password = 2131951939;

    public static int str_phone_location = 2131951940;

    public static int str_play_podcast = 2131951941;

    public static int str_podcast = 2131951942;

    public static int str_powerd_by = 2131951943;

    public static int str_previous = 2131951944;

    public static int str_privacy = 2131951945;

    public static int str_profile_created = 2131951946;

    public static int str_psw_not_match = 2131951947;

    public static int str_pwd_changed = 2131951948;

    public static int str_query_confirmpass = 2131951949;

    public static int str_query_email = 2131951950;

    public static int str_query_location = 2131951951;

    public static int str_query_password = 2131951952;

    public static int str_query_tob = 2131951953;

    public static int str_relationship = 2131951954;

    public static int str_req_location = 2131951955;

    public static int str_resetpassword = 2131951956;

    public static int str_save = 2131951957;

    public static int str_search = 2131951958;

    public static int str_select = 2131951959;

    public static int str_send = 2131951960;

    public static int str_set_location = 2131951961;

    public static int str_settings = 2131951962;

    public static int str_signout = 2131951963;

    public static int str_signup = 2131951964;

    public static int str_signup_greetings = 2131951965;

    public static int str_signup_nav_text = 2131951966;

    public static int str_smart_notifications = 2131951967;

    public static int str_south_chart = 2131951968;

    public static int str_submit = 2131951969;

    public static int str_subs_des = 2131951970;

    public static int str_subs_terms = 2131951971;

    public static int str_subscribe = 2131951972;

    public static int str_subscription_des = 2131951973;

    public static int str_sunsign = 2131951974;

    public static int str_tab_toadd = 2131951975;

    public static int str_terms = 2131951976;

    public static int str_tob_query = 2131951977;

    public static int str_tob_req = 2131951978;

    public static int str_turnon_notifications = 2131951979;

    public static int str_upgrade = 2131951980;

    public static int str_upgrade_title = 2131951981;

    public static int str_valid_email = 2131951982;

    public static int str_valid_locations = 2131951983;

    public static int str_vedic = 2131951984;

    public static int str_view_all = 2131951985;

    public static int str_view_chart = 2131951986;

    public static int str_yearly = 2131951987;

    public static int str_yes = 2131951988;

    public static int title_activity_home = 2131951989;

    public static int title_dashboard = 2131951990;

    public static int title_home = 2131951991;

    public static int title_notifications = 2131951992;

    public static int trigger_view_personality = 2131951993;

    public static int txt_birth_chart = 2131951994;

    public static int txt_birthchart = 2131951995;

    public static int txt_enter_dob = 2131951996;

    public static int txt_gd_mrng = 2131951997;

    public static int txt_guides = 2131951998;

    public static int txt_home = 2131951999;

    public static int txt_predictions = 2131952000;

    public static int txt_profile = 2131952001;

    public static int txt_read_more = 2131952002;

    public static int txt_read_now = 2131952003;

    public static int txt_start_now = 2131952004;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017166;

    public static int CropButton = 2132017446;

    public static int DateTimeDialog = 2132017447;

    public static int EditTextTheme = 2132017448;

    public static int HomeTheme = 2132017449;

    public static int HomeTheme_AppBarOverlay = 2132017450;

    public static int HomeTheme_NoActionBar = 2132017451;

    public static int HomeTheme_PopupOverlay = 2132017452;

    public static int MyDialogTheme = 2132017473;

    public static int PauseDialog = 2132017474;

    public static int PauseDialogTitle = 2132017475;

    public static int ProgressHUD = 2132017495;

    public static int TextLabel = 2132017695;

    public static int Theme_Transparent = 2132017802;

    public static int Transition = 2132017917;

    public static int spinnerDropDownItemStyle = 2132018302;

    public static int spinnerItemStyle = 2132018303;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CircularImageView = { 0x7f040075, 0x7f040079, 0x7f04007a, 0x7f0403e7 };

    public static int CircularImageView_border = 0;

    public static int CircularImageView_border_color = 1;

    public static int CircularImageView_border_width = 2;

    public static int CircularImageView_shadow = 3;
  }

  public static final class transition {
    private transition() {}

    public static int default_window_fade = 2132148224;
  }

  public static final class xml {
    private xml() {}

    public static int file_provider_paths = 2132213760;

    public static int network_security_config = 2132213762;
  }
}
