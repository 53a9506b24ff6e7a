package com.dalrelin.kerala_lottery_result;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f060040;
        public static final int border_color = 0x7f060041;
        public static final int button1_background = 0x7f06004c;
        public static final int button1_text = 0x7f06004d;
        public static final int button2_background = 0x7f06004e;
        public static final int button2_text = 0x7f06004f;
        public static final int button3_background = 0x7f060050;
        public static final int button3_text = 0x7f060051;
        public static final int button4_background = 0x7f060052;
        public static final int button4_text = 0x7f060053;
        public static final int button5_background = 0x7f060054;
        public static final int button5_text = 0x7f060055;
        public static final int colorAccent = 0x7f06005d;
        public static final int colorPrimary = 0x7f06005e;
        public static final int colorPrimaryDark = 0x7f06005f;
        public static final int progressBar = 0x7f0600fb;
        public static final int tagTextColor = 0x7f06010c;
        public static final int white = 0x7f060113;
        public static final int activityBackgroundColor = 0x7f06001b;
        public static final int purple_200 = 0x7f0600fc;
        public static final int purple_500 = 0x7f0600fd;
        public static final int purple_700 = 0x7f0600fe;
        public static final int teal_200 = 0x7f06010d;
        public static final int teal_700 = 0x7f06010e;
    }

    public static final class id {
        private id() {}

        public static final int applovin_banner = 0x7f0a007e;
        public static final int border = 0x7f0a00a1;
        public static final int button1 = 0x7f0a00a9;
        public static final int button2 = 0x7f0a00aa;
        public static final int button3 = 0x7f0a00ab;
        public static final int button4 = 0x7f0a00ac;
        public static final int button5 = 0x7f0a00ad;
        public static final int errorMessage = 0x7f0a00f7;
        public static final int form_layout = 0x7f0a010f;
        public static final int imageView1 = 0x7f0a0127;
        public static final int inmobi_banner = 0x7f0a012a;
        public static final int progressBar = 0x7f0a019f;
        public static final int relativeLayout1 = 0x7f0a01a5;
        public static final int scrollView = 0x7f0a01bb;
        public static final int textView1 = 0x7f0a020a;
        public static final int textView2 = 0x7f0a020b;
        public static final int textView3 = 0x7f0a020c;
        public static final int webView = 0x7f0a0234;
    }

    public static final class layout {
        private layout() {}

        public static final int main = 0x7f0d003d;
        public static final int splash_screen = 0x7f0d008f;
        public static final int webview = 0x7f0d00a0;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;
        public static final int splashscreen = 0x7f0f0002;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f120053;
        public static final int tagText_line1 = 0x7f1200d7;
        public static final int tagText_line2 = 0x7f1200d8;
        public static final int tagText_line3 = 0x7f1200d9;
    }

    public static final class style {
        private style() {}

        public static final int Theme_KeralaLotteryResults = 0x7f1301ca;
    }
}
