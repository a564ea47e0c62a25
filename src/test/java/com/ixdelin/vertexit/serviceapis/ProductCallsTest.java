/*
 * Checks the category, search and details requests against the local test server. It also checks
 * that an error in the answer body reaches each request's error method with the server's report.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductDetailsModel;
import com.ixdelin.vertexit.Networks.Model.Product;

import org.junit.Test;

import java.util.List;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

/**
 * A category's products, product search and product details.
 */
public class ProductCallsTest extends ShopApiTest {

    @Test
    public void categoryProductsHandsOnThatCategorysProducts() throws Exception {
        Answer answer = new Answer();
        new InvokeEcoProductCategoryApi("customer-7", "2", answer.listener());
        List<Product> products = answer.success();
        assertEquals(asList("Carrot", "Leek"), products.stream().map(Product::getName).collect(toList()));
    }

    @Test
    public void productSearchMatchesTheNameInAnyCase() throws Exception {
        Answer answer = new Answer();
        // Upper-case search text must still find the mixed-case names, and the hits must come in
        // the server's order.
        new InvokeEcoProductSearchApi("APPLE", answer.listener());
        List<Product> products = answer.success();
        assertEquals(asList("Green Apple", "Red Apple", "Pineapple"), products.stream().map(Product::getName).collect(toList()));
    }

    @Test
    public void productDetailsHandsOnTheWholeProduct() throws Exception {
        Answer answer = new Answer();
        new InvokeEcoProductDetailApi("6", answer.listener());
        ECOShoppingProductDetailsModel details = answer.success();
        // Details success hands on the whole model, so its error field is visible here and must be
        // 0.
        assertEquals(0, details.getError());
        Product bread = details.getReport();
        assertEquals("Sourdough Bread", bread.getName());
        assertEquals(3.50, bread.getPrice(), 0);
        assertEquals("A loaf of 800 g.", bread.getDescription());
    }

    @Test
    public void bodyErrorReachesTheErrorMethodWithTheServersReport() throws Exception {
        Answer category = new Answer();
        new InvokeEcoProductCategoryApi("", "2", category.listener());
        assertEquals("authorization_id is required", category.error());

        Answer search = new Answer();
        new InvokeEcoProductSearchApi("", search.listener());
        assertEquals("variety_name is required", search.error());

        Answer details = new Answer();
        // An unknown product id is reported in the answer body, not as an HTTP failure.
        new InvokeEcoProductDetailApi("99", details.listener());
        assertEquals("No product 99", details.error());
    }
}
