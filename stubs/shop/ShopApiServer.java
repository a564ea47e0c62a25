/*
 * Stand-in for the shop API server (https://shop-api.example/), which can't be had here. It serves
 * the paths of ApiService on the JDK's own HTTP server and computes each answer from the request and
 * the small data set below. Start it with: java stubs/shop/ShopApiServer.java PORT
 */
package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Stream;

import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

/**
 * Serves a fixed shop data set as JSON on the JDK HttpServer, bound to localhost on the port given
 * to start. Each request's query fields and form-body fields are merged into one map, where a
 * field that was not sent reads as empty and a body field overwrites a query field of the same
 * name. That map and the exact path go to the synchronized answer method, which replies through ok
 * (error 0) or fail (error 1 with a message), or returns null for an unknown path, which is sent
 * as {} with status 404. The customer-info and order paths write to the shared CUSTOMERS map and
 * ORDERS list, and the order reply puts the stored order count in error_report. The json method
 * quotes maps, lists and strings itself and prints every other value with String.valueOf, so a
 * missing offer price appears as null.
 */
public class ShopApiServer {

    static final List<Map<String, Object>> SLIDES = Arrays.asList(
            map("id", "1", "title", "Fresh fruit every morning", "image", "slides/fruit.jpg"),
            map("id", "2", "title", "Bread from our own oven", "image", "slides/bread.jpg"));

    static final List<Map<String, Object>> CATEGORIES = Arrays.asList(
            map("id", "1", "name", "Fruit"),
            map("id", "2", "name", "Vegetables"),
            map("id", "3", "name", "Bakery"));

    static final List<Map<String, Object>> PRODUCTS = Arrays.asList(
            product("1", "Green Apple", 1.20, 0.99, "1", "Crisp and sour, sold by the kilo."),
            product("2", "Red Apple", 1.10, null, "1", "Sweet, sold by the kilo."),
            product("3", "Pineapple", 2.50, 1.99, "1", "One whole fruit."),
            product("4", "Carrot", 0.80, null, "2", "Washed, a bunch of six."),
            product("5", "Leek", 0.90, null, "2", "Two stalks."),
            product("6", "Sourdough Bread", 3.50, 2.99, "3", "A loaf of 800 g."));

    static final List<Map<String, Object>> PAYMENT_METHODS = Arrays.asList(
            map("id", "1", "name", "Cash on delivery", "terms", Arrays.asList("home")),
            map("id", "2", "name", "Card", "terms", Arrays.asList("home", "abroad")),
            map("id", "3", "name", "Bank transfer", "terms", Arrays.asList("home", "abroad")));

    static final Map<String, Map<String, Object>> CARDS = new HashMap<>();

    static {
        CARDS.put("1111222233334444", map(
                "purchases", Arrays.asList(
                        map("voucher", "V-1001", "product", "Green Apple", "amount", 2.40, "date", "2026-11-02"),
                        map("voucher", "V-1002", "product", "Sourdough Bread", "amount", 3.50, "date", "2026-11-09")),
                "matchings", Arrays.asList(
                        map("type", "gold", "name", "Fruit week", "amount", 1.50),
                        map("type", "gold", "name", "Bakery bonus", "amount", 0.75),
                        map("type", "silver", "name", "Welcome", "amount", 0.25))));
        CARDS.put("5555666677778888", map(
                "purchases", Arrays.asList(
                        map("voucher", "V-2001", "product", "Carrot", "amount", 0.80, "date", "2026-12-01")),
                "matchings", Arrays.asList(
                        map("type", "silver", "name", "Welcome", "amount", 0.25))));
    }

    static final Map<String, Map<String, Object>> CUSTOMERS = new HashMap<>();

    static final List<Map<String, String>> ORDERS = new ArrayList<>();

    static final String[] CUSTOMER_FIELDS = {"token", "authorization_id", "first_name", "last_name", "address", "post_code", "email", "phone"};

    /** An order carries the customer's fields and its own. */
    static final String[] ORDER_FIELDS = Stream.concat(Arrays.stream(CUSTOMER_FIELDS),
            Stream.of("total_amount", "shipping_fee", "grand_total", "order_report", "payment_method")).toArray(String[]::new);

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, Object> answer = answer(exchange.getRequestURI().getPath(), params(exchange));
            byte[] body = (answer == null ? "{}" : json(answer)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // A path it does not serve gets 404.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Shop API stand-in at http://localhost:" + server.getAddress().getPort() + "/");
    }

    static synchronized Map<String, Object> answer(String path, Map<String, String> p) {
        switch (path) {
            case "/slides":
                return ok("report", SLIDES);
            case "/categories":
                return ok("report", CATEGORIES);
            case "/products":
                return ok("report", PRODUCTS);
            case "/home-category-products":
                return ok("menu", CATEGORIES.stream().map(category -> {
                    Map<String, Object> entry = new LinkedHashMap<>(category);
                    entry.put("products", productsIn(category.get("id")));
                    return entry;
                }).collect(toList()));
            case "/special-offers": {
                List<Map<String, Object>> offers = PRODUCTS.stream().filter(product -> product.get("offer_price") != null).collect(toList());
                return ok("report", offers, "category", CATEGORIES.stream()
                        .filter(category -> offers.stream().anyMatch(offer -> offer.get("category_id").equals(category.get("id")))).collect(toList()));
            }
            case "/category-products": {
                if (p.get("authorization_id").isEmpty()) {
                    return fail("authorization_id is required");
                }
                List<Map<String, Object>> products = productsIn(p.get("category_id"));
                return products.isEmpty() ? fail("No category " + p.get("category_id")) : ok("report", products);
            }
            case "/search": {
                String text = p.get("variety_name").toLowerCase();
                return text.isEmpty() ? fail("variety_name is required") : ok("report", PRODUCTS.stream()
                        .filter(product -> ((String) product.get("name")).toLowerCase().contains(text)).collect(toList()));
            }
            case "/product-details":
                return PRODUCTS.stream().filter(product -> product.get("id").equals(p.get("product_id"))).findFirst()
                        .map(product -> ok("report", product)).orElseGet(() -> fail("No product " + p.get("product_id")));
            case "/customer-info": {
                String missing = missing(p, CUSTOMER_FIELDS);
                if (missing != null) {
                    return fail(missing + " is required");
                }
                Map<String, Object> customer = new LinkedHashMap<>();
                for (String field : CUSTOMER_FIELDS) {
                    if (!field.equals("token")) {
                        customer.put(field, p.get(field));
                    }
                }
                CUSTOMERS.put(p.get("authorization_id"), customer);
                Map<String, Object> answer = ok();
                answer.putAll(customer);
                return answer;
            }
            case "/order": {
                String missing = missing(p, ORDER_FIELDS);
                if (missing != null) {
                    return fail(missing + " is required");
                }
                ORDERS.add(p);
                return ok("error_report", String.valueOf(ORDERS.size()));
            }
            case "/payment-methods":
                return ok("payments", PAYMENT_METHODS.stream().filter(method -> ((List<?>) method.get("terms")).contains(p.get("term")))
                        .map(method -> map("id", method.get("id"), "name", method.get("name"))).collect(toList()));
            case "/voucher-report":
            case "/matching-list": {
                Map<String, Object> card = CARDS.get(p.get("card_number"));
                if (card == null) {
                    return fail("No card " + p.get("card_number"));
                }
                return path.equals("/voucher-report") ? ok("report", card.get("purchases")) : ok("report", ((List<?>) card.get("matchings"))
                        .stream().filter(matching -> ((Map<?, ?>) matching).get("type").equals(p.get("card_type"))).collect(toList()));
            }
            default:
                return null;
        }
    }

    static List<Map<String, Object>> productsIn(Object categoryId) {
        return PRODUCTS.stream().filter(product -> product.get("category_id").equals(categoryId)).collect(toList());
    }

    static String missing(Map<String, String> p, String[] fields) {
        return Arrays.stream(fields).filter(field -> p.get(field).isEmpty()).findFirst().orElse(null);
    }

    static Map<String, Object> ok(Object... payload) {
        Map<String, Object> answer = map("error", 0, "error_report", "");
        answer.putAll(map(payload));
        return answer;
    }

    static Map<String, Object> fail(String report) {
        return map("error", 1, "error_report", report);
    }

    static Map<String, Object> product(String id, String name, double price, Double offerPrice, String categoryId, String description) {
        return map("id", id, "name", name, "price", price, "offer_price", offerPrice, "category_id", categoryId, "description", description);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The query's and a form body's fields; a field not sent reads as empty. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                return getOrDefault(key, "");
            }
        };
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        for (String query : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            if (query == null || query.isEmpty()) {
                continue;
            }
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return p;
    }

    static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    static String json(Object value) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(joining(",", "{", "}"));
        }
        if (value instanceof List) {
            return ((List<?>) value).stream().map(ShopApiServer::json).collect(joining(",", "[", "]"));
        }
        if (value instanceof String) {
            StringBuilder s = new StringBuilder("\"");
            for (char c : ((String) value).toCharArray()) {
                s.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return s.append('"').toString();
        }
        return String.valueOf(value);
    }
}
