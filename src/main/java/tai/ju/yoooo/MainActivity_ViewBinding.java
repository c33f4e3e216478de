/*
 * Looks up the three required views by id and stores them in the activity's fields, failing with
 * the quoted field description if a view is missing or of the wrong type. unbind clears those
 * fields and drops the activity reference.
 */
package tai.ju.yoooo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;
        int id = R.id.pager;
        target.viewPager = Utils.findRequiredViewAsType(view, id, "field 'viewPager'", QMUIViewPager.class);
        id = R.id.tabs;
        target.tabSegment = Utils.findRequiredViewAsType(view, id, "field 'tabSegment'", QMUITabSegment.class);
        id = R.id.bannerView;
        target.bannerView = Utils.findRequiredViewAsType(view, id, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first so its fields can still be nulled after this.target
        // is cleared.
        MainActivity target = this.target;
        this.target = null;
        target.viewPager = null;
        target.tabSegment = null;
        target.bannerView = null;
    }
}
