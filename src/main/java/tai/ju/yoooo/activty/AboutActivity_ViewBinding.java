/*
 * Finds the top bar and version text views in the given root and assigns them to the activity; a
 * missing or mistyped view fails with the quoted field name. unbind nulls both fields and releases
 * the activity.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        this.target = target;
        int id = R.id.topbar;
        target.topBar = Utils.findRequiredViewAsType(view, id, "field 'topBar'", QMUITopBarLayout.class);
        id = R.id.tvVersion;
        target.tvVersion = Utils.findRequiredViewAsType(view, id, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        this.target = null;
        target.topBar = null;
        target.tvVersion = null;
    }
}
