package com.ixdelin.vertexit.Networks.Model;

import java.util.List;

/**
 * A product category; the home category list sends it with its products.
 */
public class Category {

    private String id;

    private String name;

    private List<Product> products;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }
}
