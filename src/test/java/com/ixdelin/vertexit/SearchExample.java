/*
 * Runs a search and blocks until its single answer arrives, then requests details for every hit at
 * once and blocks until each has answered. Both waits use a CountDownLatch because the answers
 * arrive on the HTTP client's threads, not on main. The first argument is the search text; running
 * without one throws ArrayIndexOutOfBoundsException.
 */
package com.ixdelin.vertexit;

import com.ixdelin.vertexit.Networks.Model.ECOShoppingProductDetailsModel;
import com.ixdelin.vertexit.Networks.Model.Product;
import com.ixdelin.vertexit.interfaces.OnEcoProductDetailsRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoProductSearchRequestComplete;
import com.ixdelin.vertexit.serviceapis.InvokeEcoProductDetailApi;
import com.ixdelin.vertexit.serviceapis.InvokeEcoProductSearchApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The README's example: searches the shop for the text given and prints each hit's details.
 */
public class SearchExample {

    public static void main(String[] args) throws InterruptedException {
        List<Product> hits = new ArrayList<>();
        CountDownLatch searched = new CountDownLatch(1);
        // The error path also counts down, so a failed search still releases the wait and leaves
        // hits empty.
        new InvokeEcoProductSearchApi(args[0], new OnEcoProductSearchRequestComplete() {
            @Override
            public void onEcoProductSearchRequestSuccess(List<Product> report) {
                hits.addAll(report);
                searched.countDown();
            }

            @Override
            public void onEcoProductSearchRequestError(String error) {
                System.out.println(error);
                searched.countDown();
            }
        });
        // Besides waiting, await makes the callback thread's additions to hits visible here before
        // they are read.
        searched.await();

        // One count per hit. With no hits the latch starts at zero, and the await below returns at
        // once.
        CountDownLatch detailed = new CountDownLatch(hits.size());
        for (Product hit : hits) {
            new InvokeEcoProductDetailApi(hit.getId(), new OnEcoProductDetailsRequestComplete() {
                @Override
                public void onEcoProductDetailRequestSuccess(ECOShoppingProductDetailsModel details) {
                    Product product = details.getReport();
                    // The offer part is printed only for a non-null offer price, e.g. "Green
                    // Apple, 1.2 (offer 0.99): " followed by the description.
                    System.out.println(product.getName() + ", " + product.getPrice()
                            + (product.getOfferPrice() == null ? "" : " (offer " + product.getOfferPrice() + ")")
                            + ": " + product.getDescription());
                    detailed.countDown();
                }

                @Override
                public void onEcoProductDetailRequestError(String error) {
                    System.out.println(error);
                    detailed.countDown();
                }
            });
        }
        detailed.await();
        // The HTTP client's threads would keep the program alive for a minute.
        System.exit(0);
    }
}
