/*
 * Binds ImgMoreListActivity's topbar and list fields to the views with those ids under the given
 * root, and clears both again in unbind.
 */
package tai.ju.yoooo.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class ImgMoreListActivity_ViewBinding implements Unbinder {
  private ImgMoreListActivity target;

  public ImgMoreListActivity_ViewBinding(ImgMoreListActivity target, View source) {
    this.target = target;
    // The view must exist under source and be of the given class; the quoted field name is used in
    // the error if it is not.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
        QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImgMoreListActivity target = this.target;
    // The target is forgotten first, and then its bound fields are set to null.
    this.target = null;
    target.topbar = null;
    target.list = null;
  }
}
