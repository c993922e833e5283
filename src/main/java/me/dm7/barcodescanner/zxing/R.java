package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {
        // unused
    }

    public static final class integer {
        private integer() {
            // unused
        }

        public static final int viewfinder_border_length = 0x7f0b001c;
        public static final int viewfinder_border_width = 0x7f0b001d;
    }

    public static final class color {
        private color() {
            // unused
        }

        public static final int viewfinder_border = 0x7f060117;
        public static final int viewfinder_laser = 0x7f060118;
        public static final int viewfinder_mask = 0x7f060119;
    }

    public static final class layout {
        private layout() {
            /* unused */
        }

        public static final int merge_camera_preview_view_finder = 0x7f0d007e;
    }

    public static final class id {
        private id() {
            // unused
        }

        public static final int camera_preview = 0x7f0a00a3;
        public static final int view_finder_view = 0x7f0a0322;
    }
}
