package com.pelnerex.bollywood.chaar.bottle.ringtones;

public final class R {
    public static final class anim {
        public static final int disappear=0x7f040000;
        public static final int grow_from_bottom=0x7f040001;
        public static final int grow_from_bottomleft_to_topright=0x7f040002;
        public static final int grow_from_bottomright_to_topleft=0x7f040003;
        public static final int grow_from_top=0x7f040004;
        public static final int grow_from_topleft_to_bottomright=0x7f040005;
        public static final int grow_from_topright_to_bottomleft=0x7f040006;
        public static final int pump_bottom=0x7f040007;
        public static final int pump_top=0x7f040008;
        public static final int rail=0x7f040009;
        public static final int shrink_from_bottom=0x7f04000a;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000b;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000c;
        public static final int shrink_from_top=0x7f04000d;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000e;
        public static final int shrink_from_topright_to_bottomleft=0x7f04000f;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int colorBlack=0x7f070009;
        public static final int colorWhite=0x7f07000a;
        public static final int default_screen_bg=0x7f070000;
        public static final int light_gray_header_color=0x7f070003;
        public static final int off_white=0x7f070005;
        public static final int orange_seperator=0x7f070006;
        public static final int progress_bar_progress_color=0x7f070004;
        public static final int rounded_container_bg=0x7f070001;
        public static final int rounded_container_border=0x7f070002;
        public static final int list_item_chapter_text_color=0x7f070008;
        public static final int listviewclr=0x7f070007;
    }
    public static final class dimen {
        /**  Custom List Item Specific Dimens 
         */
        public static final int custom_list_item_bottom_value_left_margin=0x7f080003;
        public static final int custom_list_item_middle_value_left_margin=0x7f080002;
        public static final int custom_list_item_middle_value_text_size=0x7f080005;
        public static final int custom_list_item_right_top_buttons_padding=0x7f080004;
        public static final int custom_list_item_top_value_left_margin=0x7f080001;
        public static final int custom_list_item_top_value_text_size=0x7f080006;
        public static final int custom_list_item_views_margin=0x7f080000;
    }
    public static final class drawable {
        public static final int action_item_btn=0x7f020000;
        public static final int action_item_selected=0x7f020001;
        public static final int alarm=0x7f020002;
        public static final int background=0x7f020003;
        public static final int background_dialog_normal=0x7f020004;
        public static final int background_dialog_pressed=0x7f020005;
        public static final int button_text_selector=0x7f020006;
        public static final int custom_button=0x7f020007;
        public static final int dialog_btn_selector=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int notification=0x7f02000a;
        public static final int pause=0x7f02000b;
        public static final int play=0x7f02000c;
        public static final int quickaction_arrow_down=0x7f02000d;
        public static final int quickaction_arrow_up=0x7f02000e;
        public static final int quickaction_bottom_frame=0x7f02000f;
        public static final int quickaction_slider_background=0x7f020010;
        public static final int quickaction_slider_btn=0x7f020011;
        public static final int quickaction_slider_btn_normal=0x7f020012;
        public static final int quickaction_slider_btn_on=0x7f020013;
        public static final int quickaction_slider_btn_pressed=0x7f020014;
        public static final int quickaction_slider_btn_selected=0x7f020015;
        public static final int quickaction_slider_grip_left=0x7f020016;
        public static final int quickaction_slider_grip_right=0x7f020017;
        public static final int quickaction_top_frame=0x7f020018;
        public static final int quickcontact_drop_shadow=0x7f020019;
        public static final int ringtones=0x7f02001a;
        public static final int save=0x7f02001b;
        public static final int textfield_default=0x7f02001c;
    }
    public static final class id {
        public static final int ButtonLayout=0x7f0a000a;
        public static final int arrow_down=0x7f0a001b;
        public static final int arrow_up=0x7f0a0017;
        public static final int btn_speaker=0x7f0a0013;
        public static final int footer=0x7f0a001a;
        public static final int header2=0x7f0a0016;
        public static final int imageView1=0x7f0a000e;
        public static final int iv_icon=0x7f0a0000;
        public static final int l_list=0x7f0a001d;
        public static final int layoutlayerfour=0x7f0a0003;
        public static final int listView=0x7f0a000f;
        public static final int list_image=0x7f0a0011;
        public static final int rLogo=0x7f0a0005;
        public static final int relative_lay=0x7f0a0007;
        public static final int rl=0x7f0a0002;
        public static final int ringtoneButton=0x7f0a0004;
        public static final int scroll=0x7f0a0018;
        public static final int speakerlayout=0x7f0a0012;
        public static final int startAppBanner1=0x7f0a001c;
        public static final int textCancel=0x7f0a000b;
        public static final int textNever=0x7f0a000c;
        public static final int textOk=0x7f0a000d;
        public static final int thumbnail=0x7f0a0010;
        public static final int title_txt=0x7f0a0006;
        public static final int tracks=0x7f0a0019;
        public static final int tv_title=0x7f0a0001;
        public static final int txtTopValue=0x7f0a0015;
        public static final int txt_dia=0x7f0a0008;
        public static final int txtlay=0x7f0a0014;
        public static final int view=0x7f0a0009;
    }
    public static final class layout {
        public static final int action_item=0x7f030000;
        public static final int action_item_horizontal=0x7f030001;
        public static final int action_item_vertical=0x7f030002;
        public static final int activity_dashboard=0x7f030003;
        public static final int custom_dialog_new=0x7f030004;
        public static final int horiz_separator=0x7f030005;
        public static final int listview=0x7f030006;
        public static final int new_custom_list_item=0x7f030007;
        public static final int quickaction=0x7f030008;
        public static final int ringtone_act=0x7f030009;
    }
    public static final class raw {
        public static final int abcd_honey_ingh_rap_yaariyan=0x7f050000;
        public static final int allah_waariyan_yaariyan=0x7f050001;
        public static final int baaki_ab_first_class_hai_jai_ho=0x7f050002;
        public static final int baby_doll_ragini_mms_2_unny_leone_=0x7f050003;
        public static final int drama_queen=0x7f050004;
        public static final int hamari_atariya_=0x7f050005;
        public static final int heera_highway_=0x7f050006;
        public static final int horn_ok_please_yo_yo_honey_ingh_rap=0x7f050007;
        public static final int jashneishqa_gunday_=0x7f050008;
        public static final int jugni_=0x7f050009;
        public static final int london_thumakda_=0x7f05000a;
        public static final int maahi_ve_highway_=0x7f05000b;
        public static final int main_dhoondne_ko_zamaane_mein_heartless=0x7f05000c;
        public static final int mashooqana_heartless=0x7f05000d;
        public static final int meri_maa_yaariyan=0x7f05000e;
        public static final int patakha_guddi_highway=0x7f05000f;
        public static final int photocopy_jai_ho=0x7f050010;
        public static final int punjabi_wedding_ong=0x7f050011;
        public static final int shake_it_like_hammi=0x7f050012;
        public static final int sunny_unny_yo_yo_honey_ingh_yaariyan=0x7f050013;
        public static final int tere_naina_maar_hi_daalenge=0x7f050014;
        public static final int tu_kuja_highway_=0x7f050015;
        public static final int tune_maari_entriyaan_gunday=0x7f050016;
        public static final int zehnaseeb=0x7f050017;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int listview_view_holder=0x7f060002;
    }
    public static final class style {
        public static final int Animations=0x7f090000;
        public static final int Animations_PopDownMenu=0x7f090001;
        public static final int Animations_PopDownMenu_Center=0x7f090002;
        public static final int Animations_PopDownMenu_Left=0x7f090003;
        public static final int Animations_PopDownMenu_Reflect=0x7f090005;
        public static final int Animations_PopDownMenu_Right=0x7f090004;
        public static final int Animations_PopUpMenu=0x7f090006;
        public static final int Animations_PopUpMenu_Center=0x7f090007;
        public static final int Animations_PopUpMenu_Left=0x7f090008;
        public static final int Animations_PopUpMenu_Reflect=0x7f09000a;
        public static final int Animations_PopUpMenu_Right=0x7f090009;
        public static final int CustomDialogTheme=0x7f09000c;
        public static final int CustomStyleButton=0x7f09000b;
    }
}
