package dalrarel.vasstore;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int close=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int image=0x7f020004;
        public static final int image_border=0x7f020005;
        public static final int img=0x7f020006;
        public static final int img_btn_backward=0x7f020007;
        public static final int img_btn_forward=0x7f020008;
        public static final int img_btn_pause=0x7f020009;
        public static final int img_btn_play=0x7f02000a;
        public static final int img_seekbar_bg=0x7f02000b;
        public static final int img_seekbar_progress_blue=0x7f02000c;
        public static final int info=0x7f02000d;
        public static final int left=0x7f02000e;
        public static final int mantra=0x7f02000f;
        public static final int meaning=0x7f020010;
        public static final int new_img_seekbar_progress_blue=0x7f020011;
        public static final int seek_handler=0x7f020012;
        public static final int seekbar_progress=0x7f020013;
        public static final int seekbar_progress_bg=0x7f020014;
        public static final int selected_image_border=0x7f020015;
        public static final int surya=0x7f020016;
        public static final int surya_1=0x7f020017;
        public static final int surya_logo=0x7f020018;
        public static final int update=0x7f020019;
        public static final int vas=0x7f02001a;
    }
    public static final class id {
        public static final int FilePath=0x7f08003a;
        public static final int Thumbnail=0x7f080039;
        public static final int adView=0x7f08002c;
        public static final int ads=0x7f08002b;
        public static final int back=0x7f080001;
        public static final int btn1=0x7f080036;
        public static final int btn2=0x7f080037;
        public static final int btnBackward=0x7f080007;
        public static final int btnForward=0x7f080009;
        public static final int btnPlay=0x7f080008;
        public static final int buttons=0x7f080035;
        public static final int content=0x7f080034;
        public static final int count=0x7f080012;
        public static final int counter=0x7f080014;
        public static final int counts=0x7f080013;
        public static final int desc=0x7f08001d;
        public static final int description=0x7f08001c;
        public static final int description1=0x7f08001e;
        public static final int description10=0x7f080027;
        public static final int description11=0x7f080028;
        public static final int description12=0x7f080029;
        public static final int description13=0x7f08002a;
        public static final int description2=0x7f08001f;
        public static final int description3=0x7f080020;
        public static final int description4=0x7f080021;
        public static final int description5=0x7f080022;
        public static final int description6=0x7f080023;
        public static final int description7=0x7f080024;
        public static final int description8=0x7f080025;
        public static final int description9=0x7f080026;
        public static final int graha=0x7f08001a;
        public static final int hd3=0x7f080031;
        public static final int header=0x7f08002f;
        public static final int image=0x7f08002d;
        public static final int info=0x7f080003;
        public static final int ll1=0x7f080032;
        public static final int meaning=0x7f080015;
        public static final int menu_settings=0x7f08003b;
        public static final int more=0x7f080038;
        public static final int name=0x7f08001b;
        public static final int pb_splash=0x7f08002e;
        public static final int player_footer_bg=0x7f080006;
        public static final int player_header_bg=0x7f080000;
        public static final int repeat1=0x7f08000b;
        public static final int repeat2=0x7f08000c;
        public static final int repeat3=0x7f08000d;
        public static final int repeat4=0x7f08000e;
        public static final int repeat5=0x7f08000f;
        public static final int repeat6=0x7f080010;
        public static final int repeat7=0x7f080011;
        public static final int songCurrentDurationLabel=0x7f080018;
        public static final int songProgressBar=0x7f080016;
        public static final int songThumbnail=0x7f080004;
        public static final int songTitle=0x7f080002;
        public static final int songTotalDurationLabel=0x7f080019;
        public static final int text=0x7f080030;
        public static final int texture=0x7f080033;
        public static final int theme=0x7f080005;
        public static final int timerDisplay=0x7f080017;
        public static final int timerOptions=0x7f08000a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int bg_player_footer=0x7f030001;
        public static final int info=0x7f030002;
        public static final int login=0x7f030003;
        public static final int playlist=0x7f030004;
        public static final int rounded_corner=0x7f030005;
        public static final int row=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class raw {
        public static final int surya=0x7f040000;
        public static final int surya_meaning=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int banner=0x7f050004;
        public static final int count=0x7f05000e;
        public static final int eleven=0x7f05000a;
        public static final int fiftyone=0x7f05000c;
        public static final int five=0x7f050008;
        public static final int hello_world=0x7f050001;
        public static final int info=0x7f05000f;
        public static final int last=0x7f05000d;
        public static final int meaning=0x7f050006;
        public static final int menu_settings=0x7f050002;
        public static final int none=0x7f050003;
        public static final int one=0x7f050007;
        public static final int play=0x7f050005;
        public static final int seven=0x7f050009;
        public static final int twentyone=0x7f05000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
