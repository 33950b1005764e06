/*
 * Shows a searchable, letter-indexed list of countries built from a string-array resource, and
 * returns the chosen one to the caller. onCreate binds the views, then init creates the sorting
 * helpers and an empty adapter, then loadCountries parses each entry, derives a sort letter from
 * its pinyin and fills the shared sortList, which is sorted and handed to the adapter. Typing in
 * the search box filters sortList through the CharacterParser and shows only the matches, and the
 * side bar scrolls to the first row of a letter. Tapping a row ends the activity with RESULT_OK
 * and the country's name, code and phone code as extras.
 */
package cc.valtetix.app.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.core.util.pinyin.CharacterParser;
import cc.valtetix.app.core.util.pinyin.PinyinComparator;
import cc.valtetix.app.core.util.pinyin.PinyinConverter;
import cc.valtetix.app.data.model.login.CountrySortModel;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.login.adapter.CountrySortAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.sortlist.SideBar;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends BaseActivity implements TextWatcher, SideBar.OnTouchingLetterChangedListener,
        ValtetixTitleBar.OnTitleClickListener, CountrySortAdapter.OnItemClickListener2 {

    @BindView(R.id.titlebar) ValtetixTitleBar mTitleBar;
    @BindView(R.id.edit_search) EditText searchEdit;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.img_del) ImageView clearBtn;
    @BindView(R.id.country_sidebar) SideBar sideBar;
    @BindView(R.id.country_dialog) FontTextView dialog;
    @BindView(R.id.tx_cancel) FontTextView cancel;

    private LinearLayoutManager layoutManager;
    /**
     * Holds every parsed country and is never replaced by filtered results; search and clear both
     * read from it, so it stays the full, sorted source list.
     */
    private List<CountrySortModel> sortList;
    private CountrySortAdapter sortAdapter;
    private PinyinComparator comparator;
    private CharacterParser characterParser;
    private PinyinConverter pinyinConverter;


    /**
     * Must run after ButterKnife.bind, since it dereferences the bound views.
     */
    private void init() {
        mTitleBar.setLeftIconText(R.mipmap.backbtn, getString(R.string.register));
        mTitleBar.setOnTitleClickListener(this);
        sideBar.setTextView(dialog);
        sortList = new ArrayList<>();
        comparator = new PinyinComparator();
        characterParser = new CharacterParser();
        pinyinConverter = new PinyinConverter();
        Collections.sort(sortList, comparator);
        // The adapter starts with its own empty list rather than sortList, so no rows appear until
        // updateList is called.
        sortAdapter = new CountrySortAdapter(new ArrayList<CountrySortModel>());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(sortAdapter);
        searchEdit.addTextChangedListener(this);
        sideBar.setOnTouchingLetterChangedListener(this);
        sortAdapter.setOnItemClickListener(this);
    }

    /**
     * The caller reads the pick in onActivityResult with this requestCode; only onItemClick sets
     * RESULT_OK, while the back icon and cancel finish without setting a result.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CountryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coogame_country);
        ButterKnife.bind(this);
        // Paired with onPageEnd in onDestroy under the same page label, so TalkingData can time
        // the visit.
        TalkingDataSDK.onPageBegin(mContext, "国家区号选择页");
        init();
        // Needs init to have run first, because it writes into sortList and the adapter created
        // there.
        loadCountries();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "国家区号选择页");
    }

    private void loadCountries() {
        String[] countries = getResources().getStringArray(R.array.country_code_list_ch);
        for (String country : countries) {
            // Each entry: name*code*lang*phone number
            String[] infos = country.split("\\*");
            String countryName = infos[0];
            String countryCode = infos[1];
            String lang = infos[2];
            String countryNumber = infos[3];
            String pinyin = pinyinConverter.getPinyin(countryName);
            CountrySortModel sortModel = new CountrySortModel(countryName, countryCode, countryNumber, lang, pinyin);
            String sortString = characterParser.getSortLetter(pinyin);
            // The letter is taken from the pinyin first; only when that gives null is the raw
            // country name tried, which may also give null.
            if (sortString == null) {
                sortString = characterParser.getSortLetter(countryName);
            }
            sortModel.sortLetters = sortString;// 解析拼音，设置首字母
            sortList.add(sortModel);
        }
        // Sorting once after every entry is added keeps the rows ordered, which the side bar's
        // section lookup depends on.
        Collections.sort(sortList, comparator);
        sortAdapter.updateList(sortList);
    }

    @OnClick void clear() {
        // Setting empty text also runs afterTextChanged, which hides the clear icon and shows the
        // full sortList again.
        searchEdit.setText("");
        Collections.sort(sortList, comparator);
        sortAdapter.updateList(sortList);
    }

    @Override public void onLetterChanged(String letter) {
        // Only the first character of the touched letter is used; a result of -1 means no row has
        // that section, and the list stays where it is.
        int position = sortAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            layoutManager.scrollToPosition(position);
        }
    }

    @Override public void onLeftImgClick() {
        finish();
    }

    @OnClick void cancel() {
        finish();
    }

    @Override public void onRightImgClick() {

    }

    /**
     * The extra keys countryName, countryCode and phoneCode are what the caller reads back.
     */
    @Override public void onItemClick(int position, CountrySortModel model) {
        Intent intent = new Intent();
        intent.putExtra("countryName", model.getCountryName());
        intent.putExtra("countryCode", model.getCountryCode());
        intent.putExtra("phoneCode", model.getPhoneCode());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The text is reread from searchEdit rather than taken from s. Example: typing "c" shows the
     * clear icon and replaces the rows with characterParser.search("c", sortList); deleting back
     * to "" hides the icon as INVISIBLE, so it keeps its space, and restores the full sortList.
     */
    @Override public void afterTextChanged(Editable s) {
        String key = searchEdit.getText().toString();
        if (key.equals("")) {
            clearBtn.setVisibility(View.INVISIBLE);
        } else {
            clearBtn.setVisibility(View.VISIBLE);
        }
        if (key.length() > 0) {
            List<CountrySortModel> modelList = characterParser.search(key, sortList);
            sortAdapter.updateList((ArrayList<CountrySortModel>) modelList);
        } else {
            sortAdapter.updateList(sortList);
        }
        // Jumping to the top after every change keeps the first match in view, since the old
        // position may lie past the end of a shorter filtered list.
        layoutManager.scrollToPosition(0);
    }
}
