/*
 * A movie's filming scenes at a place. The top level carries the place's names, cover, country,
 * year, category codes, coordinates and order number, plus the owning movie and a static map URL.
 * details holds one DetailsEntity per shot location, each with its own coordinates, episode,
 * people and stills. Nesting goes ScenesEntity, DetailsEntity, then PersonsEntity and
 * StillsEntity. Everything is read through getters, and stills is the only list that can be
 * replaced after loading.
 */
package cc.valtetix.app.data.model.place;


import java.io.Serializable;
import java.util.List;

/**
 * 影视场景: 一部影视在兴趣点的拍摄场景
 */
public class ScenesEntity implements Serializable {

    private int id;
    private String cname;
    private String ename;
    private String coverPath;
    private String countryCname;
    private int year;
    /**
     * Numeric category codes rather than names; CategoryNames.getCategoryName maps one such code
     * to a display name.
     */
    private List<Integer> categories;
    /**
     * Plain doubles, so a coordinate that was never set stays 0.0 rather than null.
     */
    private double lat;
    private double lng;
    /**
     * Order number; CategoryNames.getOrderText gives its order letter and getOrderMarker its map
     * marker.
     */
    private int orderNo;
    private int movieId;
    private String movieCname;
    private String movieEname;
    private String sceneOverride;
    private String sceneXys;
    private String sceneXyDesc;
    private String staticMapUrl;
    private List<DetailsEntity> details;

    public int getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }

    public String getEname() {
        return ename;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getCountryCname() {
        return countryCname;
    }

    public int getYear() {
        return year;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getMovieId() {
        return movieId;
    }

    public String getMovieCname() {
        return movieCname;
    }

    public String getMovieEname() {
        return movieEname;
    }

    public String getSceneOverride() {
        return sceneOverride;
    }

    public String getSceneXys() {
        return sceneXys;
    }

    public String getSceneXyDesc() {
        return sceneXyDesc;
    }

    public String getStaticMapUrl() {
        return staticMapUrl;
    }

    public List<DetailsEntity> getDetails() {
        return details;
    }

    /**
     * One shot location within the scene, with its own coordinates separate from the scene's
     * top-level lat and lng.
     */
    public static class DetailsEntity implements Serializable {

        private String description;
        /**
         * An int, so an unset episode reads as 0.
         */
        private int episode;
        private double lat;
        private double lng;
        private int position;
        private String tips;
        private boolean pinpoint;
        private List<PersonsEntity> persons;
        private List<StillsEntity> stills;

        public String getDescription() {
            return description;
        }

        public int getEpisode() {
            return episode;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getPosition() {
            return position;
        }

        public String getTips() {
            return tips;
        }

        public boolean isPinpoint() {
            return pinpoint;
        }

        public List<PersonsEntity> getPersons() {
            return persons;
        }

        public List<StillsEntity> getStills() {
            return stills;
        }

        /**
         * The only setter in this class tree, so code can swap in another stills list after
         * loading.
         */
        public void setStills(List<StillsEntity> stills) {
            this.stills = stills;
        }

        /**
         * A person linked to the shot location, by numeric id and names in two languages.
         */
        public static class PersonsEntity implements Serializable {

            private int id;
            private String cname;
            private String ename;

            public int getId() {
                return id;
            }

            public String getCname() {
                return cname;
            }

            public String getEname() {
                return ename;
            }
        }

        /**
         * A still image of the shot. The cover flag tells whether this still is marked as a cover.
         */
        public static class StillsEntity implements Serializable {

            private String picPath;
            private String description;
            private boolean cover;

            public String getPicPath() {
                return picPath;
            }

            public String getDescription() {
                return description;
            }

            public boolean isCover() {
                return cover;
            }
        }
    }
}
