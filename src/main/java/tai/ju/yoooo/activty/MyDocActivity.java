/*
 * Lists the files in the app data directory in a three-column grid, newest first. Tapping a file
 * opens a menu to share, preview or delete it. The adapter is given the same files list that
 * loadData fills. Because of that, removing a file from files and calling notifyDataSetChanged is
 * enough to update the grid. Preview passes the path to PictruePreviewActivity, which decodes it
 * as a bitmap.
 */
package tai.ju.yoooo.activty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tai.ju.yoooo.App;
import tai.ju.yoooo.R;
import tai.ju.yoooo.adapter.FileAdapter;
import tai.ju.yoooo.base.BaseActivity;
import tai.ju.yoooo.util.FileUtils;

public class MyDocActivity extends BaseActivity {

    private FileAdapter adapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;
    /**
     * The one list shared by the adapter, the click handler, which indexes it, and the delete
     * action, which shrinks it.
     */
    private ArrayList<File> files;


    /**
     * The listener captures file, so the chosen action applies to the cell that was tapped.
     */
    private void showFileMenu(File file) {
        String[] items = {"分享", "预览", "删除"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);//定义一个弹出框对象
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener()//利用数组中的数据进行添加列表项
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {//添加列表项的单击事件
                // Item indexes follow items: 0 is share, 1 is preview, and anything else is
                // delete.
                if (0 == which) {
                    FileUtils.shareFile(MyDocActivity.this, file.getPath());
                } else if (1 == which) {
                    PictruePreviewActivity.start(MyDocActivity.this, file.getPath());
                } else {
                    // The file is deleted from storage first and then removed from the shared
                    // list; without the notify call the grid would still show its cell.
                    FileUtils.deleteFile(file.getPath());
                    files.remove(file);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        builder.show();//让弹出框显示
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysign_ui;

    }

    /**
     * Each call appends every file again to whatever files already holds; initViews calls it once.
     */
    private void loadData() {
        File dir = new File(App.getAppDataPath());
        File[] allFiles = dir.listFiles();

        if (files == null) {
            files = new ArrayList<>();
        }

        for (File file : allFiles) {
            files.add(file);
        }

        // Sorts by lastModified, newest first. For times 100 and 200, compare returns 1, so the
        // file with 200 comes first. Equal times keep their listing order because Collections.sort
        // is stable.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.lastModified() < o2.lastModified()) {
                    return 1;
                } else if (o1.lastModified() == o2.lastModified()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的作品");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadData();

        list.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new FileAdapter(files);
        list.setAdapter(adapter);
        // The adapter shows this layout when files is empty, for example when the directory has no
        // files.
        adapter.setEmptyView(R.layout.empty_view1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // files.get(position) matches the tapped cell because the adapter holds this same
                // list.
                showFileMenu(files.get(position));
            }
        });
    }


}
