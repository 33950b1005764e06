/*
 * Holds one person result as a mutable, Java-serializable bean. Each getter returns its field as
 * stored, and each setter overwrites it without validation.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;

public class PersonsEntity implements Serializable {
    private String cname;
    private String countryCname;
    private String countryEname;
    /**
     * countryId and id are int and default to 0 when unset, while the names and coverPath default
     * to null. The two kinds of unset value need separate checks.
     */
    private int countryId;
    private String coverPath;
    private String ename;
    private int id;

    public String getCname() {
        return cname;
    }

    public String getCountryCname() {
        return countryCname;
    }

    public String getCountryEname() {
        return countryEname;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getEname() {
        return ename;
    }

    public int getId() {
        return id;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCountryCname(String countryCname) {
        this.countryCname = countryCname;
    }

    public void setCountryEname(String countryEname) {
        this.countryEname = countryEname;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(int id) {
        this.id = id;
    }
}
