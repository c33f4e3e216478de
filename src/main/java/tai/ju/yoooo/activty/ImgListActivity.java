/*
 * Shows every wallpaper from the four Tab1Model data sets in a three-column grid and works as a
 * picker. Tapping a cell hands that item's img value back to the calling screen under the "url"
 * extra with RESULT_OK, then closes. The base class gets the layout from getLayoutId and then
 * calls initViews, which expects the bound topbar and list fields to be set already.
 */
package tai.ju.yoooo.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import tai.ju.yoooo.R;
import tai.ju.yoooo.adapter.ImageAdapter;
import tai.ju.yoooo.base.BaseActivity;
import tai.ju.yoooo.entity.Tab1Model;

public class ImgListActivity extends BaseActivity {

    /**
     * Kept as a field so the click listener can read the tapped item through it, rather than
     * through the listener's wildcard-typed parameter.
     */
    private ImageAdapter adapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_list;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("壁纸库");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.left_back).setOnClickListener(view -> onBackClick(view));

        list.setLayoutManager(new GridLayoutManager(this, 3));

        // The grid order is the combined order built by getImageList, so a position in the grid
        // indexes that combined list.
        adapter = new ImageAdapter(getImageList());
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Qualified with ImgListActivity.this because the parameter named adapter hides
                // the field and only has wildcard types.
                Tab1Model tab1Model = ImgListActivity.this.adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("url", tab1Model.img);
                // The result is set before finish so the caller receives the chosen url when this
                // screen closes.
                setResult(RESULT_OK, intent);
                ImgListActivity.this.finish();
            }
        });

    }


    /**
     * Builds a new list on each call by appending sets 1 to 4 in order. For example, if set 1 has
     * 10 items, position 10 is the first item of set 2.
     */
    public ArrayList<Tab1Model> getImageList(){
        ArrayList<Tab1Model> data = new ArrayList<>();
        data.addAll(Tab1Model.getData1());
        data.addAll(Tab1Model.getData2());
        data.addAll(Tab1Model.getData3());
        data.addAll(Tab1Model.getData4());
        return data;
    }

}
