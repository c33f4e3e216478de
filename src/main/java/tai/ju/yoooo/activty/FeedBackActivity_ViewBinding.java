package tai.ju.yoooo.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;

public class FeedBackActivity_ViewBinding implements Unbinder {

    /**
     * Binds the top bar and connects the submit button's click to onClick.
     */
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View view) {
        int id = R.id.topbar;
        target.topBar = c.c(view, id, "field 'topBar'", QMUITopBarLayout.class);

        id = R.id.submit;
        // No field is bound for submit, only the click method.
        View ret = c.b(view, id, "method 'onClick'");
        ret.setOnClickListener(new b() {

            @Override
            public void a(View v) {
                target.onClick(v);
            }

        });
    }

}
