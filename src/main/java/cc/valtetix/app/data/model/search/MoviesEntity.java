/*
 * Holds one movie result as a mutable, Java-serializable bean whose getters and setters pass
 * values straight through. PlacesEntity.MoviesEntity extends it without adding fields, so both
 * share this shape. No serialVersionUID is declared, so the JVM derives one from the class layout.
 * Adding, removing or renaming a field changes that value and stops instances written earlier from
 * being read back.
 */
package cc.valtetix.app.data.model.search;

import java.io.Serializable;
import java.util.List;

public class MoviesEntity implements Serializable {
    private String cname;
    private String countryCname;
    private String countryEname;
    private int countryId;
    private String coverPath;
    private String ename;
    private int id;
    private boolean series;
    /**
     * seriesCname and seriesEname are typed Object, so any value fits here. Serializing an
     * instance fails with NotSerializableException if the value held is not itself Serializable.
     */
    private Object seriesCname;
    private Object seriesEname;
    private int seriesId;
    private int type;
    private int year;
    /**
     * The categories list is stored and returned by reference. Changing a list passed to
     * setCategories, or one got from getCategories, therefore changes this object too.
     */
    private List<Integer> categories;

    public List<Integer> getCategories() {
        return categories;
    }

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

    public Object getSeriesCname() {
        return seriesCname;
    }

    public Object getSeriesEname() {
        return seriesEname;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public boolean isSeries() {
        return series;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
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

    public void setSeries(boolean series) {
        this.series = series;
    }

    public void setSeriesCname(Object seriesCname) {
        this.seriesCname = seriesCname;
    }

    public void setSeriesEname(Object seriesEname) {
        this.seriesEname = seriesEname;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
