package com.ixdelin.vertexit.model;

import com.ixdelin.vertexit.Networks.Model.BaseModel;
import com.ixdelin.vertexit.Networks.Model.Category;

import java.util.List;

/**
 * Each home category with the products in it.
 */
public class HomeCategoryModel extends BaseModel {

    private List<Category> menu;

    public List<Category> getMenu() {
        return menu;
    }
}
