/*
 * Store product entry whose fields are all strings: coin amount, name, description, price, SKU and
 * an optional message. Code builds it through either constructor, and the @SerializedName keys let
 * Gson read or write it under the field names.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class Product {

    /**
     * Stored as text, so arithmetic needs parsing first; for example, Integer.parseInt("500")
     * gives 500.
     */
    @SerializedName("productNumberOfCoins")
    private String productNumberOfCoins;

    @SerializedName("productName")
    private String productName;

    @SerializedName("productDescription")
    private String productDescription;

    /**
     * Kept exactly as given; nothing here parses or validates the price.
     */
    @SerializedName("productPrice")
    private String productPrice;

    @SerializedName("productSku")
    private String productSku;

    @SerializedName("productMessage")
    private String productMessage;

    /**
     * Argument order differs from field order: the coin count comes first, then name, description,
     * price, SKU and message.
     */
    public Product(String coin, String productName, String productDescription, String productPrice, String productSku, String productMessage) {
        this.productDescription = productDescription;
        this.productName = productName;
        this.productNumberOfCoins = coin;
        this.productPrice = productPrice;
        this.productSku = productSku;
        this.productMessage = productMessage;
    }

    /**
     * Same as the six-argument form but leaves productMessage null, so getProductMessage returns
     * null for such products.
     */
    public Product(String coin, String productName, String productDescription, String productPrice, String productSku) {
        this.productDescription = productDescription;
        this.productName = productName;
        this.productNumberOfCoins = coin;
        this.productPrice = productPrice;
        this.productSku = productSku;
    }

    public String getProductNumberOfCoins() {
        return productNumberOfCoins;
    }

    public void setProductNumberOfCoins(String productNumberOfCoins) {
        this.productNumberOfCoins = productNumberOfCoins;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getProductMessage() {
        return productMessage;
    }

    public void setProductMessage(String productMessage) {
        this.productMessage = productMessage;
    }
}
