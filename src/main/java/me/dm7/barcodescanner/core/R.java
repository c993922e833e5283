package me.dm7.barcodescanner.core;

/**
 * Wrapper for R values.
 */
public final class R {

    private R() {
        // unused
    }

    public static final class integer {
        private integer() {
            // unused
        }
        public static final int viewfinder_border_length = me.dm7.barcodescanner.zxing.R.integer.viewfinder_border_length;
        public static final int viewfinder_border_width = me.dm7.barcodescanner.zxing.R.integer.viewfinder_border_width;
    }

    public static final class color {
        private color() {
            // unused
        }
        public static final int viewfinder_border = me.dm7.barcodescanner.zxing.R.color.viewfinder_border;
        public static final int viewfinder_laser = me.dm7.barcodescanner.zxing.R.color.viewfinder_laser;
        public static final int viewfinder_mask = me.dm7.barcodescanner.zxing.R.color.viewfinder_mask;
    }

    public static final class layout {
        private layout() {
            /* unused */
        }
        public static final int merge_camera_preview_view_finder = me.dm7.barcodescanner.zxing.R.layout.merge_camera_preview_view_finder;
    }

    public static final class id {
        private id() {
            // unused
        }
        public static final int camera_preview = me.dm7.barcodescanner.zxing.R.id.camera_preview;
        public static final int view_finder_view = me.dm7.barcodescanner.zxing.R.id.view_finder_view;
    }
}
