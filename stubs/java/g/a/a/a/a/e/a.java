package g.a.a.a.a.e;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's GridSpanSizeLookup: the span of a row by its type.
 */
public interface a {
    int a(GridLayoutManager gridLayoutManager, int viewType, int position);
}
