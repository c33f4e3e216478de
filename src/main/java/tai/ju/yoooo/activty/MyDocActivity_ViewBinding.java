/*
 * Binds MyDocActivity's topBar and list fields to the views with ids topbar and list under the
 * given root, and clears them in unbind.
 */
package tai.ju.yoooo.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class MyDocActivity_ViewBinding implements Unbinder {
  private MyDocActivity target;

  public MyDocActivity_ViewBinding(MyDocActivity target, View source) {
    this.target = target;
    // The layout id is topbar while the field is topBar; the quoted name in the error message
    // follows the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDocActivity target = this.target;
    // The target is dropped first, then both of its bound fields are set to null.
    this.target = null;
    target.topBar = null;
    target.list = null;
  }
}
