/*
 * Main screen with two icon-only tabs over a pager that holds a home page and a mine page.
 * initViews builds the tabs first and then the pager, and the pager setup links the tab segment to
 * it so that picking a tab switches the page. The bound views come from the layout returned by
 * getLayoutId.
 */
package tai.ju.yoooo;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import tai.ju.yoooo.base.BaseActivity;
import tai.ju.yoooo.base.BaseFragment;
import tai.ju.yoooo.fragment.HomeFragment;
import tai.ju.yoooo.fragment.MineFragment;

public class MainActivity extends BaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * List order fixes the mapping: index 0 is the home page and index 1 the mine page, matching
     * the order the tabs are added.
     */
    private ArrayList<BaseFragment> pages;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTabSegment() {
        // One builder is reused for both tabs. Settings made here carry into each build call, and
        // only the drawables and text are swapped for each tab.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        // Normal and selected text share the same 13sp size, so a label does not resize when
        // selected.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);

        // An empty title leaves the tabs showing icons only.
        String title = "";
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText(title);
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText(title);
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        // The tabs must be added before notifyDataChanged() is called on the segment.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab2);

        tabSegment.notifyDataChanged();
    }

    private void initViewPager() {
        pages = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        pages.add(homeFragment);
        MineFragment mineFragment = new MineFragment();
        pages.add(mineFragment);

        // With swiping off, pages change only through the tabs.
        viewPager.setSwipeable(false);

        FragmentManager fm = getSupportFragmentManager();
        viewPager.setAdapter(new TabPagerAdapter(fm, pages));
        // Links the segment and the pager; false keeps adapter page titles from being used as tab
        // text.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {

        // Replaces the enter transition with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        initTabSegment();
        initViewPager();
    }

    /**
     * Serves the activity's fragment list by position; getItem returns the instance already
     * created rather than a new one.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> pages;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> pageList) {
            super(fm);
            pages = pageList;
        }

        @Override
        public Fragment getItem(int i) {
            return pages.get(i);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

}
