/*
 * Request body holding one search key for a place search.
 */
package cc.valtetix.app.data.requests;

public class SearchPlaceRequest {

    private String key;

    public SearchPlaceRequest(String key) {
        this.key = key;
    }
}
