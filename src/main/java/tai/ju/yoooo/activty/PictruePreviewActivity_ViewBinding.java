/*
 * Binds PictruePreviewActivity's topBar and img fields to the views with ids topbar and img under
 * the given root, and clears them in unbind.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class PictruePreviewActivity_ViewBinding implements Unbinder {
  private PictruePreviewActivity target;

  public PictruePreviewActivity_ViewBinding(PictruePreviewActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    // The view is required and must be an ImageView; the quoted field name identifies it in the
    // error when it is not.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'",
        ImageView.class);
  }

  @Override
  public void unbind() {
    PictruePreviewActivity target = this.target;
    // Forgets the target before setting its two bound fields to null.
    this.target = null;
    target.topBar = null;
    target.img = null;
  }
}
