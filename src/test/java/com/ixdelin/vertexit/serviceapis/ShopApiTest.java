/*
 * Base for the request tests: before each test class it makes sure one ShopApiServer is running
 * and points shop.api.url at it, so ApiUtils sends every request there. Answer turns all the
 * callback interfaces into one recording proxy that a test can block on.
 */
package com.ixdelin.vertexit.serviceapis;

import com.ixdelin.vertexit.interfaces.OnDataParsingRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoCategoryDetailRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoCustomerInfoRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoHomeCategoryRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoHomeProductRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoOrderRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoProductDetailsRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoProductSearchRequestComplete;
import com.ixdelin.vertexit.interfaces.OnEcoSlideListRequestComplete;
import com.ixdelin.vertexit.interfaces.OnHomeSpecialOfferRequestComplete;
import com.ixdelin.vertexit.interfaces.OnPaymentMethodModelRequestComplete;

import org.junit.BeforeClass;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import shop.ShopApiServer;

import static org.junit.Assert.assertTrue;

/**
 * Starts the shop API's stand-in once on a free port and points shop.api.url at it.
 */
public abstract class ShopApiTest {

    /**
     * Static, so the server started for the first test class is reused by the rest in the same
     * JVM. HomeCallsTest also reads it to build its unserved URL.
     */
    static String url;

    @BeforeClass
    public static void startStandIn() throws IOException {
        if (url == null) {
            // Port 0 lets the system choose a free port, and the port actually bound is read back
            // to build the URL.
            url = "http://localhost:" + ShopApiServer.start(0).getAddress().getPort() + "/";
        }
        // The property is set again even when the server already runs, because an earlier test may
        // have changed it.
        System.setProperty("shop.api.url", url);
    }

    /**
     * A listener for every call: the call's success or error method records what it is handed. The
     * answer arrives on another thread, so the getters wait for it.
     */
    static class Answer implements InvocationHandler {

        /**
         * The latch publishes success and error: they are written before countDown and read only
         * after await.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private Object success;
        private String error;

        @SuppressWarnings("unchecked")
        <T> T listener() {
            // One proxy implements every listener interface, so the same listener() result fits
            // whichever Invoke constructor it is passed to. The unchecked cast takes its type from
            // the call site.
            return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OnEcoSlideListRequestComplete.class,
                    OnEcoHomeCategoryRequestComplete.class, OnEcoHomeProductRequestComplete.class, OnHomeSpecialOfferRequestComplete.class,
                    OnEcoCategoryDetailRequestComplete.class, OnEcoProductSearchRequestComplete.class, OnEcoProductDetailsRequestComplete.class,
                    OnEcoCustomerInfoRequestComplete.class, OnEcoOrderRequestComplete.class, OnPaymentMethodModelRequestComplete.class,
                    OnDataParsingRequestComplete.class}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Methods are told apart by name: any name ending in Error records its message, and
            // any other counts as a success.
            if (method.getName().endsWith("Error")) {
                error = (String) args[0];
            } else {
                // A single argument is stored as it is. Several, as in the special offers
                // callback, become a list in argument order.
                success = args.length == 1 ? args[0] : Arrays.asList(args);
            }
            done.countDown();
            return null;
        }

        @SuppressWarnings("unchecked")
        <T> T success() throws InterruptedException {
            // Waits up to 10 seconds. A missing answer, or an answer that went to the error
            // method, fails the test instead of returning.
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            assertTrue("error: " + error, error == null);
            return (T) success;
        }

        String error() throws InterruptedException {
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            return error;
        }
    }
}
