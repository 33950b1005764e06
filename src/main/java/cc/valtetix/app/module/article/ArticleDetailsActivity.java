/*
 * Shows one article as a scrolling list and lets the user like, favorite, share and comment on it,
 * including comments with pictures. onCreate reads the article id and builds a
 * FlexibleRecyclerAdapter over four operators, and onPostCreate asks the presenter for the
 * article. When it arrives, banner, detail and mentions items are appended to one shared list, and
 * comments are then requested. The comment block is always the last list entry, so later changes
 * refresh position list.size() - 1. Sending a comment with pictures is split in two: the upload
 * runs first, and an EventBus upload event then triggers the presenter's comment call.
 */
package cc.valtetix.app.module.article;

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
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.util.GlideImageLoader;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.article.ArticleDetailsModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.event.CommentEvent;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.article.model.ArticleBanner;
import cc.valtetix.app.module.article.model.ArticleDetail;
import cc.valtetix.app.module.article.model.DetailComments;
import cc.valtetix.app.module.article.model.Mentions;
import cc.valtetix.app.module.article.operator.ArticleBannerOperator;
import cc.valtetix.app.module.article.operator.ArticleDetailOperator;
import cc.valtetix.app.module.article.operator.CommentOperator;
import cc.valtetix.app.module.article.operator.MentionsOperator;
import cc.valtetix.app.module.article.presenter.ArticleDetailsPresenter;
import cc.valtetix.app.module.article.view.ArticleDetailsView;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.service.UploadManager;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.LoadingDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：ArticleDetailsActivity : 主文页面 - 文章详情
 */
public class ArticleDetailsActivity extends BaseActivity implements ArticleDetailsView, ValtetixTitleBar.OnTitleClickListener,
        LoadingDialog.MoreMenuListener, AddCommentView.OnSendCommentListener, CommentAdapter.OnCommentClickListener,
        ArticleDetailOperator.OnLikeArticleListener {
    /**
     * ButterKnife fills these views in onCreate's bind call, so they must not be touched before
     * it.
     */
    @BindView(R.id.mTitleBar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mAddCommentView)
    AddCommentView mAddCommentView;
    @BindView(R.id.toast_txt)
    FontTextView toastTxt;

    /**
     * This is not assigned in this class; onCreate's activityComponent().inject call runs before
     * its first use in onPostCreate.
     */
    ArticleDetailsPresenter mDetailsPresenter;
    private FlexibleRecyclerAdapter mRecyclerAdapter;

    /**
     * This popup holds the share, favorite and more actions and is toggled by the title bar's
     * right image.
     */
    private LoadingDialog mSharePopup;
    private ShareData mShareData;
    private TipsAnimator mToastAnimaUtil;

    // ---------------Model Data---------------
    private ArrayList<Object> list = new ArrayList<>();
    /**
     * This is the last adapter item, showing at most three comments plus the total count; it stays
     * null until onLoadedComment runs, and every comment handler checks for that.
     */
    private DetailComments mDetailComments;

    /**
     * These are comments beyond the first three, kept in server order and used to refill the
     * visible three after a deletion.
     */
    private ArrayList<Comment> mCacheComments = new ArrayList<>();

    // ---------------Comment Data---------------
    private String pid;
    private String comment;
    private ArrayList<String> filePath;
    /**
     * This request code ties the Matisse picker result in onActivityResult to upDataImage.
     */
    private int REQUEST_CODE_CHOOSE = 999;

    /**
     * This is null until the article loads; onCollection and onFavorite dereference it without a
     * check.
     */
    private ArticleDetailsModel articleDetailsModel;
    private ArticleDetailOperator articleDetailOperator = null;

    /**
     * The id travels under the "articleId" extra, which onCreate reads unless the intent is a deep
     * link.
     */
    public static void start(Activity context, String articleId) {
        Intent starter = new Intent(context, ArticleDetailsActivity.class);
        starter.putExtra("articleId", articleId);
        context.startActivity(starter);
    }

    @Override
    public void addPicture() {
        // This goes through the permission dispatcher, which opens the picker only once both
        // storage permissions are granted.
        ArticleDetailsActivityPermissionsDispatcher.upDataImageWithPermissionCheck(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The URIs are handed to the comment view, which keeps them until a send or clearPicData.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            mAddCommentView.setPicData(mSelected);
        }
    }

    @Override
    public void onCollection() {
        // A guest gets a login prompt instead of a request, because favoriting needs an account.
        if (!UserSession.getInstance().isLoggedIn()) {
            SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            pDialog.setTitleText(getString(R.string.hint_login));
            pDialog.setContentText(getString(R.string.can_collection));
            pDialog.setConfirmText(getString(R.string.go_login));
            pDialog.setConfirmTextColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            pDialog.setConfirmGravityBottom();
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog dialog) {
                    dialog.dismiss();
                    mNavigator.openLogin(mContext, false);
                }
            });
            pDialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();
        } else {//已登录
            // A non-empty favoriteId means the article is already favorited, so the click toggles
            // it off; otherwise it favors by article id.
            if (null != articleDetailsModel.getFavoriteId() && !articleDetailsModel.getFavoriteId().equals("")) {
                mDetailsPresenter.unFavorite(articleDetailsModel.getFavoriteId());
            } else {
                mDetailsPresenter.favor(articleId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnComment event) {
        // Only comments whose target type is 3 and whose target id equals this article are
        // inserted; 3 is the same type passed to openAllComments. The new comment goes to the head
        // and the total rises by one.
        if (event.getComment() != null && mDetailComments != null && event.getComment().getTargetType() == 3 && String.valueOf(event.getComment().getTargetId()).equals(articleId)) {
            mDetailComments.getComments().add(0, event.getComment());
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            mRecyclerAdapter.notifyItemChanged(list.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnDeleteComment event) {
        if (event.getComment() != null && mDetailComments != null) {
            boolean isFind = false;
            for (int i = 0; i < mDetailComments.getComments().size(); i++) {
                if (mDetailComments.getComments().get(i).getId() == event.getComment().getId()) {
                    mDetailComments.getComments().remove(i);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                for (int i = 0; i < mCacheComments.size(); i++) {
                    if (mCacheComments.get(i).getId() == event.getComment().getId()) {
                        mCacheComments.remove(i);
                        mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                        mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
                        break;
                    }
                }
            } else {
                mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                // This refills from the cache head to keep three visible. For example, after
                // deleting one of three with cache [c3, c4], the visible list becomes two plus c3
                // and the cache becomes [c4].
                if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                    mDetailComments.getComments().add(mCacheComments.get(0));
                    mCacheComments.remove(0);
                }
                mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
            }
        }
    }

    @Override
    public void onCommentClick(String commentId, final String username, String comment) {
        mAddCommentView.setPid(commentId);
        mAddCommentView.setHintText(getString(R.string.reply) + username + ":", true);
        pComment = comment;
        pUsername = username;
        mAddCommentView.focus();
    }

    private String pComment;
    private String pUsername;

    @Override
    public void onCommentSuccess(CommentResponseModel commentResponseModel) {
        dismissProgressDialog();
        if (commentResponseModel != null && mDetailComments != null) {
            Comment comment = new Comment();
            comment.setPid(commentResponseModel.getPid());
            comment.setId(commentResponseModel.getId());
            comment.setUid(commentResponseModel.getUid());
            comment.setUsername(UserSession.getInstance().getUser().getUsername());
            comment.setHeadPath(UserSession.getInstance().getUser().getHeadPath());
            comment.setComment(commentResponseModel.getComment());
            comment.setRateeUid(commentResponseModel.getRateeUid());
            comment.setTargetId(commentResponseModel.getTargetId());
            comment.setTargetType(commentResponseModel.getTargetType());
            comment.setCreateTime(commentResponseModel.getCreateTime());
            if (commentResponseModel.getPics() != null && commentResponseModel.getPics().size() > 0) {
                comment.setPics(commentResponseModel.getPics());
            }
            // A reply gets a parent Comment built from the text and username stored by the last
            // onCommentClick.
            if (commentResponseModel.getPid() != null) {//有父评论
                comment.setRateeUsername(pUsername);
                comment.setRateeUid(commentResponseModel.getRateeUid());
                Comment pcomment = new Comment();
                pcomment.setComment(pComment);
                pcomment.setUsername(pUsername);
                comment.setPcomment(pcomment);
            }
            mDetailComments.getComments().add(0, comment);
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            // 刷新评论数据
            mRecyclerAdapter.display(list);
        }
        mAddCommentView.setPid("");
        mAddCommentView.setCommentText("");
        mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
        mAddCommentView.clearPicData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_article_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        TalkingDataSDK.onPageBegin(mContext, "场记详情页");
        // Deep links carry the id as "id" in the extras, while start() uses "articleId".
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            Bundle data = getIntent().getExtras();
            articleId = data.getString("id");
        } else {
            articleId = getIntent().getStringExtra("articleId");
        }

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        mTitleBar.setRightImg(R.mipmap.moredot);

        mSharePopup = new LoadingDialog(this);
        mSharePopup.setMoreMenuListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // This operator is kept in a field because it also receives onResume, onPause and
        // onDestroy, and it reports likes back through this activity.
        articleDetailOperator = new ArticleDetailOperator(this, mNavigator, this);

        // The list items are rendered by these four operators: banner, article detail, mentions
        // and comments, in the order onLoadedArticles and onLoadedComment append them.
        mRecyclerAdapter = new FlexibleRecyclerAdapter(
                new ArticleBannerOperator(this),
                articleDetailOperator,
                new MentionsOperator(this, mNavigator),
                new CommentOperator(mContext, mNavigator, this));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        mAddCommentView.setOnSendCommentListener(this);
        mToastAnimaUtil = new TipsAnimator(this);

        LoadingTips.showLoading(mRecyclerView);
    }

    @Override
    public void onDeleteComment(final int position, final String commentId) {
        if (mDetailComments == null) {
            return;
        }
        final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setContentText(getString(R.string.sure_delete_comment));
        // The labels are swapped: the cancel button reads delete and runs the deletion, while the
        // confirm button reads cancel and just closes the dialog.
        pDialog.setCancelText(getString(R.string.delete));
        pDialog.setConfirmText(getString(R.string.cancel));
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // 本地删除评论
                mDetailComments.getComments().remove(position);
                mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                    mDetailComments.getComments().add(mCacheComments.get(0));
                    mCacheComments.remove(0);
                }
                mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
                // 提交删除评论
                mDetailsPresenter.deleteComment(commentId);
                pDialog.dismiss();
            }
        });
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog.dismiss();
            }
        });
        pDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The operator is released before super.onDestroy. The presenter is detached and EventBus
        // unregistered so no callbacks or events reach a destroyed activity.
        articleDetailOperator.onDestroy();
        super.onDestroy();
        mDetailsPresenter.detachView();
        EventBus.getDefault().unregister(this);
        TalkingDataSDK.onPageEnd(mContext, "场记详情页");
    }

    @Override
    public void onError(Errors errors) {
        LoadingTips.hideLoading(mRecyclerView);
        toastError(errors);
        dismissProgressDialog();
    }

    @Override
    public void onFavorite(FavoriteModel favorite) {
        // A non-null result means favoriting succeeded and stores its id as text. A null result
        // means unfavoriting succeeded and clears the id, which onCollection and onRightImgClick
        // read.
        if (favorite != null) { //收藏
            articleDetailsModel.setFavoriteId("" + favorite.getFavorite().getId());
            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            pDialog.setContentText(getString(R.string.collection_success));
            pDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            pDialog.setTitleText("  ");
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();
            // The confirmation closes itself after 1500 ms, posted through the title bar's
            // handler.
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pDialog.dismiss();
                }
            }, 1500);
        } else {
            articleDetailsModel.setFavoriteId(null);//取消收藏
            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            pDialog.setContentText(getString(R.string.uncollection_success));
            pDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            pDialog.setTitleText("  ");
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pDialog.dismiss();
                }
            }, 1500);
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLikeArticle() {
        mDetailsPresenter.likeArticle(articleId);
    }

    @Override
    public void onLikedArticle() {
    }

    @Override
    public void onLoadedArticles(final ArticleDetailsModel articleDetailsModel) {
        LoadingTips.hideLoading(mRecyclerView);
        this.articleDetailsModel = articleDetailsModel;
        if (articleDetailsModel != null && articleDetailsModel.getArticle() != null) {
            // 设置主题图、标题、描述
            ArticleBanner articleBanner = new ArticleBanner(articleDetailsModel.getArticle().getCoverPath(),
                    articleDetailsModel.getArticle().getTitle(), articleDetailsModel.getArticle().getSubTitle());
            list.add(articleBanner);
            // 设置文章详情
            ArticleDetail articleDetail = new ArticleDetail(articleDetailsModel.getArticle().getAuthor(),
                    articleDetailsModel.getArticle().getReleaseTime(), articleDetailsModel.getArticle().getContent(),
                    articleDetailsModel.getArticle().getLikeNum(), articleDetailsModel.getArticle().getIdentity());
            list.add(articleDetail);
            // 设置提及内容
            Mentions mentions = new Mentions(
                    articleDetailsModel.getArticle().getAreas(),
                    articleDetailsModel.getArticle().getArticles(),
                    articleDetailsModel.getArticle().getMovies(),
                    articleDetailsModel.getArticle().getPersons(),
                    articleDetailsModel.getArticle().getPlaces(),
                    articleDetailsModel.getArticle().getRoutes());
            list.add(mentions);
            // 刷新数据
            mRecyclerAdapter.display(list);
            // 请求评论
            mDetailsPresenter.getComments(articleId, 0);
        }
        // This second hide, 2000 ms later, covers loading tips still showing after the first hide
        // at the top of this method.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingTips.hideLoading(mRecyclerView);
            }
        }, 2000);
    }

    @Override
    public void onLoadedComment(CommentsModel commentsModel) {
        if (commentsModel != null) {
            List<Comment> datas = commentsModel.getList();
            // This keeps the first three comments and moves the rest into the cache. With five
            // comments c0 to c4, the loop moves c4 and then c3, giving cache [c4, c3], and datas
            // stays [c0, c1, c2].
            if (datas.size() > 3) {
                for (int i = datas.size() - 1; i > 0; i--) {
                    if (i >= 3) {
                        mCacheComments.add(datas.get(i));
                        datas.remove(i);
                    }
                }
            }
            // Reversing restores server order, so [c4, c3] becomes [c3, c4], and refills take the
            // oldest cached comment first.
            Collections.reverse(mCacheComments);
            DetailComments comments = new DetailComments(datas, commentsModel.getTotal());
            mDetailComments = comments;

            // The comment block is appended last, which is why other handlers address it as
            // list.size() - 1.
            list.add(comments);
            mRecyclerAdapter.display(list);
            mRecyclerView.scrollTo(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail event) {
        // Failures from uploads of other types are ignored here.
        if (event.getType() != UpLoadEvent.TYPE_COMMENT_ARTICLE) return;
        dismissProgressDialog();
        toast("上传图片失败！");
    }

    @Override
    public void onMoreCommentClick() {
        if (mDetailComments != null) {
            // This opens the full comment list with type 3 and the current total.
            mNavigator.openAllComments(this, articleId, 3, mDetailComments.getTotal());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        articleDetailOperator.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached here, after onCreate has injected it and built the adapter, so
        // load callbacks always find the views ready.
        mDetailsPresenter.attachView(this);
        mDetailsPresenter.loadData(articleId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ArticleDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        articleDetailOperator.onResume();
        // The keyboard is hidden on every resume, for example after returning from the picture
        // picker.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onRightImgClick() {
        if (articleDetailsModel == null) return;
        // The share data is built once from title:subTitle, digest, cover and a web link of type
        // 6; later clicks reuse it.
        if (mShareData == null) {
            mShareData = new ShareData(articleDetailsModel.getArticle().getTitle() + ":" + articleDetailsModel.getArticle().getSubTitle(),
                    articleDetailsModel.getArticle().getDigest(),
                    articleDetailsModel.getArticle().getCoverPath(),
                    WebUrls.buildUrl(6, "" + articleDetailsModel.getArticle().getId(), null), 6);
            mSharePopup.setShareData(mShareData);
        }

        // The favorite state is refreshed on every open, because onFavorite may have changed it
        // since.
        if (null != articleDetailsModel.getFavoriteId() && !articleDetailsModel.getFavoriteId().equals("")) {
            mSharePopup.setFavorited(true);
        } else {
            mSharePopup.setFavorited(false);
        }

        if (mSharePopup.isShowing()) {
            mSharePopup.dismiss();
        } else {
            mSharePopup.showAsDropDown(mTitleBar);
        }
    }

    @Override
    public void onSendComment(String pid, String comment) {
        this.pid = pid;
        this.comment = comment;
        // A comment is sent if its trimmed text is non-empty and at least 15 characters long, or
        // if the comment view reports it can send.
        if ((!comment.trim().equals("") && comment.length() >= 15) || mAddCommentView.isCanSend()) {
            List<Uri> uriPaths = mAddCommentView.getPicData();
            // Clearing the previous list stops pictures from an earlier send from being uploaded
            // again when none are picked now.
            if (filePath != null) {
                filePath.clear();
            }
            if (uriPaths != null && uriPaths.size() > 0) {
                filePath = new ArrayList<>();
                for (int i = 0; i < uriPaths.size() - 1; i++) {
                    filePath.add(uriPaths.get(i).toString());
                }
            }

            // With pictures, the send waits for the upload: onUploadEvent posts the comment using
            // the stored pid and text. Without pictures, it posts at once with an empty list.
            if (filePath != null && filePath.size() > 0) {
                showProgressDialog("图片上传中...");
                UploadManager.getInstance().startUpload(mContext, filePath, UpLoadEvent.TYPE_COMMENT_ARTICLE);
            } else {
                mDetailsPresenter.comment(articleId, pid, comment, new ArrayList<String>());
            }
        } else {
            // When the text is too short, a tip is shown on toastTxt instead of sending.
            toastTxt.setText(R.string.toast_lessthen_15);
            mToastAnimaUtil.hideTips(toastTxt);
        }
    }

    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UpLoadEvent.OnUpLoadedSuccess event) {
        // Only comment-article uploads count, and an empty URL list is treated as a failed upload.
        if (event == null) return;
        if (event.getType() != UpLoadEvent.TYPE_COMMENT_ARTICLE) return;
        if (event.getUrls() == null || event.getUrls().size() <= 0) {
            onUploadError();
            return;
        }
        mDetailsPresenter.comment(articleId, pid, comment, event.getUrls());
    }

    @Override
    public void onUserClick(String uid) {

    }

    /**
     * This is set in onCreate and used by every presenter call and to match incoming comment
     * events.
     */
    private String articleId;

    @Override
    public void shouldSignIn() {
        mNavigator.openLogin(this, false);
    }

    /**
     * The picker allows nine pictures in total, so with 4 already chosen only 5 more can be
     * picked.
     */
    public void upDataImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9 - mAddCommentView.getSelectCount())
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.example.xx.fileprovider"))
                .imageEngine(new GlideImageLoader())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * The permission dispatcher calls this when storage access is refused.
     */
    void upDataImageDenied() {
        Toast.makeText(this, "不能读取本地图片，请打开图片读取权限", Toast.LENGTH_SHORT).show();
    }

    void upDataImageNeverAskAgain() {
        Toast.makeText(this, "权限被拒绝！不再询问,请到设置-应用-片场 开启", Toast.LENGTH_SHORT).show();
    }
}
