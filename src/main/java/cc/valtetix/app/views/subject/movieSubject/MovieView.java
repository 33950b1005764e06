/*
 * Compound RelativeLayout that displays one Movie. The constructor inflates R.layout.view_movie
 * and caches its image and four text views, and bind copies the movie's fields into them. The
 * cover path goes to ImageLoader with the stored context, and the type line joins the year with
 * category labels taken from StringTables.
 */
package cc.valtetix.app.views.subject.movieSubject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.session.StringTables;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.views.FontTextView;

public class MovieView extends RelativeLayout {

    private ImageView image;
    private FontTextView nameCn;
    private FontTextView nameEn;
    private FontTextView country;
    private FontTextView type;
    private Context context;


    public MovieView(Context context) {
        this(context, null);
    }

    public MovieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.view_movie, this);
        this.image = (ImageView) findViewById(R.id.img);
        this.nameCn = (FontTextView) findViewById(R.id.txt_name_cn);
        this.nameEn = (FontTextView) findViewById(R.id.txt_name_en);
        this.country = (FontTextView) findViewById(R.id.txt_country);
        this.type = (FontTextView) findViewById(R.id.txt_type);
    }

    /**
     * Expects a non-null movie. When getCategories() is null the type view is cleared, so a
     * reused view does not keep the type text it showed before.
     */
    public void bind(Movie movie) {
        ImageLoader.loadImage(context, movie.getCoverPath(), image);
        nameCn.setText(movie.getCname());
        nameEn.setText(movie.getEname());
        country.setText(movie.getCountryCname());
        if (movie.getCategories() != null) {
            // Builds the year and a space, then the labels joined by slashes with none after the
            // last one; for example year 2001 with two categories gives "2001 X/Y", where X and Y
            // are the looked-up labels, and an empty list gives "2001 ".
            String categories = movie.getYear() + " ";
            for (int i = 0; i < movie.getCategories().size(); i++) {
                if (i != movie.getCategories().size() - 1) {
                    categories = categories + StringTables.getStringFromTableA(movie.getCategories().get(i)) + "/";
                } else {
                    categories = categories + StringTables.getStringFromTableA(movie.getCategories().get(i));
                }
            }
            type.setText(categories);
        } else {
            type.setText("");
        }
    }
}
