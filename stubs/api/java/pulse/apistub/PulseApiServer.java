// Stand-in for the Pulse REST API server, which can't be had here.
// A small working replacement on the JDK's HTTP server: the routes of the app's PulseApi (utils/PulseApi.java),
// Firebase Dynamic Links' shortLinks, and the few web pages the answers point at (pictures, payment links, DocsApp).
package pulse.apistub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import pulse.apistub.Shop.Fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static pulse.apistub.Shop.obj;

public final class PulseApiServer {

    /** The picture served for every /images/... path: a tiny solid indigo PNG, which shows on the app's light pages. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPQMJ2MFTEMLQkAV2E8AdHyX2EAAAAASUVORK5CYII=");

    private final HttpServer http;
    private final ExecutorService threads;
    private final String baseUrl;
    private final Store store;
    private final Shop shop;
    private final List<Route> routes = new ArrayList<>();

    /** Starts a stand-in with a fresh store seeded from pulse-seed.json; port 0 picks a free port. */
    public static PulseApiServer start(int port) {
        try {
            return new PulseApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        PulseApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private PulseApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        int actual = http.getAddress().getPort();
        baseUrl = "http://localhost:" + actual;
        store = new Store(Shop.now());
        // payment pages on 127.0.0.1: the app's payment web view closes as soon as it loads a page under BASE_URL
        shop = new Shop(store, baseUrl, "http://127.0.0.1:" + actual);
        addRoutes();
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "pulse-api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(threads);
        http.createContext("/", this::handle);
        http.start();
    }

    /** e.g. http://localhost:18080 (no trailing slash). */
    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
    }

    // ---------------------------------------------------------------- for tests

    public Store store() { return store; }

    /** The last SMS text sent to a phone number (e.g. "<#> Your Pulse Pharmacy OTP is 123456. abcdefghijk"), or null. */
    public String lastSms(String phone) {
        synchronized (store) {
            List<String> sent = store.sms(Shop.phone(phone) == null ? phone : Shop.phone(phone));
            return sent.isEmpty() ? null : sent.get(sent.size() - 1);
        }
    }

    /** Simulates Razorpay taking a payment for a Razorpay order id that the stand-in issued; the payment id, or null. */
    public String razorpayCapture(String razorpayOrderId) {
        synchronized (store) { return shop.razorpayCapture(razorpayOrderId); }
    }

    /** Signs Paytm parameters as the gateway would (the CHECKSUMHASH the stand-in checks). */
    public String paytmChecksum(Map<String, String> params) { return Shop.paytmChecksum(params); }

    /** Simulates PayUmoney or Cashfree taking the payment of an order's link; false when the order can't be paid now. */
    public boolean payByLink(int orderNo) {
        synchronized (store) { return shop.payByLink(store.order(orderNo)); }
    }

    /** Moves an order on as the pharmacy would: Store.PROCESSED, SHIPPED (adds a shipment), DELIVERED, CANCELLED. */
    public void setOrderStatus(int orderNo, int statusId) {
        synchronized (store) { shop.setOrderStatus(orderNo, statusId); }
    }

    public Store.Order order(int orderNo) { return store.order(orderNo); }

    /** The latest bearer token of the customer with this phone (send it as "bearer " + token). */
    public String tokenOf(String phone) { return store.tokenOf(phone); }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        // account
        post("/api/account/otp", r -> shop.generateOtp(r.json()));
        post("/api/account/login/otp", r -> shop.loginUsingOtp(r.q("phoneNo"), r.q("otp"), r.q("referralCode")));
        post("/api/account/login/truecaller", r -> shop.loginUsingTruecaller());
        post("/api/account/login/truecaller/token", r -> shop.loginUsingTruecallerToken(r.q("accessToken")));
        get("/api/account/me", r -> shop.me(r.user()));
        post("/api/account/device", r -> shop.registerDevice(r.user(), r.q("deviceId"), r.q("deviceVer"), r.q("brand")));
        // home
        get("/api/home/featured", r -> shop.featuredItems());
        get("/api/home/articles", r -> shop.articles());
        get("/api/home/promos", r -> shop.promos());
        get("/api/docsapp/token", r -> shop.docsAppToken(r.user()));
        // The route never reads the query string, so no key parameter is checked in this stub,
        // unlike Firebase Dynamic Links, which refuses a shortLinks request that carries no API
        // key.
        post("/v1/shortLinks", r -> shop.shortLink(r.json()));
        // catalogue and labs
        get("/api/products/search", r -> shop.searchProducts(r.q("text")));
        get("/api/products/category", r -> shop.productsByCategory(r.q("name")));
        get("/api/products/([^/]+)", r -> shop.productDrugDetails(r.p(1)));
        get("/api/labs/search", r -> shop.searchLabTests(r.q("text")));
        get("/api/labs/([^/]+)", r -> shop.labTestDetail(r.p(1)));
        get("/api/patients", r -> shop.patients(r.user()));
        post("/api/patients", r -> shop.savePatient(r.user(), r.json()));
        // cart and orders
        post("/api/cart/evaluate", r -> shop.evaluateCart(r.json(), r.flag("isCheckout"), r.flag("withPrices")));
        post("/api/cart/labServiceability", r -> shop.labServiceability(r.json()));
        post("/api/orders", r -> shop.placeOrder(r.user(), r.json()));
        post("/api/orders/cod", r -> shop.confirmCod(r.user(), r.json()));
        post("/api/orders/paymentType", r -> shop.updatePaymentType(r.user(), r.json()));
        get("/api/orders", r -> shop.orderHistory(r.user()));
        get("/api/orders/(\\d+)", r -> shop.orderDetail(r.user(), r.n(1)));
        get("/api/orders/(\\d+)/products", r -> shop.orderProducts(r.user(), r.n(1)));
        post("/api/orders/(\\d+)/cancel", r -> shop.cancelOrder(r.user(), r.n(1)));
        post("/api/orders/(\\d+)/refill", r -> shop.refillOrder(r.user(), r.n(1)));
        get("/api/orders/(\\d+)/prescriptions", r -> shop.prescriptions(r.user(), r.n(1)));
        // payments
        post("/api/payments/paytm/params", r -> shop.paytmParameters(r.user(), r.json()));
        post("/api/payments/paytm/verify", r -> shop.decodePaytm(r.user(), r.json()));
        post("/api/payments/razorpay/verify", r -> shop.verifyRazorpay(r.user(), r.q("paymentId")));
        post("/api/payments/monitor", r -> shop.monitorPayment(r.user(), r.json()));
        // addresses, prescriptions, wallet
        post("/api/addresses", r -> shop.saveAddress(r.user(), r.json()));
        post("/api/addresses/delete", r -> shop.deleteAddress(r.user(), r.json()));
        post("/api/prescriptions", r -> {
            Store.Customer c = r.user();
            JsonElement body = r.body();
            String orderNo = r.q("orderNo");
            return shop.uploadPrescriptions(c, body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(),
                    r.q("patientName"), r.q("notes"), orderNo == null || orderNo.isEmpty() ? null : Integer.valueOf(orderNo), r.q("device"));
        });
        get("/api/wallet", r -> shop.walletDetails(r.user(), r.q("custId") == null ? 0 : Integer.parseInt(r.q("custId"))));

        // pages the answers point at
        get("/images/.+", r -> new Page(200, "image/png", PNG));
        get("/l/([A-Za-z0-9]+)", r -> {
            String link = store.shortLinks.get(r.p(1));
            if (link == null) throw new Fail(404, "Unknown short link");
            return Page.redirect(link);
        });
        get("/docsapp/sso", r -> {
            Integer id = r.q("c") == null ? null : store.docsSessions.get(r.q("c"));
            if (id == null) return Page.html(403, "DocsApp", "<p>This consultation link is not valid.</p>");
            return Page.html(200, "DocsApp consultation", "<p>Welcome, " + esc(store.customer(id).name) + ".</p>"
                    + "<p>A doctor will join your chat in a few minutes.</p>");
        });
        get("/pay/(\\d+)/(\\w+)", r -> {
            Store.Order o = paymentOrder(r);
            String state = o.paid ? "<p>This order is paid.</p>" : Shop.payByLinkAllowed(o)
                    ? "<form method='post'><button type='submit'>Pay " + Shop.rs(o.value) + "</button></form>"
                    : "<p>This order cannot be paid now.</p>";
            return Page.html(200, Shop.gateway(o), "<p>Pulse Pharmacy order #" + o.orderNo + ": " + Shop.rs(o.value) + "</p>" + state);
        });
        // a billing stand-in answers unpaid: the Pay button takes no payment (only a test's payByLink does)
        post("/pay/(\\d+)/(\\w+)", r -> Page.redirect(baseUrl + "/order/" + paymentOrder(r).orderNo));
        get("/order/(\\d+)", r -> {
            Store.Order o = store.order(r.n(1));
            if (o == null) throw new Fail(404, "Order not found");
            return Page.html(200, "Order #" + o.orderNo, "<p>" + (o.paid ? "Payment received." : "Payment pending.") + "</p>");
        });
        get("/blog/([\\w-]+)", r -> {
            for (Store.Article a : store.articles)
                if (a.slug.equals(r.p(1))) return Page.html(200, a.title, "<p>" + esc(a.body) + "</p>");
            throw new Fail(404, "Article not found");
        });
        get("/track/(\\w+)", r -> {
            for (Store.Order o : store.orders.values())
                if (o.shipment != null && o.shipment.awb.equals(r.p(1))) {
                    StringBuilder b = new StringBuilder("<ul>");
                    for (Store.Tracking t : o.shipment.tracking)
                        b.append("<li>").append(Shop.iso(t.at)).append(' ').append(esc(t.place)).append(": ").append(esc(t.details)).append("</li>");
                    return Page.html(200, o.shipment.courier + " " + o.shipment.awb, b.append("</ul>").toString());
                }
            throw new Fail(404, "Shipment not found");
        });
    }

    private Store.Order paymentOrder(Req r) {
        Store.Order o = shop.paymentLinkOrder(r.n(1), r.p(2));
        if (o == null) throw new Fail(404, "Payment link not found");
        return o;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private void get(String path, Handler h) { routes.add(new Route("GET", path, h)); }

    private void post(String path, Handler h) { routes.add(new Route("POST", path, h)); }

    /** A request: query parameters, path groups, body and the signed-in customer. */
    private final class Req {
        final Map<String, String> query = new HashMap<>();
        final String auth, text;
        Matcher match;

        Req(HttpExchange x) throws IOException {
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            auth = x.getRequestHeaders().getFirst("Authorization");
            text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String q(String name) { return query.get(name); }

        boolean flag(String name) { return Boolean.parseBoolean(q(name)); }

        String p(int group) { return match.group(group); }

        int n(int group) { return Integer.parseInt(p(group)); }

        JsonElement body() { return text.isBlank() ? null : new JsonParser().parse(text); }

        JsonObject json() {
            JsonElement e = body();
            if (e == null || !e.isJsonObject()) throw new Fail(400, "The request needs a JSON object body");
            return e.getAsJsonObject();
        }

        /** The customer of the "bearer <token>" Authorization header; else 401. */
        Store.Customer user() {
            String token = auth == null ? null : auth.trim().replaceFirst("(?i)^bearer\\s+", "");
            Store.Customer c = store.customerByToken(token);
            if (c == null) throw new Fail(401, "Authorization has been denied for this request.");
            return c;
        }
    }

    /** A non-JSON answer. */
    private static final class Page {
        final int status;
        final String type;
        final byte[] bytes;
        String location;

        Page(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Page html(int status, String title, String body) {
            String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1>" + body + "</body></html>";
            return new Page(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Page redirect(String location) {
            Page p = new Page(302, "text/plain", new byte[0]);
            p.location = location;
            return p;
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    private void handle(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            Object answer = route(x);
            if (answer instanceof Page) {
                Page p = (Page) answer;
                status = p.status;
                type = p.type;
                bytes = p.bytes;
                if (p.location != null) x.getResponseHeaders().set("Location", p.location);
            } else bytes = Shop.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            status = f.status;
            bytes = f.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
            status = 400;
            bytes = obj("Message", "The request is invalid.", "MessageDetail", String.valueOf(e.getMessage()))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            bytes = obj("Message", "An error has occurred.").toString().getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) x.getResponseBody().write(bytes);
        x.close();
    }

    private Object route(HttpExchange x) throws Exception {
        String path = x.getRequestURI().getPath();
        Req req = new Req(x);
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(x.getRequestMethod())) continue;
            req.match = m;
            synchronized (store) {
                return r.handler.handle(req);
            }
        }
        if (pathKnown) throw new Fail(405, "The requested resource does not support http method '" + x.getRequestMethod() + "'.");
        throw new Fail(404, "No HTTP resource was found that matches the request URI '" + x.getRequestURI() + "'.");
    }
}
