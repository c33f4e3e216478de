/*
 * Feedback screen: a top bar with a title and a back button that closes it; the submit button
 * shows a thank-you toast and closes the screen.
 */
package tai.ju.yoooo.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.left_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FeedBackActivity.this.finish();
            }

        });
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        // The toast is shown before finish and stays visible after the activity closes.
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

}
