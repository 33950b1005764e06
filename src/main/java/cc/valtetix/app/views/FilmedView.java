/*
 * A font-aware text view that shows a list of movies as one line of text with the prefix FILMED.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.valtetix.app.data.model.route.MoviesBean;

import java.util.List;

/**
 * A view for displaying FILMED content.
 *
 */
public class FilmedView extends FontTextView {

    public FilmedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilmedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showMovies(List<MoviesBean> movies) {

        // A null or empty list clears the text instead of showing the bare prefix.
        if (null == movies || movies.size() <= 0) {
            setText("");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FILMED ");
        boolean first = true;
        for (MoviesBean movie : movies) {
            // Every name after the first is preceded by a pipe, so movies A and B give FILMED A|B.
            stringBuilder.append(first ? movie.getCname() : "|" + movie.getCname());
            first = false;
        }

        setText(stringBuilder.toString());
    }

}
