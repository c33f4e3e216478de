/*
 * Binds the editor screen's views into the activity's fields and wires the three function buttons
 * to its onClick through a debouncing listener. A missing or mistyped view fails with the quoted
 * description. unbind releases the activity, nulls every field and removes the button listeners,
 * so the views no longer call back into it.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import tai.ju.yoooo.R;

public class EditorActivity_ViewBinding implements Unbinder {
    private EditorActivity target;

    public EditorActivity_ViewBinding(EditorActivity target, View view) {
        this.target = target;
        int id = R.id.topbar;
        target.topBar = Utils.findRequiredViewAsType(view, id, "field 'topBar'", QMUITopBarLayout.class);
        id = R.id.photoEditorView;
        target.photoEditorView = Utils.findRequiredViewAsType(view, id, "field 'photoEditorView'", PhotoEditorView.class);
        id = R.id.rvFilterView;
        target.mRvFilters = Utils.findRequiredViewAsType(view, id, "field 'mRvFilters'", RecyclerView.class);

        id = R.id.func1;
        // The raw view is kept so the same instance can be cast for the field and also given the
        // click listener.
        View ret = Utils.findRequiredView(view, id, "field 'func1' and method 'onClick'");
        target.func1 = Utils.castView(ret, id, "field 'func1'", ImageView.class);
        // The debouncing listener ignores further clicks until the next frame, so back-to-back
        // taps call onClick only once.
        ret.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });

        id = R.id.func2;
        ret = Utils.findRequiredView(view, id, "field 'func2' and method 'onClick'");
        target.func2 = Utils.castView(ret, id, "field 'func2'", ImageView.class);
        ret.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });

        id = R.id.func3;
        ret = Utils.findRequiredView(view, id, "field 'func3' and method 'onClick'");
        target.func3 = Utils.castView(ret, id, "field 'func3'", ImageView.class);
        ret.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }

        });
    }

    @Override
    public void unbind() {
        // Fields are reached through a local copy because this.target is cleared first.
        EditorActivity target = this.target;
        this.target = null;
        target.topBar = null;
        target.photoEditorView = null;
        target.mRvFilters = null;
        // Each listener is removed before its field is nulled, since the view is reached through
        // that field.
        target.func1.setOnClickListener(null);
        target.func1 = null;
        target.func2.setOnClickListener(null);
        target.func2 = null;
        target.func3.setOnClickListener(null);
        target.func3 = null;
    }
}
