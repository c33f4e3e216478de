/*
 * Tests the editor screen under Robolectric, each test opening it on a solid green PNG. The tests
 * drive the brush sheet, the text picker, the emoji sheet and the filter strip, then check the
 * edit view's state. Saving is checked through the file written and its pixels, and refusals
 * through toasts and whether the activity finishes.
 */
package tai.ju.yoooo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tai.ju.yoooo.activty.EditorActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private static final int PHOTO = 0xFF00FF00;
    /**
     * Equals ColorPicker.COLORS[5], so tapping swatch 5 should select this colour.
     */
    private static final int BLUE = 0xFF2196F3;

    /**
     * Writes a PNG filled with PHOTO to the cache and opens the editor on it with the given
     * curPos. -1 opens no tool; 1 opens the text picker.
     */
    private EditorActivity open(int curPos) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imgPath", Ui.png(photo, PHOTO)).putExtra("curPos", curPos);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        Ui.idle();
        return editor;
    }

    /**
     * Returns the root view of the first DialogFragment showing, or null when no sheet is open, so
     * a test can also check that a sheet was dismissed.
     */
    private static View sheet(EditorActivity editor) {
        for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return fragment.requireView();
            }
        }
        return null;
    }

    /**
     * Draws one horizontal stroke from (20, 20) to (100, 20); its midpoint (60, 20) is the pixel
     * the save test checks.
     */
    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 20, 0));
    }

    @Test
    public void brushSheetReachesTheEditorAndAStrokeDraws() throws Exception {
        EditorActivity editor = open(-1);
        Ui.click(editor.findViewById(R.id.func1));
        DrawingView drawing = Ui.find(editor.findViewById(R.id.photoEditorView), DrawingView.class);
        // func1 must turn on drawing before the sheet's values are checked.
        assertTrue(drawing.isDrawingEnabled());

        View sheet = sheet(editor);
        ((LinearLayout) sheet.findViewById(R.id.colors)).getChildAt(5).performClick();
        ((SeekBar) sheet.findViewById(R.id.opacity)).setProgress(40);
        ((SeekBar) sheet.findViewById(R.id.size)).setProgress(30);
        assertEquals(BLUE, drawing.getCurrentShapeBuilder().getShapeColor());
        // Progress 40 becomes 40 * 255 / 100 = 102, so the editor is expected to scale the
        // percentage to the 0 to 255 opacity range.
        assertEquals(40 * 255 / 100, (int) drawing.getCurrentShapeBuilder().getShapeOpacity());
        assertEquals(30f, drawing.getCurrentShapeBuilder().getShapeSize(), 0f);

        stroke(drawing);
        // One stroke should leave exactly one path.
        assertEquals(1, drawing.getDrawingPath().first.size());
    }

    @Test
    public void curPosOneOpensTheTextPickerWhoseTextIsAdded() throws Exception {
        EditorActivity editor = open(1);
        // With curPos 1, the text picker is already open when setup ends.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) picker.findViewById(R.id.text)).setText("你好");
        ((LinearLayout) picker.findViewById(R.id.colors)).getChildAt(5).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        ArrayList<View> found = new ArrayList<>();
        editor.findViewById(R.id.photoEditorView).findViewsWithText(found, "你好", View.FIND_VIEWS_WITH_TEXT);
        // The added text view must carry the colour picked from swatch 5.
        assertEquals(BLUE, ((TextView) found.get(0)).getCurrentTextColor());
    }

    @Test
    public void stickerAddsTheChosenEmoji() throws Exception {
        EditorActivity editor = open(-1);
        PhotoEditorView view = editor.findViewById(R.id.photoEditorView);
        int before = view.getChildCount();
        Ui.click(editor.findViewById(R.id.func3));
        GridView emojis = (GridView) sheet(editor);
        // Taps the first emoji; the sheet itself calls the listener and dismisses.
        emojis.performItemClick(null, 0, 0);
        Ui.idle();
        assertEquals(before + 1, view.getChildCount());
        // A null sheet shows that the dialog closed after the pick.
        assertEquals(null, sheet(editor));
    }

    @Test
    public void filterStripAppliesAFilterAndCancelFirstHidesIt() throws Exception {
        EditorActivity editor = open(-1);
        RecyclerView strip = editor.findViewById(R.id.rvFilterView);
        // 24 cells, one per PhotoFilter value, because FilterAdapter lists them all.
        assertEquals(24, strip.getAdapter().getItemCount());
        Ui.row(strip, 3).performClick();
        // Applying a filter is checked by the GL surface inside the edit view becoming visible.
        View filtered = Ui.find(editor.findViewById(R.id.photoEditorView), android.opengl.GLSurfaceView.class);
        assertEquals(View.VISIBLE, filtered.getVisibility());

        // While the strip is open, the first back press only hides it; the second press finishes
        // the editor.
        editor.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals(View.GONE, strip.getVisibility());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesThePictureWithItsEdits() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditorActivity editor = open(-1);
        Ui.click(editor.findViewById(R.id.func1));
        ((LinearLayout) sheet(editor).findViewById(R.id.colors)).getChildAt(5).performClick();
        stroke(Ui.find(editor.findViewById(R.id.photoEditorView), DrawingView.class));

        editor.findViewById(R.id.topbar_right_btn1).performClick();
        // Saving finishes in the background, so the test idles until the editor finishes.
        Ui.idleUntil(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(App.getAppDataPath()).listFiles();
        // Exactly one file is expected in the app's data folder.
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(PHOTO, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // (60, 20) lies on the stroke, so it must be blue; the centre pixel must still be the
        // photo's green.
        assertEquals(BLUE, picture.getPixel(60, 20));
    }

    @Test
    public void saveRefusedAndMissingImage() throws Exception {
        EditorActivity editor = open(-1);
        editor.findViewById(R.id.topbar_right_btn1).performClick();
        // Without the storage permission, saving is refused: a toast appears and the editor stays
        // open.
        Ui.refuse(editor);
        assertEquals("无法访问本地存储！", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        // Opened with no image extras, the editor finishes straight away.
        assertTrue(Robolectric.setupActivity(EditorActivity.class).isFinishing());
    }
}
