/*
 * Looks up each view that PeopleInfoActivity's layout must contain and stores it in the matching
 * field of the activity, then clears those fields again in unbind. The constructor and unbind form
 * a pair: a binding is built once against one target and one root view, and unbind may run only
 * once, after which the binding holds no target. Every lookup is required, so a layout that lacks
 * one of these ids, or holds a view of another type under it, fails while the binding is built
 * instead of leaving a null field.
 */
package cc.valtetix.app.module.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public class PeopleInfoActivity_ViewBinding<T extends PeopleInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value here marks the binding as
   * already cleared.
   */
  protected T target;

  public PeopleInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source by id; the quoted field name is used only in the error raised
    // when the id is missing or the view cannot be cast to the requested class.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameCn = Utils.findRequiredViewAsType(source, R.id.txt_name_cn, "field 'nameCn'", FontTextView.class);
    target.nameEn = Utils.findRequiredViewAsType(source, R.id.txt_name_en, "field 'nameEn'", FontTextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'sex'", FontTextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'birthday'", FontTextView.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.txt_nationality, "field 'nationality'", FontTextView.class);
    target.profession = Utils.findRequiredViewAsType(source, R.id.txt_profession, "field 'profession'", FontTextView.class);
    target.oldName = Utils.findRequiredViewAsType(source, R.id.txt_oldname, "field 'oldName'", FontTextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'nickName'", FontTextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'des'", FontTextView.class);
    target.sexLl = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'sexLl'", LinearLayout.class);
    target.birthdayLl = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'birthdayLl'", LinearLayout.class);
    target.countryLl = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'countryLl'", LinearLayout.class);
    target.professionLl = Utils.findRequiredViewAsType(source, R.id.ll_profession, "field 'professionLl'", LinearLayout.class);
    target.oldNameLl = Utils.findRequiredViewAsType(source, R.id.ll_oldname, "field 'oldNameLl'", LinearLayout.class);
    target.nicknameLl = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'nicknameLl'", LinearLayout.class);
    // thumb is bound as a plain View with no cast, so any view type under thumb_view satisfies it.
    target.thumb = Utils.findRequiredView(source, R.id.thumb_view, "field 'thumb'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.img = null;
    target.nameCn = null;
    target.nameEn = null;
    target.sex = null;
    target.birthday = null;
    target.nationality = null;
    target.profession = null;
    target.oldName = null;
    target.nickName = null;
    target.des = null;
    target.sexLl = null;
    target.birthdayLl = null;
    target.countryLl = null;
    target.professionLl = null;
    target.oldNameLl = null;
    target.nicknameLl = null;
    target.thumb = null;

    // Dropping the target reference last is what lets the null check above catch a repeated call.
    this.target = null;
  }
}
