/*
 * Shows one of four Tab1Model data sets in a three-column grid and opens a swipeable full-screen
 * preview when a cell is tapped. The static start method puts a title into the intent, and
 * initViews uses that title both for the top bar and to choose the data set. The same data list
 * feeds the adapter and, as plain img strings, imagePaths. Because of this, a grid position is
 * also an index into the preview list.
 */
package tai.ju.yoooo.activty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.ju.yoooo.R;
import tai.ju.yoooo.adapter.ImageAdapter;
import tai.ju.yoooo.base.BaseActivity;
import tai.ju.yoooo.entity.Tab1Model;

public class ImgMoreListActivity extends BaseActivity {

    private ImageAdapter adapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Filled in initViews in the same order as the adapter's data, so preview index and grid
     * position point to the same image.
     */
    private List<String> imagePaths = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Activity activity, String title){
        Intent intent = new Intent(activity, ImgMoreListActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_list;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);

        ArrayList<Tab1Model> data = null;
        // The title has to equal one of these four strings exactly; in order they select data sets
        // 1, 2, 3 and 4.
        if(title.equals("热门推荐")){
            data = Tab1Model.getData1();
        }else if(title.equals("人气壁纸")){
            data = Tab1Model.getData2();
        }else if(title.equals("女神壁纸")){
            data = Tab1Model.getData3();
        }else if(title.equals("男神壁纸")){
            data = Tab1Model.getData4();
        }

        for(Tab1Model model: data){
            imagePaths.add(model.img);
        }

        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.left_back).setOnClickListener(view -> onBackClick(view));

        list.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new ImageAdapter(data);
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getInstance returns a shared object, so every option is set again on each tap
                // before start.
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(ImgMoreListActivity.this);
                // Starts the preview on the tapped image. For example, the third cell (position 2)
                // opens imagePaths.get(2), and the user can swipe to the others in the set.
                preview.setIndex(position);
                preview.setImageList(imagePaths);
                preview.setShowIndicator(true);
                preview.setEnableClickClose(true);
                preview.start();
            }
        });
    }

}
