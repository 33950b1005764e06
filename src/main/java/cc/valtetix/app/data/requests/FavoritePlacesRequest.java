/*
 * Request body wrapping a list of place ids; the caller's list is stored as is.
 */
package cc.valtetix.app.data.requests;

import java.util.List;

public class FavoritePlacesRequest {

    private List<String> id;

    public FavoritePlacesRequest(List<String> id) {
        this.id = id;
    }
}
