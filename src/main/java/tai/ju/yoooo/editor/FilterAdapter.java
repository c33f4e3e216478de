/*
 * Lists every PhotoFilter value as one cell showing the constant's name. A tap looks up the filter
 * at that position and reports it through EditorCallbacks.
 */
package tai.ju.yoooo.editor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import ja.burhanrashid52.photoeditor.PhotoFilter;
import tai.ju.yoooo.R;

/**
 * The filter strip: one cell per filter, a tap hands the filter on.
 */
public class FilterAdapter extends BaseQuickAdapter<PhotoFilter, BaseViewHolder> {

    public FilterAdapter(EditorCallbacks callbacks) {
        // Arrays.asList gives a fixed-size list, so the values are copied into an ArrayList that
        // the adapter can change. Cells follow the enum's declaration order.
        super(R.layout.item_filter, new ArrayList<>(Arrays.asList(PhotoFilter.values())));
        // The position is resolved against the adapter's current data at tap time.
        setOnItemClickListener((adapter, view, position) -> callbacks.onFilterSelected(getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoFilter item) {
        // The label is the enum constant's name as written.
        holder.setText(R.id.name, item.name());
    }
}
