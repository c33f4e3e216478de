/*
 * Mixes two row kinds in one list, chosen by each entry's type. Types 0 and 1 get a header holder
 * whose "more" control reports the header's title to the listener. Every other type falls through
 * to the inherited image cell.
 */
package tai.ju.yoooo.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.ju.yoooo.R;
import tai.ju.yoooo.entity.Tab1Model;

/**
 * The home list: rows of type 0 and 1 are category headers with a "more" control, other rows
 * wallpaper cells.
 */
public class TabAdapter extends ImageAdapter {

    /**
     * Receives the title of the header whose "more" control was tapped, so the category is
     * identified by its display title.
     */
    public interface CategoryClickListener {
        void onCategoryClick(String category);
    }

    private CategoryClickListener categoryClickListener;

    public TabAdapter(List<Tab1Model> data) {
        super(data);
    }

    public void setCategoryClickListener(CategoryClickListener listener) {
        categoryClickListener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The entry's own type field is the view type, so a header and an image row never share a
        // recycled holder.
        return getItem(position).type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 get the header layout; any other value, such as the wallpaper type 2,
        // gets the item_image holder built from the constructor's layout.
        if (viewType == 0 || viewType == 1) {
            return createBaseViewHolder(parent, R.layout.item_tab_header);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model item) {
        if (item.type == 0 || item.type == 1) {
            holder.setText(R.id.title, item.title);
            // The listener is looked up when the tap happens, so it can be set after the rows are
            // bound, but it must be set before the first tap.
            holder.getView(R.id.more).setOnClickListener(v -> categoryClickListener.onCategoryClick(item.title));
        } else {
            // Image rows keep ImageAdapter's loading of item.img.
            super.convert(holder, item);
        }
    }
}
