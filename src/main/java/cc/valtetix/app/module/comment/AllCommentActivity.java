/*
 * Shows every comment on one target and lets the user post, reply to and delete comments, with
 * optional pictures. The target is a person, movie, place or article, chosen by a type code.
 * start() packs targetId, type and total into the intent, onCreate reads them and wires the list,
 * pull-to-refresh and load-more, and onPostCreate attaches the presenter and loads page 0; results
 * come back through onLoadedComments or onError. A send is checked first, then either waits for an
 * EventBus upload event or goes straight to submitComment, and onCommentSuccess puts the new
 * comment at the top. The comments list, page, total and the pid and reply fields are shared
 * across these callbacks.
 */
package cc.valtetix.app.module.comment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.comment.presenter.CommentPresenter;
import cc.valtetix.app.module.comment.view.CommentView2;
import cc.valtetix.app.service.UploadManager;
import cc.valtetix.app.util.GlideImageLoader;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.event.CommentEvent;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.comment.CommentAdapter;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the title bar and adapter click listener, the comment input's send
 * listener and the adapter's load-more listener, all wired in onCreate.
 */
public class AllCommentActivity extends BaseActivity implements CommentView2,
    ValtetixTitleBar.OnTitleClickListener,
    CommentAdapter.OnCommentClickListener,
    AddCommentView.OnSendCommentListener,
    OnLoadMoreListener {

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.add_comment)
    AddCommentView mAddCommentView;

    @BindView(R.id.txt_toast)
    FontTextView toastTxt;

    /**
     * Not assigned in this class; it is used only after onCreate's inject(this) step, and it is
     * attached in onPostCreate before the first load.
     */
    CommentPresenter presenter;

    private TipsAnimator tipHelper;
    private LinearLayoutManager layoutManager;
    private CommentAdapter commentAdapter;
    /**
     * The same list instance is handed to CommentAdapter, so every change here must be followed by
     * an adapter notify call to show on screen.
     */
    private ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Zero-based page index: refresh resets it to 0, load-more increments it before requesting,
     * and onError rolls it back when a load-more fails.
     */
    private int page = 0;
    /**
     * Read from the intent with default -1; submitComment maps 0 to person, 1 to movie, 2 to place
     * and 3 to article, and any other value sends nothing.
     */
    private int commentType;
    private String targetId;
    /**
     * Remembered by onCommentClick so that onCommentSuccess can build the quoted parent of a
     * reply; they are not cleared after a post.
     */
    private String replyUsername, replyContent;
    private String commentContent;
    /**
     * String forms of the chosen image URIs to upload; null until the first send that has
     * pictures.
     */
    private ArrayList<String> picPaths;

    /**
     * Parent comment id handed over by AddCommentView on send and passed through to the presenter.
     */
    private String pid;
    /**
     * Count shown in the title: taken from the intent, raised by one on each successful post and
     * lowered by one on each confirmed delete.
     */
    private int total;

    /**
     * The extra keys must match the ones onCreate reads, or the screen falls back to type -1 and
     * total 0.
     */
    public static void start(Context context, String targetId, int commentType, int total) {
        Intent intent = new Intent(context, AllCommentActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("type", commentType);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    /**
     * pics holds the uploaded URLs from onUploadEvent, or an empty list when no pictures were
     * chosen; the request goes out with the pid and text saved by onSendComment.
     */
    public void submitComment(ArrayList<String> pics) {
        switch (commentType) {
            case 0:
                presenter.addPersonComment(targetId, pid, commentContent, pics);
                break;
            case 1:
                presenter.addMovieComment(targetId, pid, commentContent, pics);
                break;
            case 2:
                presenter.addPlaceComment(targetId, pid, commentContent, pics);
                break;
            case 3:
                presenter.addArticleComment(targetId, pid, commentContent, pics);
                break;
            default:
                break;
        }
    }
    /**
     * Shared by upDataImage's forResult and onActivityResult; the field is hidden by the parameter
     * of the same name there, hence this.requestCode.
     */
    private int requestCode = 999;
    @Override
    public void addPicture() {
        // Hands the permission request to StoragePermissions; the grant result comes back through
        // onRequestPermissionsResult below.
        StoragePermissions.requestStoragePermissions(this);
    }
    // 回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is taken, so a cancelled pick leaves the current
        // picture selection unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            List<Uri> mSelected;
            // 选中图片的Uri列表
            mSelected = Matisse.obtainResult(data);
            mAddCommentView.setPicData(mSelected);
        }
    }

    @Override
    public void onCommentClick(String pid, String username, String content) {
        // Switches the input into reply mode: the pid goes with the next send, the hint reads
        // "reply" plus the name and a colon, and the text and name are kept for onCommentSuccess.
        mAddCommentView.setPid(pid);
        mAddCommentView.setHintText(getString(R.string.reply) + username + ":", true);
        this.replyContent = content;
        this.replyUsername = username;
        mAddCommentView.focus();
    }

    @Override
    public void onCommentSuccess(CommentResponseModel model) {
        // Builds the new comment locally from the response, plus the current user's name and head
        // path from UserSession, instead of reloading the list.
        dismissProgressDialog();
        if(model != null && comments != null) {
            Comment comment = new Comment();
            comment.setPid(model.getPid());
            comment.setId(model.getId());
            comment.setUid(model.getUid());
            comment.setUsername(UserSession.getInstance().getUser().getUsername());
            comment.setHeadPath(UserSession.getInstance().getUser().getHeadPath());
            comment.setComment(model.getComment());
            comment.setRateeUid(model.getRateeUid());
            comment.setTargetId(model.getTargetId());
            comment.setTargetType(model.getTargetType());
            comment.setCreateTime(model.getCreateTime());

            // Pictures are copied only when the response has at least one.
            if (model.getPics() != null && model.getPics().size() > 0) {
                comment.setPics(model.getPics());
            }
            // A non-null pid marks a reply: a parent comment is built from the text and name saved
            // by onCommentClick, and its name becomes the ratee name.
            if (model.getPid() != null) {
                comment.setRateeUsername(replyUsername);
                comment.setRateeUid(model.getRateeUid());
                Comment parent = new Comment();
                parent.setComment(replyContent);
                parent.setUsername(replyUsername);
                comment.setPcomment(parent);
            }
            comments.add(0, comment);
            // Lets other EventBus subscribers learn of the new comment.
            EventBus.getDefault().post(new CommentEvent.OnComment(comment));
            total++;
            // For example, total 12 becomes 13 and the all_comments format string is filled with
            // "13".
            String title = String.format(getString(R.string.all_comments),"" + total);
            mTitleBar.setTitleTxt(title);
            // Only one row is inserted at position 0, and the list scrolls to the top so the new
            // comment can be seen.
            commentAdapter.notifyItemInserted(0);
            layoutManager.scrollToPosition(0);
        }
        // The input is reset even when model is null: pid and text are cleared, the default hint
        // returns and the chosen pictures are dropped.
        mAddCommentView.setPid("");
        mAddCommentView.setCommentText("");
        mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
        mAddCommentView.clearPicData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, and ButterKnife.bind must run after setContentView because the
        // title bar and list fields below are used right away.
        activityComponent().inject(this);
        setContentView(R.layout.activity_all_comment);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; the upload result handlers below are delivered on
        // the main thread.
        EventBus.getDefault().register(this);

        targetId = getIntent().getStringExtra("targetId");
        commentType = getIntent().getIntExtra("type", -1);
        total = getIntent().getIntExtra("total", 0);

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        String title = String.format(getString(R.string.all_comments),"" + total);
        mTitleBar.setTitleTxt(title);
        mTitleBar.setOnTitleClickListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(this, comments);
        mRecyclerView.setAdapter(commentAdapter);

        RefreshHeaderView header = new RefreshHeaderView(mContext);
        // Keeps the refresh header visible for 1500 ms after a refresh completes.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 0 makes onLoadedComments clear the list before adding, so a
                // refresh replaces the list rather than appending to it.
                page = 0;
                presenter.loadComments(targetId, commentType, page);
            }
        });
        commentAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        commentAdapter.setOnCommentClickListener(this);
        mAddCommentView.setOnSendCommentListener(this);

        tipHelper = new TipsAnimator(this);

        // Matched by onPageEnd with the same page name in onDestroy.
        TalkingDataSDK.onPageBegin(mContext, "全部评论页");
    }

    @Override
    public void onDeleteComment(int position, String comment_id) {
        if(comments == null) {
            return;
        }
        // Asks for confirmation first; position and comment_id are captured for use when the
        // delete button is pressed.
        SweetAlertDialog sweetDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        SweetAlertDialog.OnSweetClickListener deleteListener = new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The event is posted before remove so that comments.get(position) still returns
                // the deleted item.
                EventBus.getDefault().post(new CommentEvent.OnDeleteComment(comments.get(position)));
                comments.remove(position);
                total--;
                String title = String.format(getString(R.string.all_comments),"" + total);
                mTitleBar.setTitleTxt(title);
                // The item leaves the local list and the title count drops before
                // presenter.deleteComment is called.
                commentAdapter.notifyDataSetChanged();
                presenter.deleteComment(comment_id);
                sweetDialog.dismiss();
            }
        };

        SweetAlertDialog.OnSweetClickListener cancelListener = new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetDialog.dismiss();
            }
        };

        sweetDialog.setContentText(getString(R.string.sure_delete_comment));
        // The labels are crossed: the cancel slot shows "delete" and runs deleteListener, while
        // the confirm slot shows "cancel" and only dismisses.
        sweetDialog.setCancelText(getString(R.string.delete));
        sweetDialog.setConfirmText(getString(R.string.cancel));
        sweetDialog.setCancelClickListener(deleteListener);
        sweetDialog.setConfirmClickListener(cancelListener);
        sweetDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the presenter attach from onPostCreate and the EventBus registration from
        // onCreate.
        presenter.detachView();
        EventBus.getDefault().unregister(this);

        TalkingDataSDK.onPageEnd(mContext, "全部评论页");
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
        dismissProgressDialog();
        ptrFrame.refreshComplete();
        // Only a failed load-more rolls the page back, so a retry asks for the same page; for
        // example, a failure on page 2 sets page to 1, and the next onLoadMore asks for 2 again.
        // Refresh errors leave page at 0.
        if (commentAdapter.getLoadMoreModule().isLoading()) {
            page--;
            commentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; onError lowers it again if the request fails.
        page ++;
        presenter.loadComments(targetId, commentType, page);
    }

    @Override
    public void onLoadedComments(CommentsModel model) {
        ptrFrame.refreshComplete();

        if(model != null) {

            // A null or empty page ends load-more, so no footer request follows; a non-empty page
            // lets the next one be requested.
            if (model.getList() != null && model.getList().size() != 0) {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // Page 0 comes from the first load or a refresh and replaces the list; later pages are
            // appended.
            if (page == 0) {
                comments.clear();
            }

            if (model.getList() != null) {
                comments.addAll(model.getList());
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMoreCommentClick() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached before the first request, which asks for page 0.
        presenter.attachView(this);
        presenter.loadComments(targetId, commentType, page);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to StoragePermissions together with this activity.
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back to the front.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onRightImgClick() {

    }

    @Override
    public void onSendComment(String pid, String commentContent) {
        // The pid and text are stored so that submitComment can use them later, after an
        // asynchronous upload.
        this.pid = pid;
        this.commentContent = commentContent;
        // Text that is blank or shorter than 15 characters is refused only when isCanSend is
        // false; then a tip shows in toastTxt and nothing is sent. For example, "nice" (4
        // characters) with isCanSend false shows the tip.
        if(commentContent.trim().equals("") || commentContent.length() < 15){
            if(!mAddCommentView.isCanSend()) {
                toastTxt.setText(R.string.toast_lessthen_15);
                tipHelper.hideTips(toastTxt);
                return;
            }
        }

        List<Uri> picsData = mAddCommentView.getPicData();
        // Paths from an earlier send are cleared; a new list is built only when pictures are
        // chosen now.
        if (picPaths != null){
            picPaths.clear();
        }
        if (picsData != null && picsData.size() > 0){
            picPaths = new ArrayList<>();
            for (int i = 0; i < picsData.size() - 1; i++){
                picPaths.add(picsData.get(i).toString());
            }
        }

        // With pictures, a progress dialog shows and the upload runs tagged TYPE_COMMENT_ALL, and
        // the post waits for onUploadEvent. Without pictures, the comment is submitted at once
        // with an empty list.
        if(picPaths != null && picPaths.size() > 0){
            showProgressDialog("图片上传中...");
            // 上传评论图片
            UploadManager.getInstance().startUpload(mContext, picPaths, UpLoadEvent.TYPE_COMMENT_ALL);
        } else {
            submitComment(new ArrayList<String>());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail event){
        if(event.getType() != UpLoadEvent.TYPE_COMMENT_ALL) {
            return;
        }
        dismissProgressDialog();
        toast("上传图片失败！");
    }
   /**
     *上传成功执行动作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UpLoadEvent.OnUpLoadedSuccess event){
        if(event == null){
            return;
        }
        if(event.getType() == UpLoadEvent.TYPE_COMMENT_ALL){
            if( event.getUrls() == null || event.getUrls().size() <= 0) {
                onUploadError();
            }else {
                submitComment(event.getUrls());
            }
        }
    }

    /**
     * Closes the upload progress dialog and tells the user to check the network and retry.
     */
    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    @Override
    public void onUserClick(String uid) {

    }

    @Override
    public void shouldSignIn() {
        // Opens the login screen through the base navigator.
        mNavigator.openLogin(this, false);
    }

    public void upDataImage() {
        // Opens the Matisse picker for images only, with numbered selection and the camera off,
        // using Glide to load thumbnails. It allows 9 minus the pictures already chosen, so 3
        // chosen leaves room for 6 more. The result returns to onActivityResult under requestCode.
        Matisse.from(this)
                .choose(MimeType.ofImage())//选择mime的类型
                .countable(true)
                .maxSelectable(9 - mAddCommentView.getSelectCount())//最大选择图片数量
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.example.xx.fileprovider"))
                .imageEngine(new GlideImageLoader())
                .forResult(requestCode);
    }

    void upDataImageDenied() {
        // Tells the user that local images cannot be read and asks them to turn on the image read
        // permission.
        Toast.makeText(this,"不能读取本地图片，请打开图片读取权限",Toast.LENGTH_SHORT).show();
    }

}
