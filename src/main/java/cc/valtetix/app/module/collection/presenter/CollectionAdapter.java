/*
 * Binds favorites of five kinds (area, person, movie, place, article) to list rows, each kind with
 * its own layout registered under item type 0 to 4. In edit mode each row shows a checkbox and a
 * row tap toggles it. Otherwise a tap opens the matching detail screen through the Navigator.
 * Check states live in a map keyed by data position. Callers read it through getCheckedStates and
 * change it with selectAll, clearSelection and removeCheckState. selectAll and clearSelection
 * redraw every row. toggleEditMode only flips the flag, so rows show the new mode when they are
 * next bound.
 */
package cc.valtetix.app.module.collection.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.collection.Favorite;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<Favorite, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read each time a row is bound and each time a row is tapped.
     */
    private boolean editMode = false;
    /**
     * Check state per data position, with header rows excluded. A position missing from the map
     * counts as unchecked, and convert fills it in as false when that row is bound.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private Navigator navigator;

    /**
     * Registers one layout per item type. A Favorite is drawn only if its type is one of 0 to 4,
     * because convert has no other cases.
     */
    public CollectionAdapter(List<Favorite> data, Context context, Navigator navigator) {
        super(data);
        addItemType(0, R.layout.item_collection_area);
        addItemType(1, R.layout.item_collection_person);
        addItemType(2, R.layout.item_collection_movie);
        addItemType(3, R.layout.item_collection_place);
        addItemType(4, R.layout.item_collection_article);
        this.navigator = navigator;
        // Seeds false for each item present at construction. Items added later get their entry
        // when they are first bound.
        initCheckStates();
    }

    private void initCheckStates() {
        for (int i = 0; i < getData().size(); i++) {
            checkedStates.put(i, false);
        }
    }

    /**
     * Records the new checked state under the row's data position. It is called from the checkbox
     * listener that convert sets.
     */
    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        Boolean isStillSelected = checkedStates.put(position, isChecked);
    }

    /**
     * In edit mode a tap toggles the checkbox, which fires onCheckChanged and updates
     * checkedStates. Otherwise it opens the area's city details, passing the id as a string.
     */
    private void onAreaClick(CheckBox checkBox, Favorite favorite, View view) {
        if (editMode) checkBox.toggle();
        else navigator.openCityDetails(getContext(), String.valueOf(favorite.getArea().getId()));
    }

    private void onPersonClick(CheckBox checkBox, Favorite favorite, View view) {
        if (editMode) checkBox.toggle();
        else navigator.openPeople(getContext(), String.valueOf(favorite.getPerson().getId()));
    }

    private void onMovieClick(CheckBox checkBox, Favorite favorite, View view) {
        if (editMode) checkBox.toggle();
        else {
            // A series opens the serial movie list and any other movie opens the movie detail
            // screen, both by id.
            if (favorite.getMovie().isSeries())
                navigator.openSerialMovies(getContext(), String.valueOf(favorite.getMovie().getId()));
            else
                navigator.openMovieDetail(getContext(), String.valueOf(favorite.getMovie().getId()));
        }
    }

    private void onPlaceClick(CheckBox checkBox, Favorite favorite, View view) {
        if (editMode) checkBox.toggle();
        else
            navigator.openPlaceDetails(getContext(), String.valueOf(favorite.getPlace().getId()), favorite.getPlace().getAssType(), null, false);
    }

    private void onArticleClick(CheckBox checkBox, Favorite favorite, View view) {
        if (editMode) checkBox.toggle();
        else
            navigator.openArticleDetails(getContext(), String.valueOf(favorite.getArticle().getId()));
    }

    @Override
    protected void convert(BaseViewHolder helper, Favorite item) {
        // Converts the layout position to a data position by subtracting the header count. For
        // example, with one header the first favorite at layout position 1 maps to key 0, which
        // matches the keys that selectAll and clearSelection use.
        int p = helper.getLayoutPosition();
        int position = p - getHeaderLayoutCount();
        CheckBox checkBox = helper.getView(R.id.checkbox);
        if (editMode)
            checkBox.setVisibility(View.VISIBLE);
        else checkBox.setVisibility(View.GONE);
        // The listener is replaced before setChecked below. Restoring the stored state on a
        // recycled view then writes to this row's position and not to the position the view showed
        // before.
        checkBox.setOnCheckedChangeListener((compoundButton, aBoolean) -> onCheckChanged(position, compoundButton, aBoolean));
        // A row added after construction has no entry yet, so it starts unchecked.
        if (checkedStates.get(position) == null) {
            checkedStates.put(position, false);
        }
        checkBox.setChecked(checkedStates.get(position));
        // Each case returns before setting any text or click listener when the favorite lacks the
        // object for its type.
        switch (getItemViewType(position)) {
            case 0: // area
                if (item.getArea() == null) {
                    return;
                }
                // An area with a non-empty cover shows the image block with its rmm names. Without
                // a cover it shows the text block with its names and its level-1 name.
                if (item.getArea().getCoverPath() != null && !item.getArea().getCoverPath().equals("")) {
                    helper.getView(R.id.ll_img).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_txt).setVisibility(View.GONE);
                    ImageLoader.loadImage(getContext(), item.getArea().getCoverPath(), (ImageView) helper.getView(R.id.img));
                    ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(item.getArea().getRmmCname());
                    ((FontTextView) helper.getView(R.id.txt_name_en)).setText(item.getArea().getRmmEname());
                } else {
                    helper.getView(R.id.ll_img).setVisibility(View.GONE);
                    helper.getView(R.id.rl_txt).setVisibility(View.VISIBLE);
                    ((FontTextView) helper.getView(R.id.txt_area_cn)).setText(item.getArea().getCname());
                    ((FontTextView) helper.getView(R.id.txt_area_en)).setText(item.getArea().getEname());
                    ((FontTextView) helper.getView(R.id.txt_area_country)).setText(item.getArea().getLevel1Cname());
                }
                helper.getView(R.id.rl_container).setOnClickListener(v -> onAreaClick(checkBox, item, v));
                break;
            case 1: // person
                if (item.getPerson() == null) {
                    return;
                }
                ImageLoader.loadCircleImage(getContext(), item.getPerson().getCoverPath(), (ImageView) helper.getView(R.id.img_avatar));
                ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(item.getPerson().getCname());
                ((FontTextView) helper.getView(R.id.txt_name_en)).setText(item.getPerson().getEname());
                ((FontTextView) helper.getView(R.id.txt_country)).setText(item.getPerson().getCountryCname());
                // Professions are joined with slashes, so two professions give "A/B". A null list
                // clears the text.
                if (item.getPerson().getProfessions() != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < item.getPerson().getProfessions().size(); i++) {
                        if (i != 0)
                            builder.append("/");
                        builder.append(CategoryNames.getProfessionName(item.getPerson()
                                .getProfessions().get(i)));
                    }
                    ((FontTextView) helper.getView(R.id.txt_act_type)).setText(builder.toString());
                } else
                    ((FontTextView) helper.getView(R.id.txt_act_type)).setText("");
                helper.getView(R.id.rl_container).setOnClickListener(v -> onPersonClick(checkBox, item, v));
                break;
            case 2: // movie
                if (item.getMovie() == null) {
                    return;
                }
                ImageLoader.loadImage(getContext(), item.getMovie().getCoverPath(), (ImageView) helper.getView(R.id.img));
                ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(item.getMovie().getCname());
                ((FontTextView) helper.getView(R.id.txt_name_en)).setText(item.getMovie().getEname());
                if (item.getMovie().getCategories() != null) {

                    // The year and categories are joined with slashes. Year 2001 with two
                    // categories builds "2001/A/B/", and the trailing slash is then cut to give
                    // "2001/A/B". With no categories the result is "2001".
                    StringBuilder builder = new StringBuilder(item.getMovie().getYear() + "/");
                    for (int i = 0; i < item.getMovie().getCategories().size(); i++) {
                        builder.append(CategoryNames.getCategoryName(item.getMovie()
                                .getCategories().get(i)));
                        builder.append("/");
                    }
                    if (builder.toString().endsWith("/"))
                        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
                    ((FontTextView) helper.getView(R.id.txt_categories)).setText(builder.toString());
                } else
                    ((FontTextView) helper.getView(R.id.txt_categories)).setText("");

                // Each area name is followed by a space, so the text ends with a trailing space.
                if (item.getMovie().getAreas() != null) {
                    String areaNames = "";
                    for (int i = 0; i < item.getMovie().getAreas().size(); i++) {
                        areaNames = areaNames + item.getMovie().getAreas().get(i).getAreaCname() + " ";
                    }
                    ((FontTextView) helper.getView(R.id.txt_places)).setText(areaNames);
                } else
                    ((FontTextView) helper.getView(R.id.txt_places)).setText("");
                // A null or empty list of place ids hides the count, its label and the plus sign.
                if (item.getMovie().getPlaceIds() == null || item.getMovie().getPlaceIds().isEmpty()) {
                    helper.getView(R.id.img_plus).setVisibility(View.GONE);
                    helper.getView(R.id.txt_sence_count).setVisibility(View.GONE);
                    helper.getView(R.id.txt_sence).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_sence).setVisibility(View.VISIBLE);
                    helper.getView(R.id.txt_sence_count).setVisibility(View.VISIBLE);
                    // Counts above 99 are capped. For example, 150 ids show "99" with the plus
                    // icon visible, while a count of 99 or fewer shows the exact number with no
                    // plus.
                    if (item.getMovie().getPlaceIds().size() > 99) {
                        ((FontTextView) helper.getView(R.id.txt_sence_count)).setText("99");
                        helper.getView(R.id.img_plus).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.img_plus).setVisibility(View.GONE);
                        ((FontTextView) helper.getView(R.id.txt_sence_count)).setText(String.valueOf(item.getMovie().getPlaceIds().size()));
                    }
                }
                helper.getView(R.id.rl_container).setOnClickListener(v -> onMovieClick(checkBox, item, v));
                break;
            case 3: // place
                if (item.getPlace() == null) {
                    return;
                }
                ImageLoader.loadImage(getContext(), item.getPlace().getCoverPath(), (ImageView) helper.getView(R.id.img));
                ((FontTextView) helper.getView(R.id.txt_name_cn)).setText(item.getPlace().getCname());
                ((FontTextView) helper.getView(R.id.txt_name_en)).setText(item.getPlace().getEname());
                // Joins the level-1 name and the area name with a space and skips empty parts. If
                // only the level-1 name is present, the text keeps a trailing space.
                String address = "";
                if (!TextUtils.isEmpty(item.getPlace().getLevel1Cname())) {
                    address += item.getPlace().getLevel1Cname() + " ";
                }
                if (!TextUtils.isEmpty(item.getPlace().getAreaCname())) {
                    address += item.getPlace().getAreaCname();
                }
                ((FontTextView) helper.getView(R.id.txt_address)).setText(address);
                if (item.getPlace().getMovies() != null) {
                    // Movie names follow the "FILMED " prefix, separated by spaces, and trim drops
                    // the last space. An empty movie list therefore shows just "FILMED".
                    StringBuilder films = new StringBuilder("FILMED ");
                    for (int i = 0; i < item.getPlace().getMovies().size(); i++) {
                        films.append(item.getPlace().getMovies().get(i).getCname());
                        films.append(" ");
                    }
                    ((FontTextView) helper.getView(R.id.txt_films)).setText(films.toString().trim());
                } else
                    ((FontTextView) helper.getView(R.id.txt_films)).setText("");
                helper.getView(R.id.rl_container).setOnClickListener(v -> onPlaceClick(checkBox, item, v));
                break;
            case 4: // article
                if (item.getArticle() == null) {
                    return;
                }
                if (item.getArticle() == null) {
                    return;
                }
                // Commas in the keywords are shown as slashes, and empty keywords give an empty
                // text.
                ImageLoader.loadImage(getContext(), item.getArticle().getCoverPath(), (ImageView) helper.getView(R.id.img));
                ((FontTextView) helper.getView(R.id.txt_title)).setText(item.getArticle().getTitle());
                ((FontTextView) helper.getView(R.id.txt_subtitle)).setText(item.getArticle().getSubTitle());
                ((FontTextView) helper.getView(R.id.txt_places)).setText(TextUtils.isEmpty(item.getArticle().getKeywords()) ? "" : item.getArticle().getKeywords().replaceAll(",", "/"));
                ((FontTextView) helper.getView(R.id.txt_des)).setText(item.getArticle().getDigest());
                helper.getView(R.id.rl_container).setOnClickListener(v -> onArticleClick(checkBox, item, v));
                break;
        }
    }

    /**
     * Returns the map itself, so callers read and change the same state that convert uses.
     */
    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * Removes only the entry for p. The other keys keep their values and are not renumbered.
     */
    public void removeCheckState(int p) {
        checkedStates.remove(p);
    }

    /**
     * Marks positions 0 to size-1 as checked, then redraws all rows so the checkboxes show it.
     */
    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            checkedStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Only flips the flag. Rows pick up the new checkbox visibility and tap behaviour when they
     * are next bound.
     */
    public void toggleEditMode() {
        editMode = !editMode;
    }

    /**
     * Marks positions 0 to size-1 as unchecked, then redraws all rows.
     */
    public void clearSelection() {
        for (int i = 0; i < getData().size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }
}
