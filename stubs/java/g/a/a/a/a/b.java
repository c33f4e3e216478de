package g.a.a.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import g.a.a.a.a.e.a;
import g.a.a.a.a.e.d_2;

/**
 * Stand-in for the name the app uses for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: N sets
 * the item click listener, v gets an item, G sets the empty view, J the grid span lookup.
 */
public abstract class b<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public b(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void N(d_2 listener) {
        setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    public T v(int position) {
        return getItem(position);
    }

    public void G(int layoutResId) {
        setEmptyView(layoutResId);
    }

    public void J(a lookup) {
        setGridSpanSizeLookup(lookup::a);
    }
}
