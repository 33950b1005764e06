/*
 * Shows favorites in a RecyclerView with one of five row layouts per item type (area, person,
 * movie, place, article) and lets rows be selected for bulk actions. Selection is stored in
 * checkedMap, keyed by the item's index in the data list. editMode decides whether each row's
 * checkbox is visible, and whether tapping the row toggles that checkbox or opens a detail screen
 * through Navigator. The owning screen flips editMode, calls selectAll or deselectAll, and reads
 * getCheckedMap to learn which indices are chosen.
 */
package cc.valtetix.app.module.collection.favorites;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.collection.Favorite;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.session.StringTables;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<Favorite, BaseViewHolder> {

    /**
     * Starts false, so rows first bind with their checkboxes hidden and taps open detail screens.
     */
    private boolean editMode = false;

    /**
     * Only flips the flag. Rows already on screen keep their old checkbox visibility until the
     * caller makes the adapter rebind them.
     */
    public void toggleEditMode() {
        editMode = !editMode;
    }

    /**
     * Keys are data indices 0..size-1, not item ids; a value of true means the row is selected.
     */
    private Map<Integer, Boolean> checkedMap = new HashMap<>();

    private Navigator navigator;

    public CollectionAdapter(List<Favorite> data, Context c, Navigator navigator) {
        super(data);
        // The type codes 0 to 4 must match the type each Favorite reports, or the row gets no
        // matching layout and the switch in bindFavorite fills nothing.
        addItemType(0, R.layout.item_collection_area);
        addItemType(1, R.layout.item_collection_person);
        addItemType(2, R.layout.item_collection_movie);
        addItemType(3, R.layout.item_collection_place);
        addItemType(4, R.layout.item_collection_article);
        this.navigator = navigator;
        // Runs after super(data) because mData is only set there. For example, three items give
        // the map {0=false, 1=false, 2=false}.
        initCheckedMap();
    }

    private void initCheckedMap() {
        for (int i = 0; i < mData.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, Favorite favorite) {
        bindFavorite(helper, favorite);
    }

    protected void bindFavorite(final BaseViewHolder helper, final Favorite favorite) {
        // Subtracting the header count turns the layout position into a data index. With one
        // header, layout position 3 becomes index 2.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        final CheckBox mCheckBox = helper.getView(R.id.checkbox);
        if (editMode) {
            mCheckBox.setVisibility(View.VISIBLE);
        } else {
            mCheckBox.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and before setChecked below, so a recycled
        // checkbox never writes into the index it showed earlier. Setting the checked state below
        // also fires this new listener.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 记录点击CheckBox的状态
                checkedMap.put(position, isChecked);
            }
        });

        // Adds an entry for any row past the size the map was built with, so the lookup below
        // finds a value for this index.
        if (checkedMap.get(position) == null) {
            checkedMap.put(position, false);
        }
        // Puts the stored state back into the recycled checkbox, so it does not keep the previous
        // row's tick.
        mCheckBox.setChecked(checkedMap.get(helper.getAdapterPosition()));

        // Each case acts only when its nested object is non-null. If that object is null, the
        // recycled row keeps whatever text, images and click listener it had from its last bind.
        switch (getItemViewType(position)) {
            case 0://area
                if (favorite.getArea() != null) {
                    // An area with a non-empty cover path shows the image block with its two
                    // names. Otherwise the text block is shown with the area names and the level-1
                    // name.
                    if (favorite.getArea().getCoverPath() != null && !favorite.getArea().getCoverPath().equals("")) {
                        helper.getView(R.id.ll_img).setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_txt).setVisibility(View.GONE);

                        ImageLoader.loadImage(mContext, favorite.getArea().getCoverPath(), (ImageView) helper.getView(R.id.img));
                        ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(favorite.getArea().getRmmCname());
                        ((FontTextView) helper.getView(R.id.txt_name_en)).setText(favorite.getArea().getRmmEname());
                    } else {
                        helper.getView(R.id.ll_img).setVisibility(View.GONE);
                        helper.getView(R.id.rl_txt).setVisibility(View.VISIBLE);

                        ((FontTextView) helper.getView(R.id.txt_area_cn)).setText(favorite.getArea().getCname());
                        ((FontTextView) helper.getView(R.id.txt_area_en)).setText(favorite.getArea().getEname());
                        ((FontTextView) helper.getView(R.id.txt_area_country)).setText(favorite.getArea().getLevel1Cname());

                    }

                    // Every case uses the same tap rule. In edit mode the tap toggles the
                    // checkbox, which updates checkedMap through its listener. Otherwise it opens
                    // the detail screen, passing the numeric id as a string.
                    helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editMode) {
                                mCheckBox.toggle();
                            } else {
                                navigator.openCityDetails(mContext, favorite.getArea().getId() + "");
                            }
                        }
                    });

                }
                break;
            case 1://person
                if (favorite.getPerson() != null) {
                    ImageLoader.loadCircleImage(mContext, favorite.getPerson().getCoverPath(), (ImageView) helper.getView(R.id.img_avatar));
                    ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(favorite.getPerson().getCname());
                    ((FontTextView) helper.getView(R.id.txt_name_en)).setText(favorite.getPerson().getEname());
                    ((FontTextView) helper.getView(R.id.txt_country)).setText(favorite.getPerson().getCountryCname());
                    // The profession names are joined with "/", so names A, B, C become "A/B/C".
                    // An empty list sets an empty string, and a null list leaves the old text in
                    // place.
                    if (favorite.getPerson().getProfessions() != null) {
                        String action_type = "";
                        // Only the first name is added without a leading slash, so no separator
                        // appears at either end.
                        for (int j = 0; j < favorite.getPerson().getProfessions().size(); j++) {
                            if (j == 0) {
                                action_type = action_type + StringTables.getProfessionName(favorite.getPerson().getProfessions().get(j));
                            } else {
                                action_type = action_type + "/" + StringTables.getProfessionName(favorite.getPerson().getProfessions().get(j));
                            }
                        }
                        ((FontTextView) helper.getView(R.id.txt_act_type)).setText(action_type);
                    }

                    helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editMode) {
                                mCheckBox.toggle();
                            } else {
                                navigator.openPeople(mContext, favorite.getPerson().getId() + "");
                            }
                        }
                    });

                }
                break;
            case 2:
                if (favorite.getMovie() != null) {
                    ImageLoader.loadImage(mContext, favorite.getMovie().getCoverPath(), (ImageView) helper.getView(R.id.img));
                    ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(favorite.getMovie().getCname());
                    ((FontTextView) helper.getView(R.id.txt_name_en)).setText(favorite.getMovie().getEname());
                    if (favorite.getMovie().getCategories() != null) {
                        // The year comes first, and each category is followed by "/". The trailing
                        // slash is then cut off: year 2001 with categories X and Y builds
                        // "2001/X/Y/", which becomes "2001/X/Y", and with no categories "2001/"
                        // becomes "2001".
                        String catogory = favorite.getMovie().getYear() + "/";
                        for (int j = 0; j < favorite.getMovie().getCategories().size(); j++) {
                            catogory += StringTables.getCategoryName(favorite.getMovie().getCategories().get(j)) + "/";
                        }
                        if (catogory.endsWith("/")) {
                            catogory = catogory.substring(0, catogory.length() - 1);
                        }
                        ((FontTextView) helper.getView(R.id.txt_categories)).setText(catogory);
                    }
                    if (favorite.getMovie().getAreas() != null) {
                        String places = "";
                        for (int j = 0; j < favorite.getMovie().getAreas().size(); j++) {
                            // Each area name is followed by a space, so the text always ends with
                            // one trailing space.
                            places += favorite.getMovie().getAreas().get(j).getAreaCname() + " ";
                        }
                        ((FontTextView) helper.getView(R.id.txt_places)).setText(places);
                    }
                    if (favorite.getMovie().getPlaceIds() != null) {
                        // Counts above 99 are capped on screen: 150 shows "99" with the plus icon
                        // visible, while 42 shows "42" and hides the icon.
                        if (favorite.getMovie().getPlaceIds().size() > 99) {
                            ((FontTextView) helper.getView(R.id.txt_sence_count)).setText("99");
                            helper.getView(R.id.img_plus).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.img_plus).setVisibility(View.GONE);
                            ((FontTextView) helper.getView(R.id.txt_sence_count)).setText(favorite.getMovie().getPlaceIds().size() + "");
                        }
                    } else {
                        // A null place list shows as a count of 0 with no plus icon.
                        helper.getView(R.id.img_plus).setVisibility(View.GONE);
                        ((FontTextView) helper.getView(R.id.txt_sence_count)).setText("0");
                    }

                    helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editMode) {
                                mCheckBox.toggle();
                            } else {
                                // Series open the series screen, and all other movies open the
                                // single-movie detail.
                                if (favorite.getMovie().isSeries()) {
                                    navigator.openSerialMovies(mContext, favorite.getMovie().getId() + "");
                                } else {
                                    navigator.openMovieDetailById(mContext, favorite.getMovie().getId() + "");
                                }
                            }
                        }
                    });

                }
                break;
            case 3:
                if (favorite.getPlace() != null) {
                    ImageLoader.loadImage(mContext, favorite.getPlace().getCoverPath(), (ImageView) helper.getView(R.id.img));

                    ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(favorite.getPlace().getCname());
                    ((FontTextView) helper.getView(R.id.txt_name_en)).setText(favorite.getPlace().getEname());
                    ((FontTextView) helper.getView(R.id.txt_address)).setText(favorite.getPlace().getLevel1Cname() + " " + favorite.getPlace().getAreaCname());
                    if (favorite.getPlace().getMovies() != null) {
                        // Movie names are added straight after "FILMED " with nothing between
                        // them, so two names A and B give "FILMED AB".
                        String films = "FILMED ";
                        for (int j = 0; j < favorite.getPlace().getMovies().size(); j++) {
                            films += favorite.getPlace().getMovies().get(j).getCname();
                        }
                        ((FontTextView) helper.getView(R.id.txt_films)).setText(films);
                    }

                    helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editMode) {
                                mCheckBox.toggle();
                            } else {
                                navigator.openPlaceDetails(mContext, favorite.getPlace().getId() + "", favorite.getPlace().getAssType(), null,false);
                            }
                        }
                    });

                }
                break;
            case 4:
                if (favorite.getArticle() != null) {
                    if (favorite.getArticle() != null) {
                        // Fills the image, title, subtitle, keywords and digest; in the keywords
                        // every comma becomes "/", so "a,b" shows as "a/b".
                        ImageLoader.loadImage(mContext, favorite.getArticle().getCoverPath(), (ImageView) helper.getView(R.id.img));
                        ((FontTextView) helper.getView(R.id.txt_title)).setText(favorite.getArticle().getTitle());
                        ((FontTextView) helper.getView(R.id.txt_subtitle)).setText(favorite.getArticle().getSubTitle());
                        ((FontTextView) helper.getView(R.id.txt_places)).setText(favorite.getArticle().getKeywords().replaceAll(",", "/"));
                        ((FontTextView) helper.getView(R.id.txt_des)).setText(favorite.getArticle().getDigest());

                        helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (editMode) {
                                    mCheckBox.toggle();
                                } else {
                                    navigator.openArticleDetails(mContext, favorite.getArticle().getId() + "");
                                }
                            }
                        });

                    }
                }
                break;
        }
    }

    /**
     * Returns the live map itself, so the caller sees later selection changes and anything it
     * writes changes what rows show on their next bind.
     */
    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * Marks every index from 0 to size-1, then rebinds all rows so each one reads its new state
     * from the map.
     */
    public void selectAll() {
        for (int j = 0; j < mData.size(); j++) {
            checkedMap.put(j, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Mirror of selectAll: clears every index and rebinds the rows.
     */
    public void deselectAll() {
        for (int j = 0; j < mData.size(); j++) {
            checkedMap.put(j, false);
        }
        notifyDataSetChanged();
    }


}
