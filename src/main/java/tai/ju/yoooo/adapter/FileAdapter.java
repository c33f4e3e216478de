/*
 * Shows each saved work as one grid cell by loading the image file itself into the cell's image
 * view.
 */
package tai.ju.yoooo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.util.List;

import tai.ju.yoooo.R;

/**
 * Grid of the saved works, each cell the file's image.
 */
public class FileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public FileAdapter(List<File> files) {
        // Uses the same item_image cell layout as ImageAdapter, so saved works and wallpapers
        // share one cell design.
        super(R.layout.item_image, files);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        // Glide is given the File directly, so the image is read from local storage and not
        // fetched over the network.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.img));
    }
}
