package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the image preview library: shows one image or a list, opened at an index, full
 * screen, one page each, loaded through Glide; the indicator shows the position ("2/4"), and a
 * tap can close the preview.
 */
public class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();

    private Context context;
    private List<String> images = Collections.emptyList();
    private int index;
    private boolean showIndex;
    private boolean tapCloses;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        images = Collections.singletonList(image);
        index = 0;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndex) {
        this.showIndex = showIndex;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean tapCloses) {
        this.tapCloses = tapCloses;
        return this;
    }

    /**
     * In this stub, start shows a full-screen Dialog holding a ViewPager of Glide-loaded
     * ImageViews with a position label. The library instead opens its own preview activity.
     */
    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        List<String> shown = images;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                Glide.with(context).load(shown.get(position)).into(image);
                if (tapCloses) {
                    image.setOnClickListener(v -> dialog.dismiss());
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        TextView position = new TextView(context);
        position.setTextColor(0xFFFFFFFF);
        position.setVisibility(showIndex ? View.VISIBLE : View.GONE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position.setText((i + 1) + "/" + shown.size());
            }
        });
        pager.setCurrentItem(index, false);
        position.setText((index + 1) + "/" + shown.size());
        FrameLayout root = new FrameLayout(context);
        root.addView(pager);
        root.addView(position, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
