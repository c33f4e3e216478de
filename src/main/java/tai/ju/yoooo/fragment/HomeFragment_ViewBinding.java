package tai.ju.yoooo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

/**
 * Binds views by id and routes clicks on R.id.diy to onClick; the field names must match those in
 * HomeFragment.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  private View diyView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Only the diy view is wired, so HomeFragment.onClick always opens the image source dialog
    // without checking the id.
    diyView = c.b(source, R.id.diy, "method 'onClick'");
    diyView.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    this.target = null;
    target.list = null;
    target.topbar = null;
    diyView.setOnClickListener(null);
  }
}
