package g.a.a.a.a.e;

import android.view.View;

import g.a.a.a.a.b;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener.
 */
public interface d_2 {
    void a(b<?, ?> adapter, View view, int position);
}
