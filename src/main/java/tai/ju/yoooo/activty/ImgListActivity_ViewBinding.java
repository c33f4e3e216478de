/*
 * Binds ImgListActivity's topbar and list fields to the views with matching ids under the given
 * root, and sets them back to null on unbind.
 */
package tai.ju.yoooo.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class ImgListActivity_ViewBinding implements Unbinder {
  private ImgListActivity target;

  public ImgListActivity_ViewBinding(ImgListActivity target, View source) {
    this.target = target;
    // Looks the id up under source and casts the view to the given class; the quoted field name
    // appears in the error when the view is missing.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
        QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImgListActivity target = this.target;
    // The reference is dropped before the fields are cleared, so this binding keeps nothing
    // afterwards.
    this.target = null;
    target.topbar = null;
    target.list = null;
  }
}
