package cc.valtetix.app.views.sortlist;

/** A name in an A-Z list with the letters it sorts under. */
public class SortModel {
    private String name;
    private String sortLetters;

    public SortModel(String name, String sortLetters) {
        this.name = name;
        this.sortLetters = sortLetters;
    }

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
