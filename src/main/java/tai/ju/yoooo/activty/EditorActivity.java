/*
 * Image editing screen: loads the image named by the intent, lets the user add text, colored text,
 * emoji and filters through a photo editor, and saves the result as a PNG in the app data folder.
 * A function code decides which dialog opens. The code can arrive in the intent and be dispatched
 * after setup, or be set by the three function buttons. Each dialog's cancel, confirm or dismiss
 * resets it to -1. Saving asks for storage write permission, writes the edited image, triggers a
 * media scan and closes the screen on success.
 */
package tai.ju.yoooo.activty;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;
import java.util.List;

import tai.ju.yoooo.App;
import tai.ju.yoooo.R;
import tai.ju.yoooo.base.BaseActivity;
import tai.ju.yoooo.editor.ColorPicker;
import tai.ju.yoooo.editor.EditorCallbacks;
import tai.ju.yoooo.editor.EmojiDialog;
import tai.ju.yoooo.editor.FilterAdapter;
import tai.ju.yoooo.editor.TextDialog;
import tai.ju.yoooo.util.FileUtils;

public class EditorActivity extends BaseActivity implements OnPhotoEditorListener, EditorCallbacks,
        TextDialog.TextDialogListener, EmojiDialog.EmojiListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.photoEditorView)
    PhotoEditorView photoEditorView;

    @BindView(R.id.rvFilterView)
    RecyclerView mRvFilters;

    @BindView(R.id.func1)
    ImageView func1;
    @BindView(R.id.func2)
    ImageView func2;
    @BindView(R.id.func3)
    ImageView func3;

    private FilterAdapter filterAdapter;
    private PhotoEditor photoEditor;
    private String imagePath;
    /**
     * Target PNG path, fixed once per screen in initViews; each save replaces the file.
     */
    private String outputPath;
    /**
     * Function code: 0 is the text dialog with brush drawing, 1 the color picker, 2 the emoji
     * dialog and -1 none; any other value dispatches nothing.
     */
    private int selectedFunc;

    private TextDialog textDialog;
    private EmojiDialog emojiDialog;

    /**
     * The adapter is created with this activity at construction, before any views exist, and is
     * attached to the list in initViews.
     */
    public EditorActivity() {
        filterAdapter = new FilterAdapter(this);
    }

    private void hideFilters() {
        mRvFilters.setVisibility(View.GONE);
    }

    /**
     * Relies on photoEditor and both dialogs created in initViews. For example, code 1 opens the
     * color picker, and confirming "Hi" in red adds "Hi" in red to the image and clears the code.
     */
    private void dispatchSelectedFunc() {
        if(selectedFunc == 0) {
            // Turns on brush drawing before the text dialog is shown.
            photoEditor.setBrushDrawingMode(true);
            // The code stays 0 until the dismissal callback resets it.
            textDialog.show(getSupportFragmentManager(), textDialog.getTag());
        } else if(selectedFunc == 1) {
            ColorPicker.with(this).show(new ColorPicker.ColorPickerListener() {

                @Override
                public void onCancel() {
                    selectedFunc = -1;
                }

                @Override
                public void onConfirm(String text, int color) {
                    // Confirm adds the typed text in the picked color; both cancel and confirm
                    // clear the code.
                    TextStyleBuilder styleBuilder = new TextStyleBuilder();
                    styleBuilder.withTextColor(color);
                    photoEditor.addText(text, styleBuilder);
                    selectedFunc = -1;
                }
            });
        } else if(selectedFunc == 2) {
            emojiDialog.show(getSupportFragmentManager(), emojiDialog.getTag());
        }

    }

    /**
     * The filter list counts as open while it is visible; the cancel button closes it before
     * closing the screen.
     */
    private boolean isFilterVisible() {
        return mRvFilters.getVisibility() == View.VISIBLE;
    }

    private void saveImage() {
        // Asks for write access first; all file work happens inside the grant callback.
        XXPermissions permissions = XXPermissions.with(this);
        permissions.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> pers, boolean never) {
                // Denial uses the library's default handling; the loading indicator was never
                // shown on this path.
                OnPermissionCallback.super.onDenied(pers, never);
            }

            @Override
            public void onGranted(List<String> pers, boolean all) {
                // all is false when only part of the request was granted; then nothing is written
                // and a storage warning is shown.
                if(all) {
                    showLoading("请稍后...");
                    try {
                        // Any earlier file at this path is removed and an empty one created. If
                        // that fails, the catch below hides the loading indicator and reports
                        // failure.
                        File file = new File(outputPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        SaveSettings.Builder builder = new SaveSettings.Builder();
                        // Transparency is kept in the PNG, and the editor's added views are
                        // cleared after saving.
                        builder.setTransparencyEnabled(true);
                        builder.setClearViewsEnabled(true);
                        SaveSettings options = builder.build();
                        photoEditor.saveAsFile(file.getAbsolutePath(), options, new PhotoEditor.OnSaveListener() {

                            @Override
                            public void onSuccess(String path) {
                                hideLoading();
                                // Tells the media scanner about the saved file so other apps can
                                // see it, then closes the screen.
                                FileUtils.notifyMediaScanner(App.getAppContext(), new File(path), null);
                                Toast.makeText(EditorActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // A failed save hides the loading indicator and says so; the
                                // screen stays open.
                                hideLoading();
                                Toast.makeText(EditorActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }

                        });
                    } catch(IOException e) {
                        e.printStackTrace();
                        hideLoading();
                        Toast.makeText(EditorActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(EditorActivity.this, "无法访问本地存储！", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor;
    }

    @Override
    protected void initViews() {
        // Function code from the intent, -1 when absent; it is dispatched once setup below is
        // done.
        selectedFunc = getIntent().getIntExtra("curPos", -1);
        imagePath = getIntent().getStringExtra("imgPath");
        // Without an image path there is nothing to edit: the screen closes and all remaining
        // setup is skipped.
        if(TextUtils.isEmpty(imagePath)) {
            finish();
            return;
        }
        // Paths starting with http, which includes https, load through Glide; any other path is
        // decoded as a local file.
        if (imagePath.startsWith("http")) {
            Glide.with(this).load(imagePath).into(photoEditorView.getSource());
        } else {
            photoEditorView.getSource().setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }

        topBar.setTitle("壁纸DIY");
        // Cancel first hides an open filter list; a second press, with the list hidden, closes the
        // screen.
        topBar.addLeftTextButton("取消", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(isFilterVisible()) {
                    hideFilters();
                    return;
                }
                finish();
            }

        });
        topBar.addRightTextButton("保存", R.id.topbar_right_btn1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                saveImage();
            }

        });

        // Timestamped name: millis 12345 gives <app data path>12345.png, since getAppDataPath
        // already ends in a slash.
        outputPath = App.getAppDataPath() + System.currentTimeMillis() + ".png";
        mRvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvFilters.setAdapter(filterAdapter);

        PhotoEditor.Builder photoEditorBuilder = new PhotoEditor.Builder(this, photoEditorView);
        // Added text can be pinch-scaled.
        photoEditorBuilder.setPinchTextScalable(true);
        photoEditor = photoEditorBuilder.build();
        photoEditor.setOnPhotoEditorListener(this);

        textDialog = new TextDialog();
        textDialog.setListener(this);
        emojiDialog = new EmojiDialog();
        emojiDialog.setListener(this);

        // Posting defers the dispatch until initViews has fully returned, so a dialog opens on a
        // finished screen rather than during setup.
        if(selectedFunc != -1) {
            topBar.post(new Runnable() {

                @Override
                public void run() {
                    dispatchSelectedFunc();
                }

            });
        }
    }

    /**
     * Brush settings from the editor callbacks go straight to the photo editor.
     */
    @Override
    public void onColorChanged(int value) {
        photoEditor.setBrushColor(value);
    }

    @Override
    public void onOpacityChanged(int value) {
        photoEditor.setOpacity(value);
    }

    @Override
    public void onBrushSizeChanged(int value) {
        photoEditor.setBrushSize(value);
    }

    @Override
    public void onEmojiSelected(Bitmap bmp) {
        // A chosen emoji is added to the photo as an image.
        photoEditor.addImage(bmp);
    }

    @Override
    public void onTextDialogDismissed() {
        // Dismissing either dialog resets the code, so the next button press starts clean.
        selectedFunc = -1;
    }

    @Override
    public void onEmojiDialogDismissed() {
        selectedFunc = -1;
    }

    /**
     * Maps each function button to its code, for example func2 to 1, and dispatches it at once.
     */
    @OnClick({ R.id.func1, R.id.func2, R.id.func3})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.func1) {
            selectedFunc = 0;
        } else if(id == R.id.func2) {
            selectedFunc = 1;
        } else if(id == R.id.func3) {
            selectedFunc = 2;
        }
        dispatchSelectedFunc();
    }

    @Override
    public void onFilterSelected(PhotoFilter item) {
        // Applies the chosen filter through the photo editor.
        photoEditor.setFilterEffect(item);
    }

    /**
     * These editor view events need no handling here, so the overrides are empty.
     */
    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {}

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {}

    @Override
    public void onStartViewChangeListener(ViewType viewType) {}

    @Override
    public void onStopViewChangeListener(ViewType viewType) {}

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {}

    @Override
    public void onTouchSourceImage(MotionEvent event) {}

}
