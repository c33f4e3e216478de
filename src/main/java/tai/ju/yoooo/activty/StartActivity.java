/*
 * Gate before the splash screen. When AgreementDialog.showIfFirstLaunch returns true, the
 * callbacks decide what happens: onAgree opens LauncherActivity and onDisagree only closes. When
 * it returns false, LauncherActivity opens directly.
 */
package tai.ju.yoooo.activty;

import android.content.Intent;

import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;
import tai.ju.yoooo.view.AgreementDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }


    @Override
    protected void initViews() {
        boolean isFirstLaunch = AgreementDialog.showIfFirstLaunch(this, new AgreementDialog.AgreementCallback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                StartActivity.this.finish();
            }
        });

        // Every path that starts LauncherActivity also finishes this activity, so it does not stay
        // on the back stack.
        if (!isFirstLaunch) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }

    }
}
