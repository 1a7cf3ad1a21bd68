package com.michael.xx.bubblegame;

public final class R {
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
        public static final int ic_launcher_round=0x7f030001;
    }

    public static final class drawable {
        public static final int ic_launcher_background=0x7f020515;
        public static final int ic_launcher_foreground=0x7f020516;
        public static final int pic_paopao =0x7f02094a;
        public static final int pic_paopao_polie = 0x7f02094b;
    }

    public static final class anim {
        public static final int scale = 0x7f050038;
    }
}
