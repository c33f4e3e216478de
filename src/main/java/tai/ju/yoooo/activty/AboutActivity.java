/*
 * About screen: sets a title, a back button that closes the screen, and a fixed version label on
 * views bound from the about layout.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // The back button closes this activity through onBackClick.
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.left_back).setOnClickListener(view -> onBackClick(view));
        // The version text is a literal, not read from package info.
        tvVersion.setText("V1.0");
    }

}
