/*
 * Shows each wallpaper entry as one grid cell by loading the image at the entry's img url.
 */
package tai.ju.yoooo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.ju.yoooo.R;
import tai.ju.yoooo.entity.Tab1Model;

/**
 * Grid of wallpapers, each cell its image loaded from its url.
 */
public class ImageAdapter extends BaseQuickAdapter<Tab1Model, BaseViewHolder> {

    public ImageAdapter(List<Tab1Model> data) {
        // Every row uses the item_image layout; TabAdapter extends this adapter and reuses it for
        // its image rows.
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model item) {
        // The cell shows whatever img holds; an entry whose img was never set gives Glide a null
        // model.
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.img));
    }
}
