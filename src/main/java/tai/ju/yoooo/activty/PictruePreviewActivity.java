/*
 * Shows a single image file under a titled top bar. start passes the file path as the "imgPath"
 * extra, and initViews decodes that file directly into the ImageView.
 */
package tai.ju.yoooo.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;

public class PictruePreviewActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;


    public static void start(Context context, String imgPath) {
        Intent intent = new Intent(context, PictruePreviewActivity.class);
        intent.putExtra("imgPath", imgPath);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_ui;
    }

    @Override
    protected void initViews() {

        String imgPath = getIntent().getStringExtra("imgPath");
        // With no path there is nothing to show, so the screen closes before the top bar is set
        // up.
        if (TextUtils.isEmpty(imgPath)) {
            finish();
            return;
        }

        topBar.setTitle("预览");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        // decodeFile returns null for a file it cannot decode, and a null bitmap leaves the
        // ImageView empty.
        img.setImageBitmap(BitmapFactory.decodeFile(imgPath));
    }
}
