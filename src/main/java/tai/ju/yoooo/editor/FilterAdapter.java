package tai.ju.yoooo.editor;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import g.a.a.a.a.b;
import ja.burhanrashid52.photoeditor.l;
import tai.ju.yoooo.R;

/**
 * The filter strip: one cell per filter, a tap hands the filter on.
 */
public class FilterAdapter extends b<l, BaseViewHolder> {

    public FilterAdapter(EditorCallbacks callbacks) {
        super(R.layout.item_filter, new ArrayList<>(Arrays.asList(l.values())));
        N((adapter, view, position) -> callbacks.onFilterSelected(v(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, l item) {
        holder.setText(R.id.name, item.name());
    }
}
