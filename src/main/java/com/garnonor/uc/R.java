package com.garnonor.uc;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int login_way_txt_black=0x7f050002;
        public static final int login_way_txt_gray=0x7f050003;
        public static final int login_way_txt_white=0x7f050001;
        public static final int trans=0x7f050000;
    }
    public static final class drawable {
        public static final int choose_dialog=0x7f020000;
        public static final int ic_launcher=0x7f020006;
        public static final int ic_launcher_1=0x7f020001;
        public static final int qq_btn=0x7f020003;
        public static final int weixin_btn=0x7f020004;
    }
    public static final class id {
        public static final int account_test=0x7f080000;
        public static final int bind_zone=0x7f08001b;
        public static final int button1=0x7f080008;
        public static final int button2=0x7f080009;
        public static final int button3=0x7f08000e;
        public static final int button4=0x7f08000f;
        public static final int editText1=0x7f080005;
        public static final int editText2=0x7f080007;
        public static final int editText4=0x7f08000d;
        public static final int invite=0x7f08001e;
        public static final int login_btn=0x7f080019;
        public static final int login_test=0x7f080002;
        public static final int login_view_btn=0x7f080018;
        public static final int login_way_list=0x7f080011;
        public static final int logout_back_cancel=0x7f080016;
        public static final int logout_back_config=0x7f080014;
        public static final int logout_tips_cancel=0x7f080017;
        public static final int logout_tips_config=0x7f080015;
        public static final int logout_title=0x7f080012;
        public static final int logout_txt=0x7f080013;
        public static final int ly_login=0x7f080003;
        public static final int ly_pay=0x7f08000b;
        public static final int parise=0x7f08001c;
        public static final int password_test=0x7f080001;
        public static final int pay_btn=0x7f08001a;
        public static final int share=0x7f08001d;
        public static final int textView1=0x7f080004;
        public static final int textView2=0x7f080006;
        public static final int textView3=0x7f08000a;
        public static final int textView4=0x7f08000c;
        public static final int textView5=0x7f080010;
    }
    public static final class layout {
        public static final int activity_test_login=0x7f030000;
        public static final int activity_test_sdk=0x7f030001;
        public static final int cg_test_activity=0x7f030004;
        public static final int dialog_choose_login_way=0x7f030002;
        public static final int pack_view=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int back_cancel=0x7f040004;
        public static final int back_config=0x7f040003;
        public static final int back_content=0x7f040002;
        public static final int back_title=0x7f040001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;

        public static final int AppTheme=0x7f060001;

        public static final int Transparent=0x7f060002;
    }
}
