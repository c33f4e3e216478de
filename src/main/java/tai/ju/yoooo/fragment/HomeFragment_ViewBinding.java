/*
 * Binds HomeFragment to its inflated layout: the constructor fills the list and topbar fields and
 * routes diy clicks to onClick, and unbind releases them again.
 */
package tai.ju.yoooo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  private View diyView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    diyView = Utils.findRequiredView(source, R.id.diy, "method 'onClick'");
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap opens the bottom sheet once.
    diyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the fragment's view references; a second call fails because target is already null.
    HomeFragment target = this.target;
    this.target = null;
    target.list = null;
    target.topbar = null;
    diyView.setOnClickListener(null);
  }
}
