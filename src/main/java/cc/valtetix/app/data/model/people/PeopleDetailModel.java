/*
 * A Serializable detail of one film person: the person record plus a favoriteId. favoriteId is the
 * only field with a setter, so it alone can change after the detail is built.
 */
package cc.valtetix.app.data.model.people;

import cc.valtetix.app.data.model.home.Movie;

import java.io.Serializable;
import java.util.List;

/**
 * 影人详情
 */
public class PeopleDetailModel implements Serializable {

    private Person person;
    /**
     * Stored as a String and null until it is supplied or set.
     */
    private String favoriteId;

    public Person getPerson() {
        return person;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * A nested Serializable class with getters only. It is serialized together with the outer
     * detail, so every field type here must also be Serializable.
     */
    public static class Person implements Serializable {

        private int id;
        private String cname;
        private String ename;
        private String oname;
        private String alias;
        private String coverPath;
        /**
         * The birthday is kept as text; nothing here parses it.
         */
        private String birthday;
        /**
         * sex and professions hold integer codes whose meanings are not defined in this class.
         */
        private int sex;
        private String desc;
        private String countryCname;
        private String countryEname;
        private List<Integer> professions;
        /**
         * Holds only place ids, not place objects.
         */
        private List<Integer> placeIds;
        /**
         * This Movie type comes from the home model package. If it is not Serializable,
         * serializing a Person fails with NotSerializableException.
         */
        private List<Movie> movies;

        public int getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }

        public String getEname() {
            return ename;
        }

        public String getOname() {
            return oname;
        }

        public String getAlias() {
            return alias;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public String getDesc() {
            return desc;
        }

        public String getCountryCname() {
            return countryCname;
        }

        public String getCountryEname() {
            return countryEname;
        }

        public List<Integer> getProfessions() {
            return professions;
        }

        public List<Integer> getPlaceIds() {
            return placeIds;
        }

        public List<Movie> getMovies() {
            return movies;
        }
    }
}
