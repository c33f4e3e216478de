/*
 * Tests the DIY entry on the main screen end to end. A test picks a source from the dialog, plays
 * the role of the activity that returns a result, then starts EditorActivity from main's next
 * intent and checks the colour it shows. The wallpaper library path, the album path and a refused
 * album permission are covered.
 */
package tai.ju.yoooo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.ju.yoooo.activty.EditorActivity;
import tai.ju.yoooo.activty.ImgListActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyTest {

    /**
     * Taps the diy button, then taps the first view in the newest dialog whose text matches the
     * source label.
     */
    private static void choose(MainActivity main, String source) {
        Ui.click(main.findViewById(R.id.diy));
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, source, View.FIND_VIEWS_WITH_TEXT);
        Ui.click(found.get(0));
    }

    /**
     * Starts EditorActivity from the given intent and returns Ui.shownColor of the editor's source
     * image. The expected values are 24-bit RGB with no alpha.
     */
    private static int shownInEditor(Intent edit) {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        return Ui.shownColor(editor.<PhotoEditorView>findViewById(R.id.photoEditorView).getSource());
    }

    @Test
    public void libraryWallpaperOpensInTheEditor() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        choose(main, "壁纸库");
        Intent library = shadowOf(main).getNextStartedActivity();
        ImgListActivity list = Robolectric.buildActivity(ImgListActivity.class, library).setup().get();
        RecyclerView grid = list.findViewById(R.id.list);
        // The test expects 16 wallpaper cells, which matches four categories of four images each.
        assertEquals(16, grid.getAdapter().getItemCount());
        // Row 12 is expected to be the first image of the fourth category: 12 / 4 = 3 gives the
        // fourth group and 12 % 4 = 0 gives the first image, hence the path ending in /4/1.png.
        Ui.row(grid, 12).performClick();
        assertTrue(list.isFinishing());

        // Robolectric does not pass results between activities by itself, so the list's result
        // intent is handed to main by hand.
        shadowOf(main).receiveResult(library, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertTrue(edit.getStringExtra("imgPath").endsWith("/4/1.png"));
        assertEquals(0x1E88E5, shownInEditor(edit));
    }

    @Test
    public void albumPhotoOpensInTheEditor() throws Exception {
        // Both storage permissions are granted, so main goes straight to the picture selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        choose(main, "相册");
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LocalMedia picked = new LocalMedia();
        // Only a real path is set, so the picked media counts as neither compressed nor cropped,
        // and that file is the one opened.
        picked.setRealPath(Ui.png(new File(main.getCacheDir(), "album.png"), 0xFFFF0000));
        // Calls the selector's static result listener directly, as the selector would on
        // finishing, with the red picture.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        assertEquals(0xFF0000, shownInEditor(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void albumRefusedShowsAToast() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        choose(main, "相册");
        // The permission request is refused, so the picker must not start.
        Ui.refuse(main);
        assertEquals("无法访问本地相册！", ShadowToast.getTextOfLatestToast());
        // The only activity started is the permission request; the following null shows that the
        // selector was never launched.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
