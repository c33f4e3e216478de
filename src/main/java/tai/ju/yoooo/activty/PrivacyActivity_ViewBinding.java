/*
 * Binds PrivacyActivity's webView and topBar fields to the views with ids webView and topbar under
 * the given root, and clears them in unbind.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;
    // The view is required under source and must be a WebView; the quoted field name is used in
    // the error otherwise.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
        WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // Clears the stored target first, then nulls its two bound fields.
    this.target = null;
    target.webView = null;
    target.topBar = null;
  }
}
