/*
 * Builds a settings row from an inflated layout holding a label and a SwitchButton. The label
 * comes once from the settingName attribute of the SettingItemView styleable. setChecked and
 * setOnCheckedChangeListener hand straight through to the switch.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.R;

import com.kyleduo.switchbutton.SwitchButton;

public class SettingItemSwitchView extends RelativeLayout {

  private TextView nameView;
  private SwitchButton switchButton;

  public SettingItemSwitchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingItemSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating into this view makes the layout's children its own, so the findViewById calls
    // below find them.
    LayoutInflater.from(getContext()).inflate(R.layout.view_setting_switch_view, this);
    nameView = findViewById(R.id.setting_name);
    switchButton = findViewById(R.id.switch_button);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, 0);
    nameView.setText(array.getString(R.styleable.SettingItemView_settingName));

    // Called only after the label is read, because the TypedArray must not be used once recycled.
    array.recycle();
  }

  public void setChecked(boolean checked) {
    switchButton.setChecked(checked);
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    switchButton.setOnCheckedChangeListener(listener);
  }
}
