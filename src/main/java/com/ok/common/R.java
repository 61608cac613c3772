package com.ok.common;

public final class R {
    private R() {}

    public static final class anim {
        public static int dialog_bottom_in = 2130772012;
        public static int dialog_bottom_out = 2130772013;
        public static int dialog_fade_scale_in = 2130772014;
        public static int fade_in = 2130772015;
        public static int fade_out = 2130772016;
        public static int push_left_in = 2130772031;
        public static int push_left_out = 2130772032;
        public static int push_right_in = 2130772033;
        public static int push_right_out = 2130772034;
        public static int slide_in_left = 2130772035;
        public static int slide_in_right = 2130772036;
        public static int slide_in_top = 2130772037;
        public static int slide_out_bottom = 2130772038;
        public static int slide_out_left = 2130772039;
        public static int slide_out_right = 2130772040;

        private anim() {}
    }

    public static final class attr {
        public static int border_color = 2130968742;
        public static int border_width = 2130968743;
        public static int circle_dot_color = 2130968837;
        public static int circle_dot_radius = 2130968838;
        public static int left_bottom_radiusX = 2130969354;
        public static int left_bottom_radiusY = 2130969355;
        public static int left_top_radiusX = 2130969356;
        public static int left_top_radiusY = 2130969357;
        public static int right_bottom_radiusX = 2130969621;
        public static int right_bottom_radiusY = 2130969622;
        public static int right_top_radiusX = 2130969623;
        public static int right_top_radiusY = 2130969624;
        public static int sb_activeEnable = 2130969630;
        public static int sb_cornerPosition = 2130969631;
        public static int sb_cornerRadius = 2130969632;
        public static int sb_disableColor = 2130969633;
        public static int sb_drawablePosition = 2130969634;
        public static int sb_endColor = 2130969635;
        public static int sb_fillColor = 2130969636;
        public static int sb_orientation = 2130969637;
        public static int sb_pressedColor = 2130969638;
        public static int sb_shapeMode = 2130969639;
        public static int sb_startColor = 2130969640;
        public static int sb_strokeColor = 2130969641;
        public static int sb_strokeWidth = 2130969642;
        public static int shape_type = 2130969669;
        public static int show_border = 2130969680;
        public static int show_circle_dot = 2130969681;

        private attr() {}
    }

    public static final class id {
        public static int LEFT_RIGHT = 2131361808;
        public static int SHAPE_CIRCLE = 2131361814;
        public static int SHAPE_ROUND = 2131361815;
        public static int TOP_BOTTOM = 2131361821;
        public static int bottom = 2131361929;
        public static int left = 2131362284;
        public static int line = 2131362288;
        public static int oval = 2131362421;
        public static int rectangle = 2131362468;
        public static int right = 2131362477;
        public static int ring = 2131362481;
        public static int top = 2131362624;

        private id() {}
    }

    public static final class string {
        public static int loading = 2131886397;
        public static int net_certificate_error = 2131886545;
        public static int net_connection_error = 2131886546;
        public static int net_parsing_error = 2131886547;
        public static int net_protocol_error = 2131886548;
        public static int net_timeout = 2131886549;
        public static int net_unknown_error = 2131886550;

        private string() {}
    }

    public static final class style {
        public static int BaseShapeButtonStyle = 2131951902;

        private style() {}
    }

    public static final class styleable {
        public static int PrettyImageView_border_color = 0;
        public static int PrettyImageView_border_width = 1;
        public static int PrettyImageView_circle_dot_color = 2;
        public static int PrettyImageView_circle_dot_radius = 3;
        public static int PrettyImageView_left_bottom_radiusX = 4;
        public static int PrettyImageView_left_bottom_radiusY = 5;
        public static int PrettyImageView_left_top_radiusX = 6;
        public static int PrettyImageView_left_top_radiusY = 7;
        public static int PrettyImageView_right_bottom_radiusX = 8;
        public static int PrettyImageView_right_bottom_radiusY = 9;
        public static int PrettyImageView_right_top_radiusX = 10;
        public static int PrettyImageView_right_top_radiusY = 11;
        public static int PrettyImageView_shape_type = 12;
        public static int PrettyImageView_show_border = 13;
        public static int PrettyImageView_show_circle_dot = 14;
        public static int[] PrettyImageView = new int[] {2130968742, 2130968743, 2130968837, 2130968838, 2130969354, 2130969355, 2130969356, 2130969357, 2130969621, 2130969622, 2130969623, 2130969624, 2130969669, 2130969680, 2130969681};
        public static int ShapeButton_sb_activeEnable = 0;
        public static int ShapeButton_sb_cornerPosition = 1;
        public static int ShapeButton_sb_cornerRadius = 2;
        public static int ShapeButton_sb_disableColor = 3;
        public static int ShapeButton_sb_drawablePosition = 4;
        public static int ShapeButton_sb_endColor = 5;
        public static int ShapeButton_sb_fillColor = 6;
        public static int ShapeButton_sb_orientation = 7;
        public static int ShapeButton_sb_pressedColor = 8;
        public static int ShapeButton_sb_shapeMode = 9;
        public static int ShapeButton_sb_startColor = 10;
        public static int ShapeButton_sb_strokeColor = 11;
        public static int ShapeButton_sb_strokeWidth = 12;
        public static int[] ShapeButton = new int[] {2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642};

        private styleable() {}
    }
}
