/*
 * Gives every screen the same start-up order: set the layout from getLayoutId, bind its views,
 * then call initViews. It also offers one loading dialog at a time and unbinds the views when the
 * screen is destroyed.
 */
package tai.ju.yoooo.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout of getLayoutId, binds its views, then lets initViews fill them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so subclasses can use it from initViews onwards.
     */
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before binding, and binding must come before initViews, or the
        // bound view fields would still be null inside initViews.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    /**
     * Each call replaces the stored dialog, so hideLoading only reaches the one shown most
     * recently.
     */
    protected void showLoading(String message) {
        loading = ProgressDialog.show(this, null, message);
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding drops the bound view references before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
