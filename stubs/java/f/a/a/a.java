package f.a.a;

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
 * Stand-in for the image preview library: l gives the shared instance, F sets the context, G one
 * image, H a list, I the index to open at, J shows the position ("2/4"), K closes on a tap; L
 * shows the images full screen, one page each, loaded through Glide.
 */
public class a {

    private static final a instance = new a();

    private Context context;
    private List<String> images = Collections.emptyList();
    private int index;
    private boolean showIndex;
    private boolean tapCloses;

    public static a l() {
        return instance;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String image) {
        images = Collections.singletonList(image);
        index = 0;
        return this;
    }

    public a H(List<String> images) {
        this.images = images;
        return this;
    }

    public a I(int index) {
        this.index = index;
        return this;
    }

    public a J(boolean showIndex) {
        this.showIndex = showIndex;
        return this;
    }

    public a K(boolean tapCloses) {
        this.tapCloses = tapCloses;
        return this;
    }

    public void L() {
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
