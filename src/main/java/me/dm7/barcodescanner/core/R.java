package me.dm7.barcodescanner.core;

@SuppressWarnings("PublicConstructor")
public final class R {

    private R() {
    }

    @SuppressWarnings("PublicInnerClass")
    public static final class layout {

        private layout() {
        }

        public static final int merge_camera_preview_view_finder = 2131427857;
    }

    @SuppressWarnings("PublicInnerClass")
    public static final class integer {

        private integer() {
        }

        public static final int viewfinder_border_length = 2131361807;
        public static final int viewfinder_border_width = 2131361808;
    }

    @SuppressWarnings("PublicInnerClass")
    public static final class id {

        private id() {
        }

        public static final int camera_preview = 2131296593;
        public static final int view_finder_view = 2131299453;
    }

    @SuppressWarnings("PublicInnerClass")
    public static final class color {

        private color() {
        }

        public static final int viewfinder_border = 2131100086;
        public static final int viewfinder_laser = 2131100087;
        public static final int viewfinder_mask = 2131100088;
    }
}
