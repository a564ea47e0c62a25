/*
 * Drives the checkout requests against the local test server: customer info, orders through the
 * order helper, and payment methods, each read back through an Answer. Orders go through
 * InvokeEcoOrderApi, whose success hands on a map of strings rather than a model.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.Networks.Model.ECOShoppingCustomerInfoModel;
import com.ixdelin.vertexit.Networks.Model.PaymentMethod;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

/**
 * Submitting customer info, placing an order and the payment methods.
 */
public class CheckoutCallsTest extends ShopApiTest {

    @Test
    public void customerInfoIsStoredAndAnsweredBack() throws Exception {
        Answer answer = new Answer();
        new InvokeEcoCustomerInfoApi("token-1", "customer-7", "Ada", "Byron", "1 Mill Lane", "AB1 2CD", "ada@example.org", "0123 456", answer.listener());
        ECOShoppingCustomerInfoModel customer = answer.success();
        assertEquals("customer-7", customer.getAuthorizationId());
        assertEquals("Ada", customer.getFirstName());
        assertEquals("Byron", customer.getLastName());
        assertEquals("1 Mill Lane", customer.getAddress());
        assertEquals("AB1 2CD", customer.getPostCode());
        assertEquals("ada@example.org", customer.getEmail());
        assertEquals("0123 456", customer.getPhone());
    }

    /**
     * A successful order reports error "0" and puts a number in error_report. Two orders in a row
     * must get numbers one apart, e.g. 41 then 42.
     */
    @Test
    public void twoOrdersGetTwoNumbers() throws Exception {
        Map<String, String> first = order("Card");
        Map<String, String> second = order("Card");
        assertEquals("0", first.get("error"));
        assertEquals("0", second.get("error"));
        assertEquals(Integer.parseInt(first.get("error_report")) + 1, Integer.parseInt(second.get("error_report")));
    }

    @Test
    public void paymentMethodsOfferedForTheTerm() throws Exception {
        Answer answer = new Answer();
        // The term travels as the query parameter, and for "abroad" the server offers exactly
        // these two methods in this order.
        new InvokePaymentMethodApi("abroad", answer.listener());
        List<PaymentMethod> payments = answer.success();
        assertEquals(asList("Card", "Bank transfer"), payments.stream().map(PaymentMethod::getName).collect(toList()));
    }

    @Test
    public void anEmptyFieldIsNamedInTheError() throws Exception {
        Answer customer = new Answer();
        new InvokeEcoCustomerInfoApi("token-1", "customer-7", "Ada", "Byron", "1 Mill Lane", "AB1 2CD", "", "0123 456", customer.listener());
        assertEquals("email is required", customer.error());

        // Customer info with an empty field goes to the error method, but an order with an empty
        // payment method still reaches success. Its map then carries error "1" and the report.
        Map<String, String> order = order("");
        assertEquals("1", order.get("error"));
        assertEquals("payment_method is required", order.get("error_report"));
    }

    /**
     * Places one order with fixed customer details and totals (4.70 plus 1.50 shipping gives 6.20)
     * and returns the success map. success() fails the test if the error method was called
     * instead.
     */
    private static Map<String, String> order(String paymentMethod) throws InterruptedException {
        Answer answer = new Answer();
        new InvokeEcoOrderApi("token-1", "customer-7", "Ada", "Byron", "1 Mill Lane", "AB1 2CD", "ada@example.org", "0123 456",
                "4.70", "1.50", "6.20", "1 x Green Apple, 1 x Sourdough Bread", paymentMethod, answer.listener());
        return answer.success();
    }
}
