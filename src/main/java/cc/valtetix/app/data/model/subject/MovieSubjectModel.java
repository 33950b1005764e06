/*
 * Response for a movie subject page. Subject holds the title, subtitle, description and cover.
 * details lists one DetailsEntity per featured movie, each with a movie id, the full Movie object
 * and its captioned pictures as GraphicsEntity.
 */
package cc.valtetix.app.data.model.subject;

import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;
import java.util.List;

/**
 * 影视专题详情
 */
public class MovieSubjectModel implements Serializable {

    private Subject subject;

    public Subject getSubject() {
        return subject;
    }

    /**
     * Nested one level under the response, so callers reach the per-movie blocks through
     * getSubject().getDetails().
     */
    public static class Subject implements Serializable {

        private int id;
        private String title;
        private String subTitle;
        private String description;
        private String coverPath;
        private List<DetailsEntity> details;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getDescription() {
            return description;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public List<DetailsEntity> getDetails() {
            return details;
        }

        /**
         * A per-movie block. movieId is an int field kept apart from the Movie object, so the id
         * can be read without touching movie.
         */
        public static class DetailsEntity implements Serializable {

            private int movieId;
            private Movie movie;
            private List<GraphicsEntity> graphics;

            public int getMovieId() {
                return movieId;
            }

            public Movie getMovie() {
                return movie;
            }

            public List<GraphicsEntity> getGraphics() {
                return graphics;
            }
        }
    }
}
