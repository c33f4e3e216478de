/*
 * Binds LauncherActivity's splash container to the view with id splash_container under the given
 * root, and releases it in unbind.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.ju.yoooo.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;
    // The view is required: it must be present under source and be a FrameLayout.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'",
        FrameLayout.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // Clears the stored target before nulling its field.
    this.target = null;
    target.mSplashContainer = null;
  }
}
