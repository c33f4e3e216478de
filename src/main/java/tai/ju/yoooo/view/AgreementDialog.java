/*
 * Shows the first-launch agreement unless a stored flag says the user already agreed. The message
 * holds two clickable names that open PrivacyActivity with type 0 or 1. Only agreeing stores the
 * flag, so disagreeing means the dialog comes back on the next launch.
 */
package tai.ju.yoooo.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import tai.ju.yoooo.R;
import tai.ju.yoooo.activty.PrivacyActivity;

/**
 * The agreement shown at first launch, linking to the privacy policy and the user agreement.
 * Agreeing is remembered, so later launches skip it.
 */
public class AgreementDialog {

    /**
     * The private preferences file and the boolean key that record the agreement.
     */
    private static final String PREFS = "agreement";
    private static final String AGREED = "agreed";

    public interface AgreementCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the agreement unless the user has agreed before, and returns whether it showed.
     */
    public static boolean showIfFirstLaunch(Activity activity, AgreementCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Once agreed, the method returns false and shows nothing, so the caller must go on by
        // itself.
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请您阅读并同意");
        // Type 0 is passed for the privacy policy and type 1 for the user agreement.
        link(text, activity, "《隐私政策》", 0);
        text.append("和");
        link(text, activity, "《用户协议》", 1);
        text.append("后开始使用。");
        TextView message = new TextView(activity);
        message.setText(text);
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setPadding(60, 40, 60, 0);
        // Not cancelable, so back or an outside tap cannot close the dialog without a choice.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is written only on agreement, with apply, which writes it in the
                    // background.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
        // True means the dialog is showing and the callback will run later.
        return true;
    }

    private static void link(SpannableStringBuilder text, Activity activity, String name, int type) {
        // Taking the length before appending makes the span cover exactly the appended name.
        int start = text.length();
        text.append(name);
        // Flag 0 gives no special span behaviour at its edges.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), 0);
    }
}
