/*
 * A comment input bar that combines a length-filtered text field, a toggleable five-column grid of
 * picked images and a send button. It hands sending, sign-in and image picking to an
 * OnSendCommentListener. The image list always ends with an Uri.EMPTY entry once seeded, which the
 * adapter draws as the add tile, so real images number size minus one. Text edits and image
 * changes both restyle the send icon. Clicks on the field or the send button first run a login
 * check.
 */
package cc.valtetix.app.views.comment;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.R;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.util.ChineseLengthFilter;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.views.SimplePaddingDecoration;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AddCommentView extends RelativeLayout implements View.OnClickListener, TextWatcher {

    private EditText comment;

    private ImageView send;
    private Context mContext;
    private OnSendCommentListener mOnSendCommentListener;
    private String mPid;
    private ImageView addPicture;
    private RecyclerView rvPicture;
    private TextView tvCount;
    /**
     * Shared with CommentSendPicAdapter; once seeded, its last entry is the Uri.EMPTY add-tile
     * placeholder, and every count in this class subtracts one for it.
     */
    private List<Uri> picData = new ArrayList<>();
    private CommentSendPicAdapter commentPicAdapter;
    boolean isPicListShow;//图片是否展示
    private RelativeLayout rlCount;

    public AddCommentView(Context context) {
        this(context, null);
    }

    public AddCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_add_comment, this);
        init();
    }

    /**
     * Appends the placeholder that the adapter renders as the add tile; callers must remove any
     * existing placeholder first to avoid two.
     */
    private void addLastItem() {
        picData.add(Uri.EMPTY);
    }

    /**
     * Returns true when a user is logged in; otherwise shows a login prompt and returns false, so
     * callers can bail out. Confirming the prompt dismisses it and asks the listener to start
     * sign-in.
     */
    private boolean checkLogin() {
        if (!UserSession.getInstance().isLoggedIn()) {
            SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            dialog.setCustomImage(R.mipmap.icon_dialog_login);
            dialog.setTitleText(mContext.getString(R.string.hint_login));
            dialog.setContentText(mContext.getString(R.string.can_comment));
            dialog.setConfirmText(mContext.getString(R.string.go_login));
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    dialog.dismiss();
                    if (mOnSendCommentListener != null) {
                        mOnSendCommentListener.shouldSignIn();
                    }
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    private void init() {
        comment = (EditText) findViewById(R.id.edit_comment);
        send = (ImageView) findViewById(R.id.img_send);
        addPicture = (ImageView) findViewById(R.id.iv_addPicture);
        rvPicture = (RecyclerView) findViewById(R.id.rv_picture);
        tvCount = (TextView) findViewById(R.id.tv_count);
        rlCount = (RelativeLayout) findViewById(R.id.rl_count);

        // The field caps input through this filter constructed with 280; it replaces any filters
        // set in the layout.
        ChineseLengthFilter lengthFilter = new ChineseLengthFilter(280);
        comment.setFilters(new InputFilter[]{lengthFilter});
        comment.addTextChangedListener(this);

        send.setOnClickListener(this);
        addPicture.setOnClickListener(this);
        comment.setOnClickListener(this);
        initPicList();
    }

    private void initPicList() {
        commentPicAdapter = new CommentSendPicAdapter(picData);
        rvPicture.addItemDecoration(new SimplePaddingDecoration());
        // Five images per row in the picker grid.
        rvPicture.setLayoutManager(new GridLayoutManager(ValtetixApplication.getInstance(), 5));
        rvPicture.setAdapter(commentPicAdapter);
        // Child clicks come from the iv_add and iv_del ids registered in the adapter. Add defers
        // picking to the listener, while delete edits the shared list directly.
        commentPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_add) {
                if (mOnSendCommentListener != null) {
                    mOnSendCommentListener.addPicture();
                }
            }
            if (view.getId() == R.id.iv_del) {
                // Delete is only visible on non-last tiles, so the trailing placeholder survives
                // the removal.
                picData.remove(position);
                upDataCount();
                commentPicAdapter.notifyDataSetChanged();
                isCanSend();
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon turns active once the text reaches 15 characters or at least one real image
        // exists; for example, 10 characters with list [img, EMPTY] gives size 2 and so active.
        if (s.toString().length() < 15 && (getPicData() == null || getPicData().size() <= 1)) {
            send.setImageResource(R.mipmap.icon_send_normal);
        } else {
            send.setImageResource(R.mipmap.icon_send_active);
        }
    }


    public void setHintText(String hintText, boolean showKeyboard) {
        if (comment != null) {
            comment.setHint(hintText);
            comment.requestFocus();
        }
        if (showKeyboard) {
            KeyboardUtils.showKeyboard(mContext, comment);
        }
    }

    public void setCommentText(String comment) {
        if (this.comment != null) {
            this.comment.setText(comment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addPicture:
                // The first open of the panel with an empty list seeds the placeholder so the add
                // tile appears; closing only hides the grid and keeps selected images.
                if (!isPicListShow) {
                    isPicListShow = true;
                    rvPicture.setVisibility(VISIBLE);
                    rlCount.setVisibility(VISIBLE);
                    addPicture.setImageResource(R.mipmap.icon_pic_black);
                    if (picData.size() == 0) {
                        addLastItem();
                    }
                } else {
                    isPicListShow = false;
                    rvPicture.setVisibility(GONE);
                    rlCount.setVisibility(GONE);
                    addPicture.setImageResource(R.mipmap.icon_picture);
                }
                break;
            case R.id.edit_comment:
                // Tapping the field only runs the login check, so a logged-out user sees the
                // prompt before typing.
                checkLogin();
                break;
            case R.id.img_send:
                if (checkLogin()) {
                    if (mOnSendCommentListener != null) {
                        // Only the pid and text are passed; the selected images stay available
                        // through getPicData. Nothing is sent without a listener.
                        mOnSendCommentListener.onSendComment(mPid, comment.getText().toString());
                        KeyboardUtils.hideSoftInput(mContext, comment);
                    }
                }
                break;
        }
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public void setOnSendCommentListener(OnSendCommentListener onSendCommentListener) {
        mOnSendCommentListener = onSendCommentListener;
    }

    public List<Uri> getPicData() {
        return picData;
    }

    /**
     * Replaces the trailing placeholder with the new images and re-appends it; for example, [a,
     * EMPTY] plus [b, c] becomes [a, b, c, EMPTY] and the count shows 3.
     */
    public void setPicData(List<Uri> data) {
        if (picData.size() > 0) {
            picData.remove(picData.size() - 1);
        }
        picData.addAll(data);
        addLastItem();
        commentPicAdapter.notifyDataSetChanged();
        upDataCount();
        isCanSend();
    }

    public void upDataCount() {
        // Subtracts the placeholder; on an empty list this shows -1.
        int count = picData.size() - 1;
        tvCount.setText(count + "");
    }

    /**
     * Empties the list fully, placeholder included, so the next open of the panel seeds it again.
     */
    public void clearPicData() {
        isPicListShow = false;
        addPicture.setImageResource(R.mipmap.icon_picture);
        picData.clear();
        rvPicture.setVisibility(GONE);
        rlCount.setVisibility(GONE);
        commentPicAdapter.notifyDataSetChanged();
        isCanSend();
    }

    /**
     * Real image count, excluding the placeholder; -1 when the list has never been seeded or was
     * cleared.
     */
    public int getSelectCount() {
        return picData.size() - 1;
    }

    /**
     * Simulates a tap on the field, which runs the login check through onClick; performClick also
     * fires the view's click feedback.
     */
    public void setShowKeyBord() {
        if (comment != null) {
            comment.performClick();
        }
    }

    /**
     * Invokes the field's click listener directly, so only the login check runs, without click
     * sound or accessibility events.
     */
    public void focus() {
        if (comment != null) {
            comment.callOnClick();
        }
    }

    /**
     * Sets the icon from images alone, ignoring text length, and returns true only when at least
     * one real image is present.
     */
    public boolean isCanSend() {
        if (picData != null && picData.size() > 1) {
            send.setImageResource(R.mipmap.icon_send_active);
        } else {
            send.setImageResource(R.mipmap.icon_send_normal);
        }
        return !(picData == null || picData.size() <= 1);
    }

    public interface OnSendCommentListener {
        void onSendComment(String pid, String comment);

        void shouldSignIn();

        void addPicture();
    }

    @Override
    public void clearFocus() {
        // Also drops focus from the inner text field, which otherwise keeps it.
        super.clearFocus();
        if (comment != null) {
            comment.clearFocus();
        }
    }
}
