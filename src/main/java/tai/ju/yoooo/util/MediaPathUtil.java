package tai.ju.yoooo.util;

import com.luck.picture.lib.entity.LocalMedia;

public class MediaPathUtil {

    /**
     * The file that the picker left for the picked media: the compressed copy, else the cropped
     * one, else the original file.
     */
    public static String resolveMediaPath(LocalMedia media) {
        // Checked in this order, so a media that is both cropped and compressed yields the
        // compressed path.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.getRealPath();
    }
}
