/*
 * Checks the two card requests against the local test server. Each test builds its Invoke object
 * with an Answer's listener, then waits for the success or error that the listener records.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.Model.Matching;
import com.ixdelin.vertexit.Networks.Model.Purchase;

import org.junit.Test;

import java.util.List;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

/**
 * A card's voucher report and matching list.
 */
public class CardCallsTest extends ShopApiTest {

    @Test
    public void voucherReportHandsOnTheCardsPurchases() throws Exception {
        Answer answer = new Answer();
        new InvokePurchaseDetailsApi("1111222233334444", answer.listener());
        List<Purchase> purchases = answer.success();
        // The vouchers must come back in the server's order, not just with the same content.
        assertEquals(asList("V-1001", "V-1002"), purchases.stream().map(Purchase::getVoucher).collect(toList()));
        assertEquals("Sourdough Bread", purchases.get(1).getProduct());
        assertEquals(3.50, purchases.get(1).getAmount(), 0);
    }

    @Test
    public void matchingListHandsOnTheCardsMatchingsOfThatType() throws Exception {
        Answer answer = new Answer();
        new InvokeMatchingListApi("1111222233334444", "gold", answer.listener());
        List<Matching> matchings = answer.success();
        assertEquals(asList("Fruit week", "Bakery bonus"), matchings.stream().map(Matching::getName).collect(toList()));
        // Every matching returned must carry the card type that was asked for.
        assertEquals(asList("gold", "gold"), matchings.stream().map(Matching::getType).collect(toList()));
    }

    @Test
    public void anUnknownCardIsAnError() throws Exception {
        Answer answer = new Answer();
        new InvokePurchaseDetailsApi("0000000000000000", answer.listener());
        assertEquals("No card 0000000000000000", answer.error());
    }
}
