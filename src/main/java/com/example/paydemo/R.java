package com.example.paydemo;

public final class R {
    public static final class color {
        public static final int colorAccent=0x7f0d0001;
        public static final int colorPrimary=0x7f0d0002;
        public static final int colorPrimaryDark=0x7f0d0003;
    }
    public static final class drawable {
        public static final int ic_launcher_background=0x7f020001;
        public static final int red_point_bg=0x7f020002;
    }
    public static final class id {
        public static final int authentic=0x7f110001;
        public static final int cancel_vibrate=0x7f110002;
        public static final int fill_real_name=0x7f110003;
        public static final int game_vibrate=0x7f110004;
        public static final int get_channel_info=0x7f110005;
        public static final int jump_experience_page=0x7f110006;
        public static final int login=0x7f110007;
        public static final int login_pay=0x7f110008;
        public static final int query_vibrate_status=0x7f110009;
        public static final int register_secretary=0x7f11000a;
        public static final int secretary_unread_dot=0x7f11000b;
        public static final int show_cool_light_high=0x7f11000c;
        public static final int show_cool_light_low=0x7f11000d;
        public static final int show_cool_light_middle=0x7f11000e;
        public static final int show_other_features=0x7f11000f;
        public static final int show_secretary=0x7f110010;
        public static final int vibrate_id=0x7f110011;
        public static final int without_login_pay=0x7f110012;
        public static final int without_login_pay_aliPay=0x7f110013;
        public static final int without_login_pay_weiXin=0x7f110014;
        public static final int without_login_query_miss_order=0x7f110015;
    }
    public static final class layout {
        public static final int activity_experience=0x7f070001;
        public static final int activity_main=0x7f070002;
        public static final int activity_other_features=0x7f070003;
    }
    public static final class mipmap {
        public static final int ic_launcher_1=0x7f060001;
    }
    public static final class string {
        public static final int VIVO_APPID=0x7f030006;
        public static final int VIVO_APPKEY=0x7f030007;
        public static final int VIVO_STOREID=0x7f030008;
        public static final int app_name=0x7f060003;
    }
    public static final class style {
        public static final int AppTheme=0x7f040001;
    }
}
