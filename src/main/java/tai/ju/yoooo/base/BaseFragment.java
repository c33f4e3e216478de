/*
 * Gives every fragment the same view set-up: inflate the layout from getLayoutId, bind its views
 * to the fragment, then call initView. The views are unbound when the fragment's view is
 * destroyed.
 */
package tai.ju.yoooo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout of getLayoutId, binds its views, then lets initView fill them.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so that the bound fields are set when it runs.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here, not in onDestroy, fits the fragment outliving its view, for example on
        // the back stack.
        unbinder.unbind();
    }
}
