package com.ixdelin.vertexit.Networks.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A product, as every product list and the product details send it; offerPrice is null when the
 * product has no offer.
 */
public class Product {

    private String id;

    private String name;

    private double price;

    @SerializedName("offer_price")
    private Double offerPrice;

    @SerializedName("category_id")
    private String categoryId;

    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }
}
