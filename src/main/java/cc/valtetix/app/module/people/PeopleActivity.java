/*
 * Shows one person's detail page: the person's info, a row per movie, then a comment block, all in
 * one RecyclerView fed from the shared `items` list. The presenter's callbacks fill `items` in
 * order, onPeopleDetailLoaded and then onLoadedComments, so the DetailComments entry ends up last,
 * and the comment event handlers notify position items.size() - 1 on that basis. Only three
 * comments are shown; the rest wait in extraComments to refill the block after deletions. Sending
 * a comment with pictures first uploads them and resumes on an EventBus upload event, using the
 * pid and content stored when the comment was sent.
 */
package cc.valtetix.app.module.people;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.people.model.MovieData;
import cc.valtetix.app.module.people.model.PeopleInfoData;
import cc.valtetix.app.module.people.detail.PeopleView;
import cc.valtetix.app.module.people.operator.PeopleItemOperator;
import cc.valtetix.app.module.people.operator.PeopleOperator;
import cc.valtetix.app.module.people.presenter.PeopleInfoPresenter;
import cc.valtetix.app.service.UploadManager;
import cc.valtetix.app.util.GlideImageLoader;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.event.CommentEvent;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.article.model.DetailComments;
import cc.valtetix.app.module.article.operator.CommentOperator;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.comment.CommentAdapter;
import cc.valtetix.app.views.flexibleRecycler.FlexibleRecyclerAdapter;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for the title bar, the more menu, the comment
 * input and comment clicks, so most methods here are callbacks.
 */
public final class PeopleActivity extends BaseActivity implements PeopleView, ValtetixTitleBar.OnTitleClickListener,
        LoadingDialog.MoreMenuListener, AddCommentView.OnSendCommentListener, CommentAdapter.OnCommentClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.add_comment)
    AddCommentView mAddCommentView;
    @BindView(R.id.txt_toast)
    FontTextView toastTxt;

    /**
     * Injected in onCreate, attached in onPostCreate and detached in onDestroy, so presenter
     * callbacks only reach this activity between those points.
     */
    @Inject
    PeopleInfoPresenter presenter;
    /**
     * Taken from the "id" intent extra and used for loading, favoriting, commenting and filtering
     * incoming comment events.
     */
    private String peopleId;
    /**
     * Set by onCommentClick and read in onCommentSuccess to build the quoted parent of a reply.
     */
    private String replyContent;
    private String replyUsername;
    private LoadingDialog moreMenu;
    private PeopleOperator peopleOperator;
    private FlexibleRecyclerAdapter recyclerAdapter;
    /**
     * Built on the first menu open after the detail has loaded, then reused for every later open.
     */
    private ShareData shareData;
    /**
     * Holds the adapter rows in display order: a PeopleInfoData, then one MovieData per movie,
     * then the DetailComments block.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private PeopleDetailModel peopleDetail;
    private DetailComments detailComments;
    private TipsAnimator viewShaker;
    /**
     * Running sum of scroll deltas, used as the list's vertical offset.
     */
    private int scrollY;
    /**
     * Tracks whether the title is visible, so the fade-in runs once per crossing instead of on
     * every scroll event.
     */
    private boolean titleShown;


    /**
     * Launches this screen with the person id in the "id" extra, which onCreate reads.
     */
    public static void start(Activity context, String peopleid) {
        Intent starter = new Intent(context, PeopleActivity.class);
        starter.putExtra("id", peopleid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_people);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "人物详情页");
        // Deep-link launches read the same "id" key, but from the extras bundle.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            Bundle bundle = getIntent().getExtras();
            peopleId = bundle.getString("id");
        } else {
            peopleId = getIntent().getStringExtra("id");
        }
        // Paired with unregister in onDestroy; the @Subscribe methods below receive upload and
        // comment events on the main thread.
        EventBus.getDefault().register(this);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setRightImg(R.mipmap.moredot);
        mTitleBar.setOnTitleClickListener(this);
        moreMenu = new LoadingDialog(this);
        moreMenu.setMoreMenuListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        peopleOperator = new PeopleOperator(mContext, mNavigator);
        // Gives the adapter one operator each for the person header, the movie rows and the
        // comment block.
        recyclerAdapter = new FlexibleRecyclerAdapter(peopleOperator, new PeopleItemOperator(this, mNavigator), new CommentOperator(this, mNavigator, this));
        mRecyclerView.setAdapter(recyclerAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Without loaded detail there is no name to show, but scrollY still accumulates.
                if (peopleDetail == null)return;
                // The title appears once the offset is more than 10 px past the header height.
                // With a height of 200, scrollY 211 shows the Chinese name, or the English name
                // when the Chinese one is empty. Scrolling back to 210 clears it.
                if (scrollY > peopleOperator.getTitleHeight() + 10){
                    mTitleBar.setTitleTxt(StringUtils.isEmpty(peopleDetail.getPerson().getCname())?
                            peopleDetail.getPerson().getEname():peopleDetail.getPerson().getCname());
                    // Fades in only on the transition from hidden to shown.
                    if (!titleShown){
                        mTitleBar.fadeInTitle();
                    }
                    titleShown = true;
                } else {
                    titleShown = false;
                    mTitleBar.setTitleTxt("");
                }
            }
        });

        mAddCommentView.setOnSendCommentListener(this);
        viewShaker = new TipsAnimator(this);
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaches before loadData so the load callbacks have a view to call.
        presenter.attachView(this);
        presenter.loadData(peopleId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        TalkingDataSDK.onPageEnd(mContext, "人物详情页");
    }

    @Override
    public void onLeftImgClick() {
        this.finish();
    }

    @Override
    public void onRightImgClick() {
        // The share text and favorite state both come from the loaded detail.
        if (peopleDetail == null) return;
        if (shareData == null){
            // Joins movie names with commas and drops the trailing one. For movies A and B, "A,B,"
            // becomes "A,B"; with no movies the text stays empty.
            String actors="";
            for (int i = 0; peopleDetail.getPerson().getMovies() != null && i < peopleDetail.getPerson().getMovies().size(); i++) {
                actors+= peopleDetail.getPerson().getMovies().get(i).getCname()+",";
            }
            if (actors.endsWith(",")){
                actors = actors.substring(0,actors.length()-1);
            }
            // Type 7 is passed both to the URL builder and to ShareData.
            shareData = new ShareData(peopleDetail.getPerson().getCname(), actors,
                    peopleDetail.getPerson().getCoverPath(), WebUrls.buildUrl(7, peopleDetail.getPerson().getId()+"", null), 7);
            moreMenu.setShareData(shareData);
        }
        // Recomputed on every open because onFavored changes favoriteId. A non-null, non-empty id
        // means the person is favorited.
        if (peopleDetail.getFavoriteId() != null && !peopleDetail.getFavoriteId().equals("")){
            moreMenu.setFavorited(true);
        } else {
            moreMenu.setFavorited(false);
        }
        // The same button both opens and closes the drop-down.
        if (moreMenu.isShowing()) {
            moreMenu.dismiss();
        } else {
            moreMenu.showAsDropDown(mTitleBar);
        }
    }

    @Override
    public void onMoreCommentClick() {
        // Needs the total from the loaded comments; it does nothing before they arrive.
        if (detailComments != null){
            mNavigator.openAllComments(this, peopleId, 0, detailComments.getTotal());
        }
    }

    @Override
    public void shouldSignIn() {
        mNavigator.openLogin(this, false);
    }

    @Override
    public void onCollection() {
        // Logged-out users get a dialog leading to login. Logged-in users toggle the favorite
        // according to favoriteId, and the result comes back through onFavored.
        if (!UserSession.getInstance().isLoggedIn()) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.hint_login));
            sweetAlertDialog.setContentText(getString(R.string.can_collection));
            sweetAlertDialog.setConfirmText(getString(R.string.go_login));
            sweetAlertDialog.setConfirmTextColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            sweetAlertDialog.setConfirmGravityBottom();
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    mNavigator.openLogin(mContext, false);
                }
            });
            sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
        }else {
            if (peopleDetail.getFavoriteId() != null && !peopleDetail.getFavoriteId().equals("")) {
                presenter.unFavorite(peopleDetail.getFavoriteId());
            } else {
                presenter.favorite(peopleId);
            }
        }
    }


    @Override
    public void onUserClick(String uid) {
    }


    @Override
    public void onLoadedComments(CommentsModel model) {
        // Keeps the first three comments visible and moves the rest to extraComments. With five
        // comments the loop adds index 4, then index 3, giving [c4, c3]; the reverse restores [c3,
        // c4]. The block is then appended as the last row.
        if (model != null){
            List<Comment> comments = model.getList();
            if (comments.size() > 3){
                for (int i = comments.size() - 1; i > 0; i--) {
                    if (i >= 3){
                        extraComments.add(comments.get(i));
                        comments.remove(i);
                    }
                }
            }
            Collections.reverse(extraComments);
            detailComments = new DetailComments(comments, model.getTotal());
            items.add(detailComments);
            recyclerAdapter.display(items);
        }
    }

    /**
     * Identifies the image picker's result in onActivityResult.
     */
    private int requestCode = 999;

    /**
     * Limits the picker to nine pictures in total, counting those already chosen. With 2 already
     * selected, 7 more are allowed.
     */
    public void upDataImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable((9 - mAddCommentView.getSelectCount()))
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.example.xx.fileprovider"))
                .imageEngine(new GlideImageLoader())
                .forResult(requestCode);
    }

    @Override
    public void addPicture()
    {
        PeopleActivityPermissions.uploadImageWithPermission(this);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on so the pending image pick can continue or fail.
        PeopleActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void upDataImageDenied() {
        Toast.makeText(this, "不能读取本地图片，请打开图片读取权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted picker result for this request code replaces the comment view's
        // pictures.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            List<Uri> mSelect;
            mSelect = Matisse.obtainResult(data);
            mAddCommentView.setPicData(mSelect);
        }
    }

    /**
     * Kept in fields because a picture upload finishes later in onUploadEvent, which needs the
     * same pid and content.
     */
    String content;
    String pid;
    @Override
    public void onSendComment(String pid, String content) {
        this.pid = pid;
        this.content = content;
        // Blank content or content under 15 characters is stopped only when the comment view
        // reports it cannot send. In that case a tip is shown and the method returns.
        if (content.trim().equals("") || content.length() < 15) {
            if (!mAddCommentView.isCanSend()) {
                toastTxt.setText(R.string.toast_lessthen_15);
                viewShaker.hideTips(toastTxt);
                return;
            }
        }
        List<Uri> picDatas = mAddCommentView.getPicData();

        // Clears the previous send's paths before this send's list is built.
        if (picPaths != null) {
            picPaths.clear();
        }
        // Builds picPaths from the string forms of the selected picture URIs.
        if (picDatas != null && picDatas.size() > 0){
            picPaths = new ArrayList<>();
            for (int i = 0; i < picDatas.size() - 1; i++) {
                picPaths.add(picDatas.get(i).toString());
            }
        }

        // With pictures, the upload runs first under a progress dialog and the comment is posted
        // from onUploadEvent. Without pictures, the comment is posted now with an empty picture
        // list.
        if (picPaths != null && picPaths.size() > 0) {
            showProgressDialog("图片上传中...");
            UploadManager.getInstance().startUpload(this.mContext, picPaths, UpLoadEvent.TYPE_COMMENT_PEOPLE);
        } else {
            presenter.comment(peopleId, pid, content, new ArrayList<>());
        }
    }

    /**
     * 评论添加成功
     */
    @Override
    public void onCommentSuccess(CommentResponseModel responseModel) {
        // Ends the progress dialog in case this send included an upload.
        dismissProgressDialog();
        // Builds the new comment locally from the response plus the current user's name and
        // avatar, puts it at the top, raises the total and redisplays, without reloading from the
        // server.
        if (responseModel != null && detailComments != null) {
            Comment newComment = new Comment();
            newComment.setPid(responseModel.getPid());
            newComment.setId(responseModel.getId());
            newComment.setUid(responseModel.getUid());
            newComment.setUsername(UserSession.getInstance().getUser().getUsername());
            newComment.setHeadPath(UserSession.getInstance().getUser().getHeadPath());
            newComment.setComment(responseModel.getComment());
            newComment.setRateeUid(responseModel.getRateeUid());
            newComment.setTargetId(responseModel.getTargetId());
            newComment.setTargetType(responseModel.getTargetType());
            newComment.setCreateTime(responseModel.getCreateTime());
            if (responseModel.getPics() != null && responseModel.getPics().size() > 0) {
                newComment.setPics(responseModel.getPics());
            }
            // A non-null pid marks a reply, so the stored reply text and username become its
            // quoted parent.
            if (responseModel.getPid() != null) {
                newComment.setRateeUsername(replyUsername);
                newComment.setRateeUid(responseModel.getRateeUid());
                Comment replyComment = new Comment();
                replyComment.setComment(replyContent);
                replyComment.setUsername(replyUsername);
                newComment.setPcomment(replyComment);
            }
            detailComments.getComments().add(0, newComment);
            detailComments.setTotal(detailComments.getTotal() + 1);
            recyclerAdapter.display(items);
        }
        // Resets the input to a plain, empty top-level comment with no pictures, whatever the
        // response was.
        mAddCommentView.setPid("");
        mAddCommentView.setCommentText("");
        mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
        mAddCommentView.clearPicData();
    }

    @Override
    public void onCommentClick(String id, String username, String commentContent) {
        // Setting the pid makes the next send a reply to this comment.
        mAddCommentView.setPid(id);
        mAddCommentView.setHintText(getString(R.string.reply) + username + ":", true);
        this.replyContent = commentContent;
        this.replyUsername = username;
        mAddCommentView.setShowKeyBord();
    }

    /**
     * Comments beyond the first three, in their original order. The head of this list refills the
     * visible block after a deletion.
     */
    private ArrayList<Comment> extraComments = new ArrayList<>();

    @Override
    public void onFavored(FavoriteModel model) {
        if (model != null) {
            // A non-null model is handled as a completed favorite and its id is stored as a
            // string; null is handled as a completed unfavorite.
            peopleDetail.setFavoriteId(model.getFavorite().getId() + "");
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            sweetAlertDialog.setContentText(getString(R.string.collection_success));
            sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            sweetAlertDialog.setTitleText("  ");
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
            // The confirmation closes itself after 1500 ms.
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sweetAlertDialog.dismiss();
                }
            }, 1500);
        } else {
            peopleDetail.setFavoriteId(null);
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            sweetAlertDialog.setContentText(getString(R.string.uncollection_success));
            sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            sweetAlertDialog.setTitleText("  ");
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sweetAlertDialog.dismiss();
                }
            }, 1500);
        }
    }

    @Override
    public void onPeopleDetailLoaded(PeopleDetailModel peopleDetail) {
        // Stored even when null, so the menu and scroll handlers see that nothing is loaded.
        this.peopleDetail = peopleDetail;
        if (peopleDetail == null) {
            return;
        }
        // The info row goes first and movie rows follow. Comments are requested only after this,
        // which makes the comment block the last row.
        items.add(new PeopleInfoData(peopleDetail.getPerson(), peopleDetail.getPerson().getPlaceIds()));

        if (peopleDetail.getPerson().getMovies() != null && peopleDetail.getPerson().getMovies().size() > 0) {
            for (int i = 0; i < peopleDetail.getPerson().getMovies().size(); i++) {
                items.add(new MovieData(peopleDetail.getPerson().getMovies().get(i)));
            }
        }

        recyclerAdapter.display(items);
        presenter.loadComments(peopleId, 0);
    }

    /**
     * Local picture paths for the upload in progress, rebuilt on each send.
     */
    private ArrayList<String> picPaths;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UpLoadEvent.OnUpLoadedSuccess event) {
        // Ignores uploads meant for other comment targets.
        if (event == null || event.getType() != UpLoadEvent.TYPE_COMMENT_PEOPLE) {
            return;
        }
        if (event.getUrls() != null && event.getUrls().size() > 0) {
            // Posts the comment with the uploaded URLs. An empty URL list is treated as a failure.
            presenter.comment(peopleId, pid, content, event.getUrls());
        } else {
            onUploadError();
        }
    }

    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail event) {
        // Same type filter as the success handler.
        if (event.getType() != UpLoadEvent.TYPE_COMMENT_PEOPLE) {
            return;
        }
        dismissProgressDialog();
        toast("上传图片失败！");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnComment event) {
        // Accepts only comments whose target type is 0 and whose target id matches this person.
        // The comment block is the last row, which is why items.size() - 1 is notified.
        if (event.getComment() != null && detailComments != null && event.getComment().getTargetType() == 0 && String.valueOf(event.getComment().getTargetId()).equals(peopleId)) {
            detailComments.getComments().add(0, event.getComment());
            detailComments.setTotal(detailComments.getTotal() + 1);
            recyclerAdapter.notifyItemChanged(items.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnDeleteComment event) {
        // Looks for the id first among the visible comments, then among the extras, and lowers the
        // total when either search finds it. If a visible one goes, the first extra is moved up.
        // Example: 3 visible and 2 extra; deleting a visible one leaves 2 and 2, then the move
        // gives 3 and 1.
        if (event.getComment() != null && detailComments != null) {
            boolean isDeleted = false;
            for (int i = 0; i < detailComments.getComments().size(); i++) {
                Comment comment = detailComments.getComments().get(i);
                if (comment.getId() == event.getComment().getId()) {
                    detailComments.getComments().remove(i);
                    isDeleted = true;
                    break;
                }
            }
            if (!isDeleted) {
                for (int i = 0; i < extraComments.size(); i++) {
                    Comment comment = extraComments.get(i);
                    if (comment.getId() == event.getComment().getId()) {
                        extraComments.remove(i);
                        detailComments.setTotal(detailComments.getTotal() - 1);
                        recyclerAdapter.notifyItemChanged(items.size() - 1, detailComments);
                        break;
                    }
                }
            } else {
                detailComments.setTotal(detailComments.getTotal() - 1);
                if (detailComments.getComments().size() < 3 && extraComments.size() > 0) {
                    detailComments.getComments().add(extraComments.get(0));
                    extraComments.remove(0);
                }
                recyclerAdapter.notifyItemChanged(items.size() - 1, detailComments);
            }
        }
    }

    @Override
    public void onDeleteComment(final int position, final String commentId) {
        // The button labelled delete is the cancel button, and it performs the deletion. The list,
        // total and refill are updated locally before the presenter call.
        if (detailComments == null) return;
        final SweetAlertDialog sweetAlert = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlert.setContentText(getString(R.string.sure_delete_comment));
        sweetAlert.setCancelText(getString(R.string.delete));
        sweetAlert.setConfirmText(getString(R.string.cancel));
        sweetAlert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sSweetAlertDialog) {
                // position indexes the visible comments of the block.
                detailComments.getComments().remove(position);
                detailComments.setTotal(detailComments.getTotal() - 1);
                if (detailComments.getComments().size() < 3 && extraComments.size() > 0) {
                    detailComments.getComments().add(extraComments.get(0));
                    extraComments.remove(0);
                }
                recyclerAdapter.notifyItemChanged(items.size() - 1, detailComments);
                presenter.deleteComment(commentId);
                sweetAlert.dismiss();
            }
        });
        sweetAlert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlert.dismiss();
            }
        });
        sweetAlert.show();
    }

    @Override
    public void onError(Errors errors) {
        // Any presenter error also ends a pending progress dialog, such as one from an upload.
        dismissProgressDialog();
        toastError(errors);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen resumes.
        KeyboardUtils.hideKeyboard(this);
    }
}
