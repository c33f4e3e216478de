/*
 * Connects MineFragment to its layout. The constructor sets topBar and attaches a debouncing
 * listener to each of the five clickable views, all forwarding to the fragment's single onClick,
 * which tells them apart by view id. unbind undoes both, so the title field and the click routing
 * exist only between construction and unbind.
 */
package tai.ju.yoooo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;
  /**
   * Kept so that unbind can remove the listeners attached in the constructor.
   */
  private View productView;
  private View aboutView;
  private View feedbackView;
  private View privacyView;
  private View userruleView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // findRequiredView fails at binding time if the layout lacks the id, so every id in the
    // fragment's @OnClick list must exist in fragment_mine_ui.
    productView = Utils.findRequiredView(source, R.id.product, "method 'onClick'");
    productView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    aboutView = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    feedbackView = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    privacyView = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    privacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    userruleView = Utils.findRequiredView(source, R.id.userrule, "method 'onClick'");
    userruleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Detaches all five listeners; a second call fails because target is then null.
    MineFragment target = this.target;
    this.target = null;
    target.topBar = null;
    productView.setOnClickListener(null);
    aboutView.setOnClickListener(null);
    feedbackView.setOnClickListener(null);
    privacyView.setOnClickListener(null);
    userruleView.setOnClickListener(null);
  }
}
