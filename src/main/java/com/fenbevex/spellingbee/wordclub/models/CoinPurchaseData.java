/*
 * Coin purchase payload holding a receipt token and a SKU; platform starts as google and no method
 * here changes it. Without @SerializedName, Gson uses the field names as JSON keys.
 */
package com.fenbevex.spellingbee.wordclub.models;

public class CoinPurchaseData {
    private String receipt_token;
    private String sku;
    private String platform = "google";

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getReceipt_token() {
        return receipt_token;
    }

    public void setReceipt_token(String receipt_token) {
        this.receipt_token = receipt_token;
    }
}
