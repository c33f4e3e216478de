/*
 * Builds the home screen: a three-column grid of wallpaper sections, each a full-width title row
 * followed by three thumbnails, plus a button for picking an image to edit. initView fills the
 * list from createTabItems. It wires item taps to a full-screen preview and category taps to a
 * per-category list screen. The diy button opens a bottom sheet: its first choice starts the
 * wallpaper library for a result, and its second asks for storage permission and opens the gallery
 * for one image. Both paths end in EditorActivity with the image path in the "imgPath" extra,
 * under request code 100.
 */
package tai.ju.yoooo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import tai.ju.yoooo.R;
import tai.ju.yoooo.activty.EditorActivity;
import tai.ju.yoooo.activty.ImgListActivity;
import tai.ju.yoooo.activty.ImgMoreListActivity;
import tai.ju.yoooo.adapter.TabAdapter;
import tai.ju.yoooo.base.BaseFragment;
import tai.ju.yoooo.util.ImageEngineProvider;
import tai.ju.yoooo.util.MediaPathUtil;
import tai.ju.yoooo.entity.Tab1Model;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Filled by HomeFragment_ViewBinding from the layout and set back to null by its unbind, so
     * these views are usable only between those two calls.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Created in initView; the item click handler reads models back through it by position.
     */
    private TabAdapter adapter;

    /**
     * Section titles in display order; createTabItems uses index 0 for the first header and
     * indices 1 to 3 for the others, so all four entries are required.
     */
    private String[] tabTitles = {"热门推荐", "人气壁纸", "女神壁纸", "男神壁纸"};
    /**
     * Set only when a thumbnail is tapped, then handed straight to previewImage.
     */
    private String selectedImage;  //用户选择的图片

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        // Three spans per row; the span lookup set below decides how many spans each item takes.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new TabAdapter(createTabItems());
        // With the 16 items from createTabItems, each section renders as one title row taking all
        // 3 spans, then one row of three thumbnails at 1 span each.
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                //类型为0和1的条目占满一行（3格），其余条目占1格
                if (viewType == 0 || viewType == 1) {
                    return 3;
                }
                return 1;
            }
        });
        //点击一个图片条目，预览大图
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Header rows are also clickable items, so the type check below is what keeps them
                // from opening a preview.
                Tab1Model tab1Model = adapter.getItem(position);
                // Types 0 and 1 are the header rows, which have no image to preview.
                if (tab1Model.type != 0 && tab1Model.type != 1) {
                    selectedImage = tab1Model.img;
                    previewImage(selectedImage);
                }
            }
        });
        adapter.setCategoryClickListener(new TabAdapter.CategoryClickListener() {  //设置更多类型图片，查看更多
            @Override
            public void onCategoryClick(String category) {
                ImgMoreListActivity.start(getActivity(), category);
            }
        });
        // The adapter is attached only after its span lookup and listeners are set, so the first
        // layout pass already uses them.
        list.setAdapter(adapter);

    }

    /**
     * 构建首页列表数据：每个分类的标题和前三张图片
     */
    public ArrayList<Tab1Model> createTabItems() {
        // Produces 16 items: for each of the four sections, one header model followed by the first
        // three items of that section's data. The first header uses type 0 and the other three use
        // type 1; the span lookup and the click handler both treat 0 and 1 as headers. subList(0,
        // 3) throws IndexOutOfBoundsException if any data list has fewer than three items.
        ArrayList<Tab1Model> list = new ArrayList<Tab1Model>();
        list.add(new Tab1Model(0, tabTitles[0]));
        list.addAll(Tab1Model.getData1().subList(0, 3)); //加入前三张图片
        list.add(new Tab1Model(1, tabTitles[1]));
        list.addAll(Tab1Model.getData2().subList(0, 3));
        list.add(new Tab1Model(1, tabTitles[2]));
        list.addAll(Tab1Model.getData3().subList(0, 3));
        list.add(new Tab1Model(1, tabTitles[3]));
        list.addAll(Tab1Model.getData4().subList(0, 3));
        return list;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接受壁纸库选择的图片 进行编辑
        //activity 进行判断，是否处理某一个activity的数据 需要检测requestCode
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            // Request code 100 is shared by the wallpaper library and by EditorActivity, so any OK
            // result under 100 reaches this branch and is read for a "url" extra. The path is
            // passed unchanged to a new editor under "imgPath".
            String path = data.getStringExtra("url");
            //跳转编辑activity
            Intent intent = new Intent(getActivity(), EditorActivity.class);
            intent.putExtra("imgPath", path);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the list, topbar and diy views, because the binding class looks
        // all three up as required.
        return R.layout.framgment_home_ui;
    }


    @OnClick(R.id.diy)
    public void onClick(View view) {
        showImageSourceDialog();
    }

    private void showImageSourceDialog() {
        //弹出对话框
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                .setGravityCenter(true)
                .setTitle("选择图片")
                .setAddCancelBtn(true)
                .setAllowDrag(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();//点击条目，关闭对话框
                        // Positions follow the order items are added below. Position 0 is the
                        // wallpaper library, whose choice comes back through onActivityResult; any
                        // other position goes to the local gallery.
                        if (position == 0) {
                            Intent intent = new Intent(getActivity(), ImgListActivity.class);
                            startActivityForResult(intent, 100);
                        } else {
                            pickLocalImage();
                        }
                    }
                });
        // The order of these items fixes the positions tested in the click handler above.
        for (String item : new String[]{"壁纸库", "相册"}) {
            builder.addItem(item);
        }

        builder.build().show();
    }

    /**
     * 从相册选择本地图片
     */
    private void  pickLocalImage() {
        // Requests the storage permission group. The gallery opens only when onGranted reports
        // every requested permission as granted; a partial grant shows a toast instead.
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //动态申请权限的回调方法
                if (all) {
                    // Image-only gallery capped at one selection, so the result list read in
                    // onResult holds the single chosen item at index 0.
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(false) //不支持相机
                            .maxSelectNum(1) //可选择最大张数
                            .imageEngine(ImageEngineProvider.createEngine()) //图片选择引擎
                            //回调选择的数据
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    //处理选择的数据
                                    //根据用户在相册选择的结果，找到图片的路径
                                    String imgPath = MediaPathUtil.resolveMediaPath(result.get(0));
                                    //跳转到编辑界面进行编辑 （传递图片的路径）
                                    Intent intent = new Intent(getActivity(), EditorActivity.class);
                                    // Started under request code 100, so an OK result from the
                                    // editor also comes back through onActivityResult.
                                    intent.putExtra("imgPath", imgPath);
                                    startActivityForResult(intent, 100);
                                }

                                // Cancelling starts nothing and leaves the home screen as it was.
                                @Override
                                public void onCancel() {
                                    //用户取消选择
                                }
                            });

                } else {
                    Toast.makeText(getActivity(), "无法访问本地相册！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Defers to the interface's default denial handling; no extra message is shown
                // here.
                OnPermissionCallback.super.onDenied(permissions, never);
            }
        });
    }

    /**
     *  预览大图
     */
    private void previewImage(String selectedImage) {
        // Previews only the one tapped image; tapping the preview closes it.
        ImagePreview.getInstance()
                .setContext(getActivity())
                .setImage(selectedImage)
                .setShowIndicator(true)
                .setEnableClickClose(true)
                .start();
    }

}
