/*
 * Splash screen that starts the analytics SDK, waits one second on the main thread, then opens
 * MainActivity and finishes. onCreate makes the window full-screen with no title bar before the
 * base class runs, and initViews does the setup. onDestroy cancels the pending delay, so a splash
 * that is already destroyed never launches MainActivity.
 */
package tai.ju.yoooo.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import tai.ju.yoooo.MainActivity;
import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Created during construction on the main thread, so its delayed callback also runs there.
     * scheduleSplash and onDestroy share this same instance.
     */
    private final Handler handler = new Handler();

    private void onSplashDone() {
        goToMain();
    }

    private void goToMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    private void initUmengSdk() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void scheduleSplash() {
        // Delay of 1000 ms; onDestroy removes the callback if the activity goes away before it
        // fires.
        handler.postDelayed(() -> onSplashDone(), 1000);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // When the intent only brought an existing task to the front, this instance closes at once
        // and skips analytics setup and the timer.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initUmengSdk();
        scheduleSplash();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit animation for every finish, including the early return
        // in initViews.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window changes come before super.onCreate because requestWindowFeature must be
        // called before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Passing null clears every pending callback and message on this handler, including the
        // splash timer.
        handler.removeCallbacksAndMessages(null);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        super.onDestroy();
    }


}
