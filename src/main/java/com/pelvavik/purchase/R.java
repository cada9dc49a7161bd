package com.pelvavik.purchase;

public final class R {
    public static final class anim {
        public static final int custom_progressbar=0x7f040000;
        public static final int dialog_enter=0x7f040001;
        public static final int dialog_exit=0x7f040002;
        public static final int in_from_left=0x7f040003;
        public static final int out_of_right=0x7f040004;
        public static final int to_left=0x7f040005;
        public static final int to_right=0x7f040006;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f060013;
        public static final int bground=0x7f060023;
        public static final int black=0x7f060001;
        public static final int blue_bottom=0x7f060002;
        public static final int bottom_title_layout_bg=0x7f060010;
        public static final int btnbackground=0x7f06001f;
        public static final int didangrey=0x7f060024;
        public static final int dyjbackground=0x7f06002a;
        public static final int dyjgreen=0x7f060032;
        public static final int dyjline=0x7f06002c;
        public static final int dyjred=0x7f060031;
        public static final int dyjtextcolor1=0x7f06002d;
        public static final int dyjtextcolor2=0x7f06002e;
        public static final int dyjtextcolor3=0x7f06002f;
        public static final int dyjtextcolor4=0x7f060030;
        public static final int dyjtitlebackground=0x7f06002b;
        public static final int f4black=0x7f060026;
        public static final int f4buttong=0x7f060029;
        public static final int f4buttongn=0x7f060028;
        public static final int f4red=0x7f060025;
        public static final int font=0x7f060014;
        public static final int gray=0x7f060004;
        public static final int gray_line=0x7f060003;
        public static final int huise=0x7f060020;
        public static final int index=0x7f060022;
        public static final int left_bg=0x7f060017;
        public static final int left_bg1=0x7f060018;
        public static final int lefttopnor=0x7f06001c;
        public static final int lefttopsel=0x7f06001b;
        public static final int list=0x7f060012;
        public static final int login_button_normal_background_color=0x7f06000b;
        public static final int login_button_pressed_background_color=0x7f06000a;
        public static final int main_back=0x7f060011;
        public static final int main_button_normal_background_color=0x7f06000f;
        public static final int main_button_pressed_background_color=0x7f06000e;
        public static final int man=0x7f060015;
        public static final int navpage=0x7f060027;
        public static final int onnor=0x7f060008;
        public static final int onsel=0x7f060007;
        public static final int red=0x7f060005;
        public static final int red1=0x7f060009;
        public static final int redtext=0x7f060019;
        public static final int register_button_normal_background_color=0x7f06000d;
        public static final int register_button_pressed_background_color=0x7f06000c;
        public static final int shuoming=0x7f060021;
        public static final int titlebg=0x7f06001e;
        public static final int transparent=0x7f060006;
        public static final int txt=0x7f06001d;
        public static final int white=0x7f060000;
        public static final int women=0x7f06001a;
        public static final int women1=0x7f060016;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f07001b;
        public static final int closehigh=0x7f070016;
        public static final int f4chahigh=0x7f07000d;
        public static final int f4chahigh1=0x7f07000e;
        public static final int f4dizhi=0x7f07000f;
        public static final int f4itemhigh=0x7f07000c;
        public static final int f4jiaoqian=0x7f070012;
        public static final int f4zhifu=0x7f070010;
        public static final int f4zhifubao=0x7f070011;
        public static final int firsthigh=0x7f070003;
        public static final int gotophigh=0x7f070009;
        public static final int inputhigh=0x7f070015;
        public static final int itemhigh=0x7f07000a;
        public static final int itempicthigh=0x7f07000b;
        public static final int mainpopuhign=0x7f070008;
        public static final int mainsmallhign=0x7f070004;
        public static final int mainsmallimageh=0x7f070005;
        public static final int mainsmallimagehot=0x7f070007;
        public static final int mainsmallimagew=0x7f070006;
        public static final int padding_large=0x7f070002;
        public static final int padding_medium=0x7f070001;
        public static final int padding_small=0x7f070000;
        public static final int schigh=0x7f070013;
        public static final int textjiange=0x7f070014;
        public static final int youhui=0x7f070017;
        public static final int youhuipost=0x7f07001a;
        public static final int youhuitext=0x7f070018;
        public static final int youhuitext1=0x7f070019;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int back=0x7f020001;
        public static final int btn_redborder=0x7f020002;
        public static final int button_t_set=0x7f020003;
        public static final int close=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int loading00=0x7f020006;
        public static final int loading01=0x7f020007;
        public static final int loading02=0x7f020008;
        public static final int loading03=0x7f020009;
        public static final int loading04=0x7f02000a;
        public static final int loading05=0x7f02000b;
        public static final int loading06=0x7f02000c;
        public static final int loading07=0x7f02000d;
        public static final int main_bottonbg=0x7f02000e;
        public static final int more=0x7f02000f;
        public static final int picture=0x7f020010;
        public static final int push=0x7f020011;
        public static final int toolbar_icon_background=0x7f020012;
        public static final int toolbar_icon_background_selector=0x7f020013;
        public static final int wifi=0x7f020014;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0026;
        public static final int appTitle_txt=0x7f0a0001;
        public static final int back_btn=0x7f0a0003;
        public static final int close=0x7f0a001b;
        public static final int good_Title=0x7f0a0012;
        public static final int good_img=0x7f0a0011;
        public static final int goods_desc=0x7f0a0013;
        public static final int goods_discount_price=0x7f0a0014;
        public static final int goods_ori_price=0x7f0a0015;
        public static final int id_tv_loadingmsg=0x7f0a000e;
        public static final int listView=0x7f0a000f;
        public static final int ll_good=0x7f0a0005;
        public static final int ll_goodshare=0x7f0a0007;
        public static final int ll_goodsju=0x7f0a0009;
        public static final int ll_huanchun=0x7f0a0019;
        public static final int ll_setting=0x7f0a0002;
        public static final int ll_view=0x7f0a0018;
        public static final int loadingImageView=0x7f0a000d;
        public static final int progressBar1=0x7f0a001c;
        public static final int rl_high=0x7f0a0004;
        public static final int rl_title=0x7f0a0000;
        public static final int sildingFinishLayout=0x7f0a001a;
        public static final int tv_chengji=0x7f0a0017;
        public static final int tv_good=0x7f0a0006;
        public static final int tv_goodsju=0x7f0a000a;
        public static final int tv_sharegood=0x7f0a0008;
        public static final int tv_zhekou=0x7f0a0016;
        public static final int viewPager=0x7f0a000c;
        public static final int view_red=0x7f0a000b;
        public static final int webviewContent=0x7f0a0010;
        public static final int xlistview_footer_content=0x7f0a001d;
        public static final int xlistview_footer_hint_textview=0x7f0a001f;
        public static final int xlistview_footer_progressbar=0x7f0a001e;
        public static final int xlistview_header_arrow=0x7f0a0024;
        public static final int xlistview_header_content=0x7f0a0020;
        public static final int xlistview_header_hint_textview=0x7f0a0022;
        public static final int xlistview_header_progressbar=0x7f0a0025;
        public static final int xlistview_header_text=0x7f0a0021;
        public static final int xlistview_header_time=0x7f0a0023;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int customprogressdialog=0x7f030001;
        public static final int layout_fragment1=0x7f030002;
        public static final int layout_fragment2=0x7f030003;
        public static final int layout_juhuasuan=0x7f030004;
        public static final int layout_main_item_small=0x7f030005;
        public static final int layout_setting=0x7f030006;
        public static final int layout_web=0x7f030007;
        public static final int xlistview_footer=0x7f030008;
        public static final int xlistview_header=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int api_version=0x7f08000c;
        public static final int app_name=0x7f080000;
        public static final int appurl=0x7f08000b;
        public static final int hello_world=0x7f080002;
        public static final int string_loading=0x7f080004;
        public static final int title_activity_main=0x7f080003;
        public static final int xlistview_footer_hint_normal=0x7f080009;
        public static final int xlistview_footer_hint_ready=0x7f08000a;
        public static final int xlistview_header_hint_loading=0x7f080007;
        public static final int xlistview_header_hint_normal=0x7f080005;
        public static final int xlistview_header_hint_ready=0x7f080006;
        public static final int xlistview_header_last_time=0x7f080008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050008;
        public static final int AppTheme=0x7f050009;
        public static final int FullHeightDialog=0x7f050010;
        public static final int MyProgressTheme=0x7f050011;
        public static final int ProgressRound=0x7f05000f;
        public static final int actionBar=0x7f050001;
        public static final int actionBar_appTitle=0x7f050002;
        public static final int browserWrapper=0x7f050000;
        public static final int layoutMatchMatch=0x7f05000a;
        public static final int layoutMatchWrap=0x7f05000b;
        public static final int layoutWrapMatch=0x7f05000c;
        public static final int layoutWrapWrap=0x7f05000e;
        public static final int mainFrameLayout=0x7f050003;
        public static final int mainFrameLayout_webView=0x7f050004;
        public static final int mystyle=0x7f05000d;
        public static final int toolBar=0x7f050006;
        public static final int toolBar_toolBarButton=0x7f050007;
        public static final int toolBar_toolBarFlexibleSpace=0x7f050005;
    }
}
