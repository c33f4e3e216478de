/*
 * Supplies the picture selector's image loader; every image kind it asks for is loaded through
 * Glide.
 */
package tai.ju.yoooo.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageEngineProvider {

    /**
     * The picture selector's image loader, loading every image through Glide.
     */
    public static ImageEngine createEngine() {
        // A fresh engine is built on each call.
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView,
                                  SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                // The long-image view and the completion callback are not used; the image goes
                // into the plain image view just as in the simple overload.
                loadImage(context, url, imageView);
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                // Folder covers are decoded as a still bitmap and centre-cropped to fill the view.
                Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                // Grid thumbnails are centre-cropped so each cell is filled.
                Glide.with(context).load(url).centerCrop().into(imageView);
            }
        };
    }
}
