package tai.ju.yoooo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

/**
 * Binds the top bar and five click targets; each id here must also have a case in
 * MineFragment.onClick, or its click does nothing.
 */
public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The field is named topBar but is bound from R.id.topbar; the quoted name is only used in
    // error messages.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // Every listener passes the clicked view through, so onClick tells the rows apart by getId.
    c.b(source, R.id.product, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    c.b(source, R.id.about, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    c.b(source, R.id.feedback, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    c.b(source, R.id.privacy, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    c.b(source, R.id.userrule, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
