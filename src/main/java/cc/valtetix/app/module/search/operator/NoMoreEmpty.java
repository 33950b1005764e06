package cc.valtetix.app.module.search.operator;

/** The end-of-results row of the search list, with the message it shows (may be empty). */
public class NoMoreEmpty {
    private final String msg;

    public NoMoreEmpty(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
