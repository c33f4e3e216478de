package tai.ju.yoooo.editor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import ja.burhanrashid52.photoeditor.l;
import tai.ju.yoooo.R;

/**
 * The filter strip: one cell per filter, a tap hands the filter on.
 */
public class FilterAdapter extends BaseQuickAdapter<l, BaseViewHolder> {

    public FilterAdapter(EditorCallbacks callbacks) {
        super(R.layout.item_filter, new ArrayList<>(Arrays.asList(l.values())));
        setOnItemClickListener((adapter, view, position) -> callbacks.onFilterSelected(getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, l item) {
        holder.setText(R.id.name, item.name());
    }
}
