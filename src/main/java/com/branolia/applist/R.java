package com.branolia.applist;

public final class R {

    public static final class anim {
        public static final int animation = 2131034112;
        public static final int slideup = 2131034113;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int colorAccent = 2131099650;
        public static final int colorPrimary = 2131099648;
        public static final int colorPrimaryDark = 2131099649;
    }

    public static final class drawable {
        public static final int about_button = 2130837504;
        public static final int anime = 2130837505;
        public static final int arrow = 2130837506;
        public static final int bg1 = 2130837507;
        public static final int bg2 = 2130837508;
        public static final int bg3 = 2130837509;
        public static final int bg4 = 2130837510;
        public static final int blog = 2130837511;
        public static final int browse = 2130837512;
        public static final int cancel = 2130837513;
        public static final int card_bg = 2130837514;
        public static final int copylink = 2130837515;
        public static final int dl = 2130837516;
        public static final int fb = 2130837517;
        public static final int feedback = 2130837518;
        public static final int four = 2130837519;
        public static final int fresh = 2130837520;
        public static final int ftool = 2130837521;
        public static final int fullscreen = 2130837522;
        public static final int guide = 2130837523;
        public static final int guide1 = 2130837524;
        public static final int ic_add = 2130837525;
        public static final int ic_cancel = 2130837526;
        public static final int ic_develop = 2130837527;
        public static final int ic_download = 2130837528;
        public static final int ic_exit = 2130837529;
        public static final int ic_info = 2130837530;
        public static final int ic_launcher_background = 2130837531;
        public static final int ic_launcher_foreground = 2130837532;
        public static final int ic_launcher_foreground_1 = 2130837566;
        public static final int ic_link = 2130837533;
        public static final int ic_more_vert_black_24dp = 2130837534;
        public static final int insta = 2130837535;
        public static final int login = 2130837536;
        public static final int logo = 2130837537;
        public static final int mail = 2130837538;
        public static final int mark = 2130837539;
        public static final int mi = 2130837540;
        public static final int more_button = 2130837541;
        public static final int music = 2130837542;
        public static final int myfile = 2130837543;
        public static final int mylogo = 2130837544;
        public static final int one = 2130837545;
        public static final int openfb = 2130837546;
        public static final int opt = 2130837547;
        public static final int paste = 2130837548;
        public static final int pc = 2130837549;
        public static final int policy = 2130837550;
        public static final int ps = 2130837551;
        public static final int pt = 2130837552;
        public static final int pv = 2130837553;
        public static final int reflash = 2130837554;
        public static final int share = 2130837555;
        public static final int three = 2130837556;
        public static final int two = 2130837557;
        public static final int unmark = 2130837558;
        public static final int update = 2130837559;
        public static final int url_button = 2130837560;
        public static final int version = 2130837561;
        public static final int vid = 2130837562;
        public static final int video = 2130837563;
        public static final int whitebg = 2130837564;
        public static final int why = 2130837565;
    }

    public static final class id {
        public static final int LogoImage = 2131361908;
        public static final int MCancel = 2131361922;
        public static final int MDelete = 2131361921;
        public static final int MPlay = 2131361920;
        public static final int VideoL = 2131361808;
        public static final int action_delete = 2131361912;
        public static final int blog = 2131361891;
        public static final int bookmark = 2131361914;
        public static final int browse = 2131361867;
        public static final int btn_ftool = 2131361822;
        public static final int btn_m1 = 2131361803;
        public static final int btn_m2 = 2131361806;
        public static final int btn_m3 = 2131361811;
        public static final int btn_m4 = 2131361814;
        public static final int call = 2131361919;
        public static final int clear_data = 2131361901;
        public static final int copyPaste = 2131361835;
        public static final int desktop = 2131361916;
        public static final int detail_menu = 2131361794;
        public static final int dialog_downloadAudioButton = 2131361881;
        public static final int dialog_downloadButton = 2131361817;
        public static final int dialog_title = 2131361798;
        public static final int dialog_videoview = 2131361797;
        public static final int directStream = 2131361826;
        public static final int download = 2131361915;
        public static final int easyShortcut = 2131361818;
        public static final int enterUrl = 2131361861;
        public static final int ezy = 2131361873;
        public static final int fb = 2131361866;
        public static final int fbguide = 2131361872;
        public static final int feedBackyours = 2131361845;
        public static final int feedback = 2131361893;
        public static final int fhelper = 2131361869;
        public static final int fhelperRelativeLayout = 2131361819;
        public static final int fhelplogcancel = 2131361821;
        public static final int ftext = 2131361820;
        public static final int full_view = 2131361799;
        public static final int go = 2131361863;
        public static final int helpArrow = 2131361847;
        public static final int help_Fbopen = 2131361834;
        public static final int help_ds = 2131361849;
        public static final int help_easy = 2131361846;
        public static final int help_fdopen = 2131361838;
        public static final int help_feedbackblog = 2131361851;
        public static final int help_ln = 2131361848;
        public static final int help_pw = 2131361850;
        public static final int hf = 2131361918;
        public static final int howtouse = 2131361875;
        public static final int howtouseAns = 2131361825;
        public static final int imgIcon = 2131361882;
        public static final int imp = 2131361900;
        public static final int inst = 2131361871;
        public static final int ivItem = 2131361855;
        public static final int l1 = 2131361865;
        public static final int l2 = 2131361864;
        public static final int latest_grid = 2131361854;
        public static final int lay = 2131361883;
        public static final int listV = 2131361853;
        public static final int listhelper = 2131361823;
        public static final int loginWeb = 2131361839;
        public static final int m = 2131361888;
        public static final int mail = 2131361895;
        public static final int mainArrow = 2131361876;
        public static final int main_layout = 2131361902;
        public static final int mainfeedback = 2131361879;
        public static final int mark = 2131361859;
        public static final int markV = 2131361898;
        public static final int marked = 2131361792;
        public static final int mdot1 = 2131361805;
        public static final int mdot2 = 2131361810;
        public static final int mdot3 = 2131361813;
        public static final int mdot4 = 2131361816;
        public static final int menuid = 2131361886;
        public static final int met1 = 2131361830;
        public static final int met2 = 2131361831;
        public static final int met3 = 2131361832;
        public static final int met4 = 2131361833;
        public static final int met5 = 2131361842;
        public static final int met5open = 2131361878;
        public static final int meth2 = 2131361837;
        public static final int meth3 = 2131361841;
        public static final int mtext1 = 2131361804;
        public static final int mtext2 = 2131361807;
        public static final int mtext3 = 2131361812;
        public static final int musicImg_view = 2131361801;
        public static final int musicL = 2131361800;
        public static final int myFile = 2131361868;
        public static final int nameA = 2131361860;
        public static final int newtab = 2131361913;
        public static final int no1 = 2131361827;
        public static final int no11 = 2131361828;
        public static final int no2 = 2131361836;
        public static final int no3 = 2131361840;
        public static final int not1 = 2131361829;
        public static final int ownMode = 2131361796;
        public static final int pasteLink = 2131361862;
        public static final int pc = 2131361870;
        public static final int policy = 2131361894;
        public static final int prgrBar = 2131361903;
        public static final int progressBar = 2131361795;
        public static final int qaa = 2131361874;
        public static final int radio_group = 2131361802;
        public static final int rateus = 2131361892;
        public static final int refresh = 2131361793;
        public static final int report = 2131361852;
        public static final int scrolllay = 2131361877;
        public static final int scrolllayh = 2131361844;
        public static final int separator = 2131361906;
        public static final int sett_blog = 2131361890;
        public static final int sett_fhelp = 2131361889;
        public static final int settingF = 2131361917;
        public static final int setting_howto = 2131361887;
        public static final int settitle = 2131361824;
        public static final int share = 2131361896;
        public static final int simplevT = 2131361904;
        public static final int source = 2131361815;
        public static final int textSize = 2131361885;
        public static final int tips = 2131361843;
        public static final int tv1 = 2131361856;
        public static final int tv2 = 2131361857;
        public static final int tv3 = 2131361858;
        public static final int tv_do = 2131361907;
        public static final int tv_hide = 2131361905;
        public static final int txtTitle = 2131361884;
        public static final int update = 2131361899;
        public static final int version = 2131361897;
        public static final int videoImg_view = 2131361809;
        public static final int videoViewWrapper = 2131361910;
        public static final int video_view = 2131361911;
        public static final int videoview = 2131361909;
        public static final int webView = 2131361880;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int dialog_video = 2130968577;
        public static final int fhelper = 2130968578;
        public static final int help_feedback = 2130968579;
        public static final int history = 2130968580;
        public static final int homelayout = 2130968581;
        public static final int item_layout = 2130968582;
        public static final int main = 2130968583;
        public static final int myfiles = 2130968584;
        public static final int ok_download = 2130968585;
        public static final int row_item = 2130968586;
        public static final int setting_layout = 2130968587;
        public static final int simplev = 2130968588;
        public static final int snackB = 2130968589;
        public static final int splash = 2130968590;
        public static final int vdd = 2130968591;
        public static final int video_dialog = 2130968592;
    }

    public static final class menu {
        public static final int book = 2131296256;
        public static final int detail_main = 2131296257;
        public static final int main_menu = 2131296258;
        public static final int popup_menu = 2131296259;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
        public static final int ic_launcher_round = 2130903041;
        public static final int ps = 2130903042;
        public static final int pt = 2130903043;
        public static final int pv = 2130903044;
    }

    public static final class string {
        public static final int app_name = 2131165184;
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
        public static final int AppTheme2 = 2131230721;
        public static final int AppTheme3 = 2131230722;
    }
}
