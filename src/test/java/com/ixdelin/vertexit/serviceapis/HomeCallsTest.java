/*
 * Checks the home requests against the local test server. Through the slide and customer-info
 * requests it also checks the two failure paths that every request shares: an HTTP error status,
 * and a connection that cannot be made. Both must end in the fixed message "Something went wrong!"
 * rather than a server report.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.Model.Category;
import com.ixdelin.vertexit.Networks.Model.Product;
import com.ixdelin.vertexit.Networks.Model.Slide;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.List;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

/**
 * The home calls, and the error paths that every call shares.
 */
public class HomeCallsTest extends ShopApiTest {

    @Test
    public void slideListHandsOnTheSlides() throws Exception {
        Answer answer = new Answer();
        new InvokeECOSlideListApi(answer.listener());
        List<Slide> slides = answer.success();
        assertEquals(asList("1", "2"), slides.stream().map(Slide::getId).collect(toList()));
        assertEquals("Bread from our own oven", slides.get(1).getTitle());
        assertEquals("slides/bread.jpg", slides.get(1).getImage());
    }

    @Test
    public void notFoundAndTransportFailureGiveTheFixedMessage() throws Exception {
        // Opening a server socket on port 0 takes a free port. Closing it at once leaves a port
        // where nothing listens, so a connection to it is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            // The first URL reaches the test server under a path it does not serve, which gives an
            // HTTP error status. The second reaches no server at all.
            for (String unserved : asList(url + "missing/", "http://localhost:" + closedPort + "/")) {
                // ApiUtils reads this property on each getApiService call, so changing it points
                // requests built afterwards at the new URL.
                System.setProperty("shop.api.url", unserved);
                Answer answer = new Answer();
                new InvokeECOSlideListApi(answer.listener());
                // The URL is the assertion message, so a failure shows which of the two paths
                // broke.
                assertEquals(unserved, "Something went wrong!", answer.error());
                Answer customer = new Answer();
                new InvokeEcoCustomerInfoApi("token-1", "customer-7", "Ada", "Byron", "1 Mill Lane", "AB1 2CD", "ada@example.org", "0123 456", customer.listener());
                assertEquals(unserved, "Something went wrong!", customer.error());
            }
        } finally {
            // Restoring the property in finally keeps a failed assertion from leaving later tests
            // pointed at a dead URL.
            System.setProperty("shop.api.url", url);
        }
    }

    @Test
    public void homeCategoriesHandsOnTheCategories() throws Exception {
        Answer answer = new Answer();
        new InvokeEcoHomeCategoryApi(answer.listener());
        List<Category> categories = answer.success();
        assertEquals(asList("Fruit", "Vegetables", "Bakery"), categories.stream().map(Category::getName).collect(toList()));
    }

    @Test
    public void homeProductsHandsOnTheProducts() throws Exception {
        Answer answer = new Answer();
        new InvokeEcoHomeProductsApi(answer.listener());
        List<Product> products = answer.success();
        assertEquals(6, products.size());
        Product apple = products.get(0);
        assertEquals("Green Apple", apple.getName());
        assertEquals(1.20, apple.getPrice(), 0);
        assertEquals(0.99, apple.getOfferPrice(), 0);
        assertEquals("1", apple.getCategoryId());
        // The second product has no offer, so its Double offer price stays null instead of
        // defaulting to 0.
        assertEquals(null, products.get(1).getOfferPrice());
    }

    @Test
    public void productsByHomeCategoryGroupsEachCategorysProducts() throws Exception {
        Answer answer = new Answer();
        new InvokeHomeCategoryProductsApi(answer.listener());
        List<Category> menu = answer.success();
        assertEquals(asList("Fruit", "Vegetables", "Bakery"), menu.stream().map(Category::getName).collect(toList()));
        // Lists each category's product ids in order, which checks that every product sits under
        // its own category.
        assertEquals(asList(asList("1", "2", "3"), asList("4", "5"), asList("6")), menu.stream()
                .map(category -> category.getProducts().stream().map(Product::getId).collect(toList())).collect(toList()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void specialOffersHandsOnTheOffersAndTheirCategories() throws Exception {
        Answer answer = new Answer();
        new InvokeHomeSpecialOfferApi(answer.listener());
        // The success method gets two arguments, so Answer stores them as a two-element list:
        // products, then categories.
        List<List<?>> offer = answer.success();
        List<Product> report = (List<Product>) offer.get(0);
        List<Category> category = (List<Category>) offer.get(1);
        assertEquals(asList("Green Apple", "Pineapple", "Sourdough Bread"), report.stream().map(Product::getName).collect(toList()));
        assertEquals(asList("Fruit", "Bakery"), category.stream().map(Category::getName).collect(toList()));
    }
}
