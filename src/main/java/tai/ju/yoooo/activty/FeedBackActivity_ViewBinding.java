/*
 * Binds the top bar field and routes submit clicks to the activity's onClick through a debouncing
 * listener. unbind drops the activity and the field and detaches that listener.
 */
package tai.ju.yoooo.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;
    /**
     * Kept because submit has no field in the activity, and unbind needs it to remove the
     * listener.
     */
    private View submitView;

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View view) {
        this.target = target;
        int id = R.id.topbar;
        target.topBar = Utils.findRequiredViewAsType(view, id, "field 'topBar'", QMUITopBarLayout.class);

        id = R.id.submit;
        submitView = Utils.findRequiredView(view, id, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        this.target = null;
        target.topBar = null;
        submitView.setOnClickListener(null);
    }
}
