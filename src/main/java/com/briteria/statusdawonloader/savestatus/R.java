package com.briteria.statusdawonloader.savestatus;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int blackme = 0x7f050022;

    public static final int buttonBg = 0x7f05002d;

    public static final int button_background = 0x7f05002e;

    public static final int native_ad_background = 0x7f050278;

    public static final int purple_200 = 0x7f050283;

    public static final int purple_500 = 0x7f050284;

    public static final int purple_700 = 0x7f050285;

    public static final int selected = 0x7f05028c;

    public static final int teal_200 = 0x7f050293;

    public static final int teal_700 = 0x7f050294;

    public static final int white = 0x7f050297;

    public static final int whiteme = 0x7f050298;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad_button_design = 0x7f070078;

    public static final int ad_new_layout = 0x7f070079;

    public static final int app_download_button = 0x7f07007c;

    public static final int background = 0x7f07007f;

    public static final int banner_ad_back_layout = 0x7f070080;

    public static final int business_wp_icon = 0x7f070089;

    public static final int button_shape = 0x7f07008a;

    public static final int change_password = 0x7f07008b;

    public static final int done_button = 0x7f0700a4;

    public static final int download_button = 0x7f0700a5;

    public static final int ic_baseline_arrow_back_24 = 0x7f0700a9;

    public static final int ic_baseline_cancel_24 = 0x7f0700aa;

    public static final int ic_baseline_play_circle_outline_24 = 0x7f0700ab;

    public static final int ic_launcher_background = 0x7f0700af;

    public static final int ic_launcher_foreground = 0x7f0700b0;

    public static final int icon = 0x7f0700b9;

    public static final int lets_start = 0x7f0700ba;

    public static final int name_logo = 0x7f0700f5;

    public static final int no_button = 0x7f0700f7;

    public static final int password = 0x7f070104;

    public static final int place_text1 = 0x7f070105;

    public static final int rate_us = 0x7f070106;

    public static final int round_corners_2dp = 0x7f070107;

    public static final int settings_buttonn = 0x7f070108;

    public static final int share = 0x7f070109;

    public static final int skip_button = 0x7f07010a;

    public static final int title_with_logo = 0x7f07010c;

    public static final int view = 0x7f07010f;

    public static final int whatsapp_icon = 0x7f070110;

    public static final int yes_button = 0x7f070111;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 0x7f080046;

    public static final int ad_app_icon = 0x7f080047;

    public static final int ad_attribute = 0x7f080048;

    public static final int ad_body = 0x7f080049;

    public static final int ad_call_to_action = 0x7f08004a;

    public static final int ad_headline = 0x7f08004b;

    public static final int ad_media = 0x7f08004c;

    public static final int ad_stars = 0x7f08004d;

    public static final int backButton = 0x7f080062;

    public static final int bottomMenu = 0x7f08006a;

    public static final int bottomMenu2 = 0x7f08006b;

    public static final int buttonApplyWallpaper = 0x7f080075;

    public static final int buttonBothScreen = 0x7f080076;

    public static final int buttonHome = 0x7f080077;

    public static final int buttonLock = 0x7f080078;

    public static final int cancle = 0x7f08007d;

    public static final int card = 0x7f08007e;

    public static final int changePassword = 0x7f080088;

    public static final int closeButton = 0x7f080091;

    public static final int createPin = 0x7f0800a0;

    public static final int delIcon = 0x7f0800ac;

    public static final int deleteButton = 0x7f0800ad;

    public static final int doneButton = 0x7f0800bd;

    public static final int downloadButton = 0x7f0800be;

    public static final int downloadWallpaper = 0x7f0800bf;

    public static final int error_lotti = 0x7f0800d4;

    public static final int error_message = 0x7f0800d5;

    public static final int fullImageView = 0x7f0800e9;

    public static final int fullViewImage = 0x7f0800ea;

    public static final int guideline6 = 0x7f0800f9;

    public static final int icon = 0x7f080101;

    public static final int imageSlide = 0x7f080108;

    public static final int imageView = 0x7f080109;

    public static final int images = 0x7f08010a;

    public static final int intupfieldLayout = 0x7f08010f;

    public static final int letsStartButton = 0x7f08011c;

    public static final int loading = 0x7f080123;

    public static final int logo = 0x7f080124;

    public static final int medV = 0x7f080140;

    public static final int menu = 0x7f080141;

    public static final int my_drawer_layout = 0x7f080164;

    public static final int native_ad = 0x7f080165;

    public static final int navigationView_menu = 0x7f080166;

    public static final int nevButton = 0x7f08016e;

    public static final int noInternet = 0x7f080172;

    public static final int noInternet_lotti = 0x7f080173;

    public static final int passwordTitle = 0x7f08018a;

    public static final int placeText = 0x7f080191;

    public static final int playerLayout = 0x7f080192;

    public static final int popdonebutton = 0x7f080194;

    public static final int privacyPolicyButton = 0x7f080198;

    public static final int progressBar = 0x7f080199;

    public static final int ratUSIcon = 0x7f08019d;

    public static final int ratUSIcon2 = 0x7f08019e;

    public static final int rate = 0x7f08019f;

    public static final int rateUsButton = 0x7f0801a0;

    public static final int rateUsButton2 = 0x7f0801a1;

    public static final int recyclerView = 0x7f0801a4;

    public static final int recyclerviewAll = 0x7f0801a5;

    public static final int saveds = 0x7f0801b1;

    public static final int settingButton = 0x7f0801d5;

    public static final int share = 0x7f0801d6;

    public static final int shareButton = 0x7f0801d7;

    public static final int shareButton2 = 0x7f0801d8;

    public static final int shareIcon = 0x7f0801d9;

    public static final int shareIcon2 = 0x7f0801da;

    public static final int skipButton = 0x7f0801e2;

    public static final int swipeLayout = 0x7f080203;

    public static final int tabLayout = 0x7f080204;

    public static final int textInputEdtText = 0x7f080216;

    public static final int title = 0x7f080226;

    public static final int titleText = 0x7f080228;

    public static final int toolbar = 0x7f08022b;

    public static final int topBanner = 0x7f08022d;

    public static final int topBar = 0x7f08022e;

    public static final int videoIcon = 0x7f08023f;

    public static final int videoView = 0x7f080240;

    public static final int videos = 0x7f080241;

    public static final int viewButton = 0x7f080242;

    public static final int viewPager = 0x7f080243;

    public static final int wallpaper = 0x7f08024c;

    public static final int wallpapers = 0x7f08024d;

    public static final int whatsapp = 0x7f08024f;

    public static final int whatsappBusiness = 0x7f080250;

    public static final int yesButton = 0x7f08025a;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0b001c;

    public static final int activity_media_view = 0x7f0b001d;

    public static final int activity_set_password = 0x7f0b001e;

    public static final int activity_splash_screen = 0x7f0b001f;

    public static final int activity_view_wallpaper = 0x7f0b0020;

    public static final int activity_wallpaper_list = 0x7f0b0021;

    public static final int admob_banner_solu = 0x7f0b0022;

    public static final int admob_medium_native = 0x7f0b0024;

    public static final int admob_orignal_native = 0x7f0b0025;

    public static final int admob_small_native = 0x7f0b0026;

    public static final int delete_popup = 0x7f0b002a;

    public static final int full_view_wallpaper = 0x7f0b003b;

    public static final int gernal_layout_all_fragments_recycler_view = 0x7f0b003c;

    public static final int image_gif_rowitem = 0x7f0b003d;

    public static final int nav_header = 0x7f0b0071;

    public static final int set_password = 0x7f0b007c;

    public static final int set_wallpaper_menu = 0x7f0b007d;

    public static final int slide_item_container = 0x7f0b007e;

    public static final int wallpaper_row = 0x7f0b0080;
  }

  public static final class menu {
    private menu() {}

    public static final int nave_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;
  }

  public static final class string {
    private string() {}

    public static final int admob_app_id = 0x7f10001b;

    public static final int app_name = 0x7f10001d;

    public static final int interstitiel_id = 0x7f100046;

    public static final int native_advance = 0x7f1000a7;
  }

  public static final class style {
    private style() {}

    public static final int ActionBarTitle = 0x7f110000;

    public static final int Theme_StatusSaver = 0x7f110264;

    public static final int animation = 0x7f110448;

    public static final int buttons = 0x7f110449;

    public static final int editTextStyle = 0x7f11044a;

    public static final int place_text = 0x7f11044b;

    public static final int text_style_main_menu = 0x7f11044c;

    public static final int text_style_reg = 0x7f11044d;

    public static final int titleWithWhite = 0x7f11044e;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;
  }
}
