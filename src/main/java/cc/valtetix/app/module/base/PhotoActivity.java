/*
 * Full-screen photo viewer. The static starters put a URL list, an optional description list and a
 * start index into the Intent, and onCreate reads them, shows the pages through
 * PaintingsPagerAdapter and keeps a counter title and description text in step with the selected
 * page. A long press opens an action sheet whose save button goes through PhotoSavePermissions,
 * which calls saveImage at once or after storage permission is granted. saveImage downloads the
 * image with Glide, writes it under FileUtils.dcimRoot and passes it to MediaScanner. Page-view
 * analytics begin in onCreate and end in onDestroy under the same page name.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.FileUtils;
import cc.valtetix.app.util.MediaScanner;
import cc.valtetix.app.util.ToastUtils;
import cc.valtetix.app.views.FontTextView;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PhotoActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    @BindView(R.id.paintings_view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    FontTextView title;
    @BindView(R.id.tv_des)
    EditText des;
    /**
     * Filled from the "urls" extra, which every starter sets; the pager, the title counter and the
     * save flow all read from it.
     */
    List<String> urls;
    private PaintingsPagerAdapter adapter;
    private int currentIndex;
    /**
     * Only startWithDescriptions sets this list; otherwise it is null and the description field is
     * left unchanged.
     */
    private List<String> descriptions;
    /**
     * Descriptions are matched to URLs by index; currentSelect chooses the first page shown.
     */
    public static void startWithDescriptions(Context context, ArrayList<String> urls,ArrayList<String> des,int currentSelect) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putStringArrayListExtra("urls",urls);
        intent.putStringArrayListExtra("desList",des);
        intent.putExtra("currentSelect",currentSelect);
        // Starting an activity from a non-Activity context requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * One-image variant; with no currentSelect extra, the viewer opens at page 0.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        intent.putStringArrayListExtra("urls", urls);
        activity.startActivity(intent);
    }

    public static void startWithUrls(Context context, ArrayList<String> urls,int currentSelect) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putStringArrayListExtra("urls",urls);
        intent.putExtra("currentSelect",currentSelect);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the view fields are bound and used below.
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext,"图片查看页");
        setTitle(null);
        urls = getIntent().getStringArrayListExtra("urls");
        // Defaults to 0 when no start index was passed.
        currentIndex=getIntent().getIntExtra("currentSelect",0);
        descriptions=getIntent().getStringArrayListExtra("desList");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter needs urls, so it is created only after the extras are read.
        adapter = new PaintingsPagerAdapter(viewPager, urls);
        viewPager.setAdapter(adapter);
        adapter.setOnLongPressListener(url->showSaveSheet(url));
        // Page 0 is already the pager's default, so only a later index in range is applied; an
        // index past the end is ignored and the pager stays on page 0.
        if (currentIndex>0&&currentIndex<urls.size()){
            viewPager.setCurrentItem(currentIndex);
        }
        // Called directly because the page listener is registered only afterwards, so
        // setCurrentItem does not reach it. For example, currentIndex 2 with 5 URLs sets the title
        // to 3/5.
        onPageSelected(viewPager.getCurrentItem());

        // A start index of -1 hides the counter title.
        if (currentIndex==-1){
            title.setVisibility(View.GONE);
        }
        // Registered last, so only page changes made after setup reach onPageSelected through the
        // listener.
        viewPager.addOnPageChangeListener(this);
    }


    private void showSaveSheet(String url) {
        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles("保存图片")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                     // The sheet has one extra button besides cancel, so index 0 is the save
                     // action.
                     if (index==0){
                         PhotoSavePermissions.saveImageWithPermissionCheck(PhotoActivity.this,url);
                     }
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page-view session opened in onCreate, using the same page name.
        TalkingDataSDK.onPageEnd(mContext,"图片查看页");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shows a 1-based counter; for example, position 0 with 4 URLs gives 1/4.
        title.setText(position + 1 + "/" + urls.size());
        // A description is shown only if the list has an entry for this position; otherwise the
        // previous text stays.
        if (descriptions!=null&&descriptions.size()>position){
            des.setText(descriptions.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reached only through PhotoSavePermissions, once storage permission is granted. The download
     * runs asynchronously and its outcome is reported with a toast.
     */
    void saveImage(String url) {
        Glide.with(mContext)
                .download(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        ToastUtils.showInfoToast(mContext, "保存失败");
                        return false;
                    }
                }).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    // The file name is the last path segment of the URL, so a URL ending in
                    // /photos/a.jpg saves as a.jpg. A time-stamped .png name is used only when
                    // split returns no parts.
                    String[] segments = url.split("/");
                    String fileName;
                    if (segments.length>0){
                        fileName=segments[segments.length-1];
                    }else {
                        Calendar calendar = Calendar.getInstance();
                          fileName = calendar.getTimeInMillis() + ".png";
                    }
                    String file_path = FileUtils.dcimRoot+fileName;
                    // Creates the directory before writing, since saveBitmap receives a full path
                    // inside it.
                    FileUtils.createDirectory(FileUtils.dcimRoot);
                    // The last argument is true when the name contains .jpg or .jpeg, and false
                    // for any other name.
                    FileUtils.saveBitmap(file_path, BitmapFactory.decodeFile(resource.getAbsolutePath()),!(!fileName.contains(".jpg")&&!fileName.contains(".jpeg")));
                 // Passes the saved path, plus the extension taken from it, to MediaScanner; for
                 // example, a.jpg gives jpg.
                 new MediaScanner(mContext).scanFile(file_path, MimeTypeMap.getFileExtensionFromUrl(file_path));
                    ToastUtils.showInfoToast(mContext, "保存成功");
                } catch (Exception e) {
                    ToastUtils.showInfoToast(mContext, "保存失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoSavePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shown by PhotoSavePermissions when the storage permission request is cancelled.
     */
    void showStoragePermissionMessage() {
        ToastUtils.showInfoToast(mContext,"请打开保存文件的权限");
    }

}
