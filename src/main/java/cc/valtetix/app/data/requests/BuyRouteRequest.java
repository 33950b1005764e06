/*
 * Request body holding SKU ids and a pay type; the one-argument constructor leaves payType at 0.
 */
package cc.valtetix.app.data.requests;

public final class BuyRouteRequest {
    private String skuIds;
    private int payType = 0;

    public BuyRouteRequest(String skuIds) {
        this.skuIds = skuIds;
    }

    public BuyRouteRequest(String skuIds, int payType) {
        this.skuIds = skuIds;
        this.payType = payType;
    }
}
