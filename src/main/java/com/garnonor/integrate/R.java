package com.garnonor.integrate;

/* 重写资源类 */
public final class R {
    public static final class color
    {
        public static final int login_way_txt_black = 2130968578;
        public static final int login_way_txt_gray = 2130968579;
        public static final int login_way_txt_white = 2130968577;
        public static final int trans = 2130968576;
    }
    public static final class drawable
    {
        public static final int choose_dialog = 2130837504;
        public static final int ic_launcher_1 = 2130837505;
        public static final int qq_btn = 2130837507;
        public static final int weixin_btn = 2130837508;
    }
    public static final class id
    {
        public static final int account_test = 2131165184;
        public static final int button1 = 2131165192;
        public static final int button2 = 2131165193;
        public static final int button3 = 2131165198;
        public static final int button4 = 2131165199;
        public static final int editText1 = 2131165189;
        public static final int editText2 = 2131165191;
        public static final int editText4 = 2131165197;
        public static final int login_test = 2131165186;
        public static final int login_way_list = 2131165201;
        public static final int logout_back_cancel = 2131165206;
        public static final int logout_back_config = 2131165204;
        public static final int logout_tips_cancel = 2131165207;
        public static final int logout_tips_config = 2131165205;
        public static final int logout_title = 2131165202;
        public static final int logout_txt = 2131165203;
        public static final int ly_login = 2131165187;
        public static final int ly_pay = 2131165195;
        public static final int password_test = 2131165185;
        public static final int textView1 = 2131165188;
        public static final int textView2 = 2131165190;
        public static final int textView3 = 2131165194;
        public static final int textView4 = 2131165196;
        public static final int textView5 = 2131165200;
    }
    public static final class layout
    {
        public static final int activity_test_login = 2130903040;
        public static final int activity_test_sdk = 2130903041;
        public static final int dialog_choose_login_way = 2130903042;
        public static final int pack_view = 2130903043;
    }
    public static final class string
    {
        public static final int app_name = 2131034112;
        public static final int back_cancel = 2131034116;
        public static final int back_config = 2131034115;
        public static final int back_content = 2131034114;
        public static final int back_title = 2131034113;
    }
    public static final class style
    {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int Transparent = 2131099650;
    }
}
