/*
 * Robolectric tests of MainActivity's home tab. The tab row moves the ViewPager, and the home
 * list's items show images that are checked by their centre colour. Tapping an item opens an image
 * preview dialog. The more button of a row starts ImgMoreListActivity, and tapping a tile in that
 * grid opens a paged preview at the tapped index. Each test builds a fresh MainActivity, and the
 * Ui helpers lay out the RecyclerView so rows off screen get view holders.
 */
package tai.ju.yoooo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tai.ju.yoooo.activty.ImgMoreListActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void tabsSwitchThePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.pager);
        LinearLayout tabs = main.findViewById(R.id.tabs);
        // Tab child 1 must select page 1 and child 0 must go back to page 0, so the tabs map to
        // pages by their order in the row.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homeListsFourCategoriesAndPreviewsAWallpaper() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.list);
        // The adapter has 16 items. Colours are compared without alpha because shownColor masks
        // the pixel with 0xFFFFFF.
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals(0xE53935, Ui.shownColor(Ui.row(list, 1).findViewById(R.id.img)));
        assertEquals(0x1E88E5, Ui.shownColor(Ui.row(list, 13).findViewById(R.id.img)));

        // Tapping position 4 must open no dialog at all, while tapping position 5 must open the
        // preview.
        Ui.row(list, 4).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        Ui.row(list, 5).performClick();
        // Posted main-looper work runs first, so any step the tap posted has finished before the
        // latest dialog is read.
        Ui.idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        // The preview has no known view ids, so its image is the first ImageView found depth-first
        // under the decor view.
        assertEquals(0xFB8C00, Ui.shownColor(Ui.find(preview.getWindow().getDecorView(), ImageView.class)));
    }

    @Test
    public void moreOpensTheWholeCategory() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.list);
        // The more view of position 8 must start an activity whose title extra is the category
        // name.
        Ui.row(list, 8).findViewById(R.id.more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals("女神壁纸", more.getStringExtra("title"));

        // The captured intent is replayed into a real ImgMoreListActivity, so that screen receives
        // exactly the extras the home screen set.
        ImgMoreListActivity category = Robolectric.buildActivity(ImgMoreListActivity.class, more).setup().get();
        RecyclerView grid = category.findViewById(R.id.list);
        // This category holds 4 images. Tapping index 2 must give a pager with all 4 pages that
        // starts on page 2, so the grid passes the whole list plus the tapped index.
        assertEquals(4, grid.getAdapter().getItemCount());
        Ui.row(grid, 2).performClick();
        ViewPager pages = Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
    }
}
