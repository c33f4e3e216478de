/*
 * Robolectric tests of the mine tab. Each row of MainActivity must start a given screen, and
 * open() then builds that screen from the captured intent. The tests cover the works grid of the
 * app data folder (ordering, share, preview, delete), its empty view, the about version, the
 * feedback toast, and the policy pages. The policy pages load an HTML asset into a WebView and run
 * setCompany once the page finishes. Tests that need files write them with Ui.png before opening
 * the screen, so the files exist when the grid is set up.
 */
package tai.ju.yoooo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import tai.ju.yoooo.activty.PictruePreviewActivity;
import tai.ju.yoooo.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    /** Taps a row of the mine tab and opens the screen it starts. */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Ui.click idles the main looper after the tap, so anything the click posted has run
        // before the started intent is read.
        Ui.click(main.findViewById(row));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // This fails at once if the row started some other screen, before the intent is replayed
        // into the expected class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Taps the grid item at position, then picks entry item of the alert dialog that the tap
     * opened. The tests show that entries 0, 1 and 2 share, open and delete.
     */
    private static void choose(Activity docs, int position, int item) {
        Ui.row(docs.findViewById(R.id.list), position).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void myWorksNewestFirstWithShareOpenAndDelete() throws Exception {
        // Two files with different colours, whose modification times are 1,000,000 ms apart. The
        // file written second is expected at position 0, so the grid is ordered by last modified,
        // newest first.
        File older = new File(Ui.png(new File(App.getAppDataPath(), "1.png"), 0xFFFF0000));
        older.setLastModified(1_000_000L);
        File newer = new File(Ui.png(new File(App.getAppDataPath(), "2.png"), 0xFF0000FF));
        newer.setLastModified(2_000_000L);
        Activity docs = open(R.id.product, tai.ju.yoooo.activty.MyDocActivity.class);
        RecyclerView grid = docs.findViewById(R.id.list);
        assertEquals(0x0000FF, Ui.shownColor(Ui.row(grid, 0).findViewById(R.id.img)));

        choose(docs, 0, 0);
        // Share goes through a chooser. The started intent wraps the real send intent in
        // EXTRA_INTENT, and that intent carries the file as EXTRA_STREAM.
        Intent send = shadowOf(docs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file must be shared as a content URI from the fileprovider authority, not as a file
        // path.
        assertEquals("content://tai.ju.yoooo.fileprovider/works/tai.ju.yoooo/2.png", uri.toString());

        choose(docs, 0, 1);
        Intent preview = shadowOf(docs).getNextStartedActivity();
        // Open passes the absolute file path as the imgPath extra, and the preview screen loads
        // the image from that path.
        assertEquals(newer.getPath(), preview.getStringExtra("imgPath"));
        PictruePreviewActivity shown = Robolectric.buildActivity(PictruePreviewActivity.class, preview).setup().get();
        assertEquals(0x0000FF, Ui.shownColor(shown.findViewById(R.id.img)));
        // The right button of the preview's top bar finishes the preview.
        shown.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(shown.isFinishing());

        // The older file sits at position 1. Deleting it must remove it from disk and leave 1 item
        // in the same adapter, without the screen being reopened.
        choose(docs, 1, 2);
        assertFalse(older.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void myWorksEmptyShowsTheEmptyView() {
        Activity docs = open(R.id.product, tai.ju.yoooo.activty.MyDocActivity.class);
        // With no files, position 0 holds the empty view. Only its first TextView is read, and
        // only the text's prefix is checked.
        TextView empty = Ui.find(Ui.row(docs.findViewById(R.id.list), 0), TextView.class);
        assertTrue(empty.getText().toString().startsWith("还没有作品"));
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = open(R.id.about, tai.ju.yoooo.activty.AboutActivity.class);
        // The version text must be exactly V1.0.
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackThanksAndCloses() {
        Activity feedback = open(R.id.feedback, tai.ju.yoooo.activty.FeedBackActivity.class);
        // No text is entered, yet submitting must still show the thanks toast and finish the
        // screen.
        Ui.click(feedback.findViewById(R.id.submit));
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyPagesGetTheAppAndCompanyNames() throws Exception {
        // Privacy and user agreement share PrivacyActivity and are told apart only by their
        // intents. The purchase-notes page is reached by building its intent by hand with type 2.
        assertPage(open(R.id.privacy, PrivacyActivity.class), "privacy_policy.html", "隐私政策");
        assertPage(open(R.id.userrule, PrivacyActivity.class), "user_agreement.html", "用户协议");
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", 2);
        assertPage(Robolectric.buildActivity(PrivacyActivity.class, vip).setup().get(), "vip.html", "购买须知");
    }

    /**
     * Reads the whole asset as UTF-8 text, closing the stream afterwards.
     */
    private static String asset(Activity page, String name) throws Exception {
        try (InputStream in = page.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void assertPage(Activity page, String asset, String title) throws Exception {
        // The title is the first TextView found depth-first under the top bar.
        assertEquals(title, Ui.find(page.findViewById(R.id.topbar), TextView.class).getText().toString());
        // The page must include names.js. The regex requires textModify to come before setCompany,
        // and (?s) lets the dot match across lines.
        assertTrue(asset(page, asset).contains("<script src=\"names.js\">"));
        assertTrue(asset(page, "names.js").matches("(?s).*function textModify.*function setCompany.*"));
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/" + asset, shadow.getLastLoadedUrl());
        // ShadowWebView renders nothing, so onPageFinished is called by hand to run the screen's
        // after-load JavaScript.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        // Only the last evaluated script is kept, so setCompany with this name must be the final
        // call after the page finishes.
        assertEquals("setCompany('壁纸DIY工作室')", shadow.getLastEvaluatedJavascript());
        page.findViewById(R.id.left_back).performClick();
        assertTrue(page.isFinishing());
    }
}
