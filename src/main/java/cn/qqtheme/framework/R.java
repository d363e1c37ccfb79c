package cn.qqtheme.framework;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int Animation_Popup = 2131820554;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int color_picker_cursor_bottom = 2131230853;
        public static final int color_picker_cursor_top = 2131230854;
        public static final int file_picker_file = 2131230987;
        public static final int file_picker_folder = 2131230988;
        public static final int file_picker_home = 2131230989;
        public static final int file_picker_updir = 2131230990;
    }
}
