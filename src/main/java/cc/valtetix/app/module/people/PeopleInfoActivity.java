/*
 * Shows a person's full profile, handed over as a serialized Person from the detail page and
 * opened with a shared-image transition. onCreate binds the views, registers the transition
 * listener that loads the cover into both transition image views, and fills each field. Rows whose
 * text ends up blank are hidden. A thumb overlay covers the page for 1500 ms, and tapping the
 * cover opens an image preview.
 */
package cc.valtetix.app.module.people;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.transition.ImageLoadManager;
import cc.valtetix.app.views.transition.model.ImageItem;
import cc.valtetix.app.views.transition.listener.ImageLoadListener;

import com.tendcloud.tenddata.TCAgent;

public class PeopleInfoActivity extends BaseActivity
    implements ValtetixTitleBar.OnTitleClickListener{

  @BindView(R.id.image) ImageView img;
  @BindView(R.id.thumb) View thumb;
  @BindView(R.id.title_bar) ValtetixTitleBar mTitleBar;
  @BindView(R.id.name_cn) FontTextView nameCn;
  @BindView(R.id.name_en) FontTextView nameEn;
  @BindView(R.id.sex) FontTextView sex;
  @BindView(R.id.birthday) FontTextView birthday;
  @BindView(R.id.nationality) FontTextView nationality;
  @BindView(R.id.profession) FontTextView profession;
  @BindView(R.id.old_name) FontTextView oldName;
  @BindView(R.id.nickname) FontTextView nickName;
  @BindView(R.id.des) FontTextView des;
  @BindView(R.id.sex_ll) LinearLayout sexLl;
  @BindView(R.id.birthday_ll) LinearLayout birthdayLl;
  @BindView(R.id.professon_ll) LinearLayout professionLl;
  @BindView(R.id.old_name_ll) LinearLayout oldNameLl;
  @BindView(R.id.nickname_ll) LinearLayout nicknameLl;
  @BindView(R.id.country_ll) LinearLayout countryLl;
  private PeopleDetailModel.Person person;

  /**
   * The person travels as a Serializable extra, and ImageLoadManager starts the activity with img
   * as the shared image named transitionName.
   */
  public static void start(final Activity activity, final PeopleDetailModel.Person person,
      final ImageView img, final String transitionName) {
    final Intent intent = new Intent(activity, PeopleInfoActivity.class);
    intent.putExtra("person", person);
    ImageLoadManager.startWithTransition(activity, intent, img, transitionName);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setContentView(R.layout.activity_people_info);
    ButterKnife.bind(this);
    TCAgent.onPageStart(mContext, "人物信息页");

    // The cast assumes the "person" extra from start(); without it, every later read of person
    // fails.
    person = (PeopleDetailModel.Person) getIntent().getSerializableExtra("person");
    mTitleBar.setLeftImg(R.mipmap.backbtn);
    mTitleBar.setOnTitleClickListener(this);

    // Both transition image views load the same item URL; bind ties the transition to this
    // activity's img, and onDestroy releases it.
    ImageLoadManager.getInstance().withListener(new ImageLoadListener(R.color.gray,R.color.white) {
      @Override
      public void loadCopyView(ImageItem item, ImageView copyView) {
        ImageLoader.loadImage(PeopleInfoActivity.this, item.getUrl(),copyView);
      }

      @Override
      public void loadTargetView(ImageItem item, ImageView copyView) {
        ImageLoader.loadImage(PeopleInfoActivity.this, item.getUrl(),copyView);
      }
    }).into(this, img);


    ImageLoader.loadImage(this,person.getCoverPath(),img);
    // The empty listener makes the overlay clickable so it takes taps while it is visible; the
    // delayed task removes it after 1500 ms.
    thumb.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

      }
    });
    thumb.postDelayed(new Runnable() {
      @Override public void run() {
        thumb.setVisibility(View.GONE);
      }
    },1500);
    img.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mNavigator.openPhoto(mContext,person.getCoverPath());
      }
    });
    nameCn.setText(person.getCname());
    nameEn.setText(person.getEname());
    // Each field is set first and its row is hidden when the displayed text trims to empty, so
    // missing data leaves no blank labelled line.
    sex.setText(CategoryNames.getSexName(person.getSex()));
    if(sex.getText().toString().trim().equals("")){
      sexLl.setVisibility(View.GONE);
    }
    // The birthday is turned into a string before formatting, so a missing value becomes text too,
    // and the row hides only if formatDate returns blank.
    birthday.setText(StringUtils.formatDate(person.getBirthday() + ""));
    if(birthday.getText().toString().trim().equals("")){
      birthdayLl.setVisibility(View.GONE);
    }
    nationality.setText(person.getCountryCname());
    if(nationality.getText().toString().trim().equals("")){
      countryLl.setVisibility(View.GONE);
    }
    // Joins the profession names with "/" and no trailing separator, so three professions a, b and
    // c give "a/b/c"; a null list leaves the text unset and the row hidden.
    if(person.getProfessions() != null){
      String text = "";
      for(int i =0;i< person.getProfessions().size();i++){
        if(i != person.getProfessions().size() -1){
          text += CategoryNames.getProfessionName(person.getProfessions().get(i)) + "/";
        }else{
          text += CategoryNames.getProfessionName(person.getProfessions().get(i));
        }
      }
      profession.setText(text);
    }
    if(profession.getText().toString().trim().equals("")){
      professionLl.setVisibility(View.GONE);
    }

    oldName.setText(person.getOname());
    if(oldName.getText().toString().trim().equals("")){
      oldNameLl.setVisibility(View.GONE);
    }
    nickName.setText(person.getAlias());
    if(nickName.getText().toString().trim().equals("")){
      nicknameLl.setVisibility(View.GONE);
    }
    des.setText(person.getDesc());
  }



  /**
   * Releases the transition bound to this activity and ends page tracking.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    ImageLoadManager.clear(this);
    TCAgent.onPageEnd(mContext, "人物信息页");
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

  }

  @Override public void onLeftImgClick() {
    this.finish();
  }

  @Override public void onRightImgClick() {

  }
}
