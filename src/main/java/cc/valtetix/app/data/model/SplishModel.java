/*
 * Holds two counts, movieCount and placeCount, as plain ints that stay zero until set.
 */
package cc.valtetix.app.data.model;

public class SplishModel {
    private int movieCount;
    private int placeCount;

    public int getMovieCount() {
        return movieCount;
    }

    public int getPlaceCount() {
        return placeCount;
    }

    public void setMovieCount(int movieCount) {
        this.movieCount = movieCount;
    }

    public void setPlaceCount(int placeCount) {
        this.placeCount = placeCount;
    }
}
