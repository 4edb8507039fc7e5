package com.ralvavia;

/**
 * Auto-generated file stating the application's resources. Generated from the res/* contents when the application is built.
 * Should not be modified by hand.
 */
public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int back1=0x7f020000;
        public static final int firstlogo=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int top_bg=0x7f020003;
    }

    public static final class layout {
        public static final int hello = 0x7f030000;
        public static final int image_text = 0x7f030001;
        public static final int main=0x7f030002;
        public static final int showdescription=0x7f030003;
        public static final int weblink = 0x7f030004;
    }

    public static final class string {
        public static final int app_name = 0x7f040001;
        public static final int cancel = 0x7f040003;
        public static final int confirm = 0x7f040002;
        public static final int hello = 0x7f040000;
    }
    public static final class id {
    	public static final int list=0x7f060008;
    	public static final int button=0x7f06000b;
    	public static final int button2=0x7f060007;
    	public static final int progressbar=0x7f06000c;
    	public static final int text1=0x7f060004;
        public static final int text2=0x7f060005;
        public static final int title=0x7f060006;
        public static final int content=0x7f06000a;
        public static final int webview=0x7f06000d;
        public static final int widget44=0x7f060000;
        public static final int widget51=0x7f060001;
        public static final int widget52=0x7f060002;
        public static final int widget53=0x7f060003;
        public static final int widget66=0x7f060009;
    }
    
    public static final class style {
        public static final int NoTitle = 0x7f050000;
    }
}
