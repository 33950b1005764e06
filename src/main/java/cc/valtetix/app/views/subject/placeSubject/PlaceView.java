/*
 * Compound RelativeLayout that displays one PlaceEntity from a place subject. The constructor
 * inflates R.layout.view_place and initViews caches the text and image views, which must run
 * before bind. bind fills the names, a location line, the cover image via ImageLoader and a list
 * of the place's movies.
 */
package cc.valtetix.app.views.subject.placeSubject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.subject.PlaceSubjectModel;
import cc.valtetix.app.views.FontTextView;

public class PlaceView extends RelativeLayout {

    private FontTextView nameCn;
    private FontTextView nameEn;
    private FontTextView place;
    private FontTextView films;
    private ImageView image;
    private Context context;

    public PlaceView(Context context) {
        this(context, null);
    }

    public PlaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_place, this);
        // Must follow inflate, because findViewById only finds children once the layout is
        // attached to this view.
        initViews();
    }

    private void initViews() {
        nameCn = (FontTextView) findViewById(R.id.txt_name_cn);
        nameEn = (FontTextView) findViewById(R.id.txt_name_en);
        place = (FontTextView) findViewById(R.id.txt_place);
        films = (FontTextView) findViewById(R.id.txt_films);
        image = (ImageView) findViewById(R.id.img);
    }

    /**
     * The parameter shadows the place field, so the location view is reached through this.place.
     */
    public void bind(PlaceSubjectModel.PlaceSubjectEntity.DetailsEntity.PlaceEntity place) {
        nameCn.setText(place.getCname());
        nameEn.setText(place.getEname());
        // nullToEmpty guards each part, so a null level1 name with area "X" shows " X" rather than
        // "null X".
        this.place.setText(StringUtils.nullToEmpty(place.getLevel1Cname()) + " " + StringUtils.nullToEmpty(place.getAreaCname()));
        ImageLoader.loadImage(context, place.getCoverPath(), image);
        if (place.getMovies() != null) {
            String shootingFilms = "";
            // Movie names are joined by newlines with none after the last, so three movies fill
            // three lines. An empty list clears the text, while a null list leaves the previous
            // text in place.
            for (int i = 0; i < place.getMovies().size(); i++) {
                if (i != place.getMovies().size() - 1) {
                    shootingFilms += place.getMovies().get(i).getCname() + "\n";
                } else {
                    shootingFilms += place.getMovies().get(i).getCname();
                }
            }
            films.setText(shootingFilms);
        }
    }
}
