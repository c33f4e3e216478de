package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in for the name the bindings use for ButterKnife's DebouncingOnClickListener: a(View) is
 * its doClick.
 */
public abstract class b extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
