/*
 * Builds a settings row with a label, right-hand text, avatar, icon, arrow and an inline EditText
 * that can stand in for the right-hand text. When setCanContentEdit(true) is set, tapping the
 * container calls EditCallback.onEditStart and hides the right text. It then shows the edit field
 * filled with that text and focuses it with the cursor at the end. The IME Done action or
 * completeEditing reports the text through onEditComplete, and exitEditMode then copies it back
 * into the right text. When editing is off, a tap is passed on to this view's own click listener.
 */
package cc.valtetix.app.views;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.R;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.image.ImageLoader;

public class SettingItemWithImage extends RelativeLayout
{
  /**
   * Kept for exitEditMode, which casts it to Activity, so the view must be inflated with an
   * Activity context.
   */
  private final Context context;
  private final TextView contentView;
  private final FontTextView rightText;
  private final ImageView avatar;
  private final ImageView icon;
  private final ImageView nextArrow;
  private final EditText editText;
  private final RelativeLayout container;
  private EditCallback completeCallBack;
  /**
   * Unboxed in the click handler, so passing null to setCanContentEdit makes the next tap throw.
   */
  private Boolean canContentEdit = false;
  /**
   * Null until the first edit or exit, and getIsEditing reports null as false.
   */
  private Boolean isEditing;

  public SettingItemWithImage( Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if(actionId== EditorInfo.IME_ACTION_DONE) {
      completeEditing();
    }
    // Returning false leaves the action unconsumed, so the editor's default handling for it still
    // runs.
    return false;
  }

  public void completeEditing() {
    if(completeCallBack != null){
      // The callback sees the edited text before exitEditMode copies it into the right text and
      // hides the keyboard.
      completeCallBack.onEditComplete(editText.getText().toString());
    }
    exitEditMode();
  }

  public SettingItemWithImage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context = context;
    LayoutInflater.from(getContext()).inflate(R.layout.view_setting_withimage, this);

    contentView = (TextView) findViewById(R.id.content);
    rightText = (FontTextView) findViewById(R.id.right_text);
    editText = (EditText) findViewById(R.id.edit);
    avatar = (ImageView) findViewById(R.id.avatar);
    icon = (ImageView) findViewById(R.id.icon);
    nextArrow = (ImageView) findViewById(R.id.img_next);
    container = (RelativeLayout) findViewById(R.id.rl_container);

    editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

    container.setOnClickListener( new OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if(canContentEdit) {
          // Guards against re-entering edit mode, so a second tap while editing does nothing.
          if (isEditing == null || !isEditing) {

            if (completeCallBack != null) {
              completeCallBack.onEditStart();
            }

            rightText.setVisibility(GONE);
            editText.setText(rightText.getText().toString());
            editText.setVisibility(VISIBLE);
            editText.callOnClick();
            editText.requestFocus();
            // Puts the cursor after the last character of the prefilled text.
            editText.setSelection(editText.getText().toString().length());
            KeyboardUtils.toggleKeyboard(ValtetixApplication.getInstance());

            isEditing = true;
          }
        } else {
          // Forwards to the listener set on this view, because taps land on the inner container.
          performItemClick();
        }
      }
    });

    // A non-focusable edit field cannot be edited: show the plain text instead
    if(!editText.isFocusable()) {
      rightText.setVisibility(VISIBLE);
      rightText.setText(editText.getText().toString());
      editText.setVisibility(GONE);
      isEditing = false;
      if(completeCallBack != null){
        completeCallBack.onEditComplete(editText.getText().toString());
      }
      // Turns editing off for a field that cannot take focus, though setCanContentEdit can turn it
      // back on later.
      canContentEdit=false;
    }
  }

  public ImageView getAvatar()
  {
    return avatar;
  }
  public TextView getContent()
  {
    return contentView;
  }

  public String getEditText()
  {
    return editText.getText().toString();
  }

  public ImageView getIcon()
  {
    return icon;
  }

  public Boolean getIsEditing()
  {
    return isEditing == null ? false : isEditing;
  }

  public TextView getRightText()
  {
    return rightText;
  }

  public void performItemClick() {
    // callOnClick runs only the OnClickListener attached to this view, if any.
    this.callOnClick();
  }

  public void exitEditMode()
  {
    editText.setVisibility(GONE);
    rightText.setText(editText.getText().toString());
    rightText.setVisibility(VISIBLE);
    isEditing = false;
    // Throws ClassCastException if the stored context is not an Activity.
    KeyboardUtils.hideKeyboard((Activity)context);
  }

  public void setRightTextBlue()
  {
    rightText.setTextColor(getResources().getColor(R.color.softBlue));
  }

  public void setRightTextGray()
  {
    rightText.setTextColor(getResources().getColor(R.color.gray_btn));
  }

  public void setNextArrowVisible(boolean visible)
  {
    if (nextArrow != null) {
      // INVISIBLE keeps the arrow's space in the layout, so the text does not shift.
      nextArrow.setVisibility(visible ? VISIBLE : INVISIBLE);;
    }
  }

  public void setAvatar(String url)
  {
    ImageLoader.loadCircleImage(getContext(), url, avatar);
  }

  public void setCanContentEdit(Boolean canContentEdit)
  {
    this.canContentEdit = canContentEdit;
  }

  public void setCompleteCallBack(EditCallback completeCallBack)
  {
    this.completeCallBack = completeCallBack;
  }

  public void setContentHint(String hint) {
    contentView.setHint(hint);
  }

  public void setContentText(String text) {
    contentView.setText(text);
  }

  public void setIcon(int resId) {
    icon.setImageResource(resId);
  }

  /**
   * One LengthFilter is shared by the label and the edit field and replaces any filters set
   * earlier. TextView applies filters in setText too, so longer text set afterwards is cut to
   * length.
   */
  public void setMaxTextLength(int length) {
    InputFilter[] FilterArray = new InputFilter[1];
    FilterArray[0] = new InputFilter.LengthFilter(length);
    contentView.setFilters(FilterArray);
    editText.setFilters(FilterArray);
  }

  public void setRightText(String text) {
    rightText.setText(text);
  }

  /**
   * onEditStart fires on entering edit mode, and onEditComplete fires with the field's text from
   * completeEditing or the Done key.
   */
  public interface EditCallback
  {
    void onEditStart();
    void onEditComplete(String text);
  }
}
