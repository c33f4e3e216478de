/*
 * Shows one of three bundled HTML documents from the app assets in a WebView, chosen by the
 * integer "type" extra that start puts into the intent. The WebViewClient is set before loadUrl,
 * so the first page load already triggers its hook. After each page finishes, the hook calls the
 * page's textModify and setCompany functions with the app name and company name from string
 * resources.
 */
package tai.ju.yoooo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // Type 0, which is also the default when the extra is missing, loads privacy_policy.html,
        // and 2 loads vip.html. Any other value, such as 1, loads user_agreement.html.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript has to be on, or the evaluateJavascript calls below cannot run the page's
        // functions.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The resource text is placed inside single quotes in the script, and both result
                // callbacks ignore what the page returns.
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) +  "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) +  "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        // 隐私政策
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if(type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else{
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.left_back).setOnClickListener(view -> onBackClick(view));
    }
}
