// Stand-in for the Pulse REST API server, which can't be had here.
// The in-memory store: catalogue, customers, orders and the rest, seeded from pulse-seed.json.
// Tests may read (and change) these objects directly; the server holds this object's lock while it serves a request.
package pulse.apistub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;

public final class Store {

    // ---------------------------------------------------------------- the records

    public static class Rules {
        public double freeDeliveryAbove, deliveryCharge, codCharge, codLimit, walletMaxPercent,
                labCollectionCharge, labFreeCollectionAbove, hardCopyCharge, referralCredit;
        public int creditValidDays;
        /** The gateway that takes online payments (the app's "Online / Card", sent as 3): 3 Cashfree or 4 Razorpay. */
        public int onlineGateway;
    }

    /** A pin code the pharmacy delivers to. */
    public static class PinCode {
        public String pin, city, state;
        public int days;
        public boolean cod;
    }

    public static class Product {
        public String code, name, mfg, composition, packingType, form, category, uses, description, sideEffects, howToUse;
        public int units, stock, type;   // type 1 medicine, 2 wellness
        public double mrp, price;
        public boolean rx;
    }

    public static class LabTest {
        public int code;
        public String name, type, group, specimen, instructions, altNames, reason;
        public boolean homeCollection;
        public List<String> subTests = new ArrayList<>();
    }

    public static class LabProvider {
        public int code, slotsPerDay;
        public String name;
        public boolean iso, nabl, cap, homeCollection;
        public List<String> pins = new ArrayList<>();
        public List<Integer> closedSlots = new ArrayList<>();
        public Map<String, double[]> prices = new HashMap<>();   // lab test code -> [MRP, sale price]
    }

    public static class Coupon {
        public String code, description, on;   // on: "products", "labs" or "all"
        public double percent, flat, max, minOrder;
        public boolean cashback;                // credited to the wallet on delivery instead of a discount
        public int expiresInDays;
        public transient LocalDate expiry;
    }

    /** A delivery address; its fields are named as the app's ResAddress, so Gson writes it as the app reads it. */
    public static class Address {
        public int DeliveryAddressId, CustId, IsCodAvailable, DeliveryId;
        public String DeliveryLocationType = "Home", CustName, AddressLine, AddressFirstLine, City, State, PinCode,
                PhoneNo, DoctorName, GstNumber, DeliveryAddressHtmlDisplay, EstimatedDeliveryInfo;
        public double Latitude, Longitude;
    }

    /** A patient of a customer, named as the app's ResPatient. */
    public static class Patient {
        public int PatientId, CustId, Age;
        public String PatientName, PatientNameDisplay, Gender, DateOfBirth, EmailId;
    }

    /** A wallet credit that is not tied to an order (referral, welcome bonus, ...). */
    public static class Credit {
        public String description;
        public double amount;
        public int daysAgo, validDays;
        public transient LocalDateTime at;
    }

    public static class Customer {
        public int id, lastAddressId;
        public String name, phone, email, referralCode, token, truecallerToken;
        public List<Address> addresses = new ArrayList<>();
        public List<Patient> patients = new ArrayList<>();
        public List<Credit> wallet = new ArrayList<>();
        public List<String> devices = new ArrayList<>();

        public Address address(int id) {
            for (Address a : addresses) if (a.DeliveryAddressId == id) return a;
            return null;
        }
    }

    public static class Tracking {
        public int hours;   // after shipping (seed)
        public String place, details;
        public transient LocalDateTime at;
    }

    public static class Shipment {
        public String awb, courier, phone;
        public List<Tracking> tracking = new ArrayList<>();
    }

    /** Order states (StatusId as the app gets it). */
    public static final int WAITING_PRESCRIPTION = -2, CANCELLED = -1, PRESCRIPTION_RECEIVED = 0, WAITING = 1,
            CONFIRMED = 2, PROCESSED = 3, SHIPPED = 4, DELIVERED = 5;

    public static class Order {
        public int orderNo, custId, status, paymentType, patientId;
        public boolean paid, labOrder, needPrescription, stockTaken;
        public double value, productsValue, labValue, mrpValue, deliveryCharge, codCharge, processingCharge,
                hardCopyCharge, discount, cashback, walletUsed;
        public String coupon = "", razorpayOrderId, paymentKey, paymentRef, comments, source;
        public Address address;
        public List<JsonObject> lines = new ArrayList<>();   // products and lab tests, as the app's ResProduct
        public JsonObject labProvider;                       // the cart's SelectedLabProvider (collection slot)
        public List<byte[]> prescriptions = new ArrayList<>();
        public Shipment shipment;
        public LocalDateTime placedAt;
        public final Map<Integer, LocalDateTime> reached = new TreeMap<>();   // status -> when
    }

    // ---------------------------------------------------------------- seed-only shapes

    static class SeedOrder {
        int orderNo, custId, daysAgo, status, paymentType, addressId, labProvider, patientId;
        boolean paid, prescription;
        Map<String, Integer> items = new LinkedHashMap<>();
        List<Integer> labTests = new ArrayList<>();
        String coupon;
        double walletUsed;
        Shipment shipment;
    }

    public static class Article { public String id, slug, title, body; }
    public static class Promo { public String image, target; }
    public static class Featured { public int type; public String code; }

    static class Seed {
        Rules rules;
        List<PinCode> pinCodes;
        List<String> categories;
        List<Product> products;
        List<LabTest> labTests;
        List<LabProvider> labProviders;
        List<Coupon> coupons;
        List<Customer> customers;
        List<SeedOrder> orders;
        List<Article> articles;
        List<Promo> promos;
        List<Featured> featured;
    }

    static final class Otp {
        final String code;
        final LocalDateTime expires;
        Otp(String code, LocalDateTime expires) { this.code = code; this.expires = expires; }
    }

    // ---------------------------------------------------------------- the data

    public final Rules rules;
    public final List<String> categories;
    public final List<Article> articles;
    public final List<Promo> promos;
    public final List<Featured> featured;
    public final Map<String, PinCode> pinCodes = new LinkedHashMap<>();
    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<Integer, LabTest> labTests = new LinkedHashMap<>();
    public final Map<Integer, LabProvider> labProviders = new LinkedHashMap<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    public final Map<Integer, Customer> customers = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();

    final Map<String, Integer> tokens = new HashMap<>();            // bearer token -> customer id
    final Map<String, String> truecallerTokens = new HashMap<>();   // Truecaller access token -> phone
    final Map<String, Otp> otps = new HashMap<>();                  // phone -> code waiting for use
    final Map<String, List<String>> outbox = new HashMap<>();       // phone -> SMS texts sent
    final Map<String, String> shortLinks = new HashMap<>();         // short code -> long link
    final Map<String, Integer> docsSessions = new HashMap<>();      // DocsApp SSO code -> customer id
    final Map<String, String> razorpayPayments = new HashMap<>();   // payment id -> Razorpay order id
    final List<SeedOrder> seedOrders;
    final SecureRandom random = new SecureRandom();
    private int lastAddressId, lastPatientId;

    Store(LocalDateTime now) {
        Seed seed;
        try (InputStream in = Store.class.getResourceAsStream("/pulse-seed.json")) {
            if (in == null) throw new IllegalStateException("pulse-seed.json is not on the classpath");
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        rules = seed.rules;
        categories = seed.categories;
        articles = seed.articles;
        promos = seed.promos;
        featured = seed.featured;
        seedOrders = seed.orders;
        for (PinCode p : seed.pinCodes) pinCodes.put(p.pin, p);
        for (Product p : seed.products) products.put(p.code, p);
        for (LabTest t : seed.labTests) labTests.put(t.code, t);
        for (LabProvider p : seed.labProviders) labProviders.put(p.code, p);
        for (Coupon c : seed.coupons) {
            c.expiry = now.toLocalDate().plusDays(c.expiresInDays);
            coupons.put(c.code, c);
        }
        for (Customer c : seed.customers) {
            customers.put(c.id, c);
            if (c.token != null) tokens.put(c.token, c.id);
            if (c.truecallerToken != null) truecallerTokens.put(c.truecallerToken, c.phone);
            for (Credit k : c.wallet) {
                k.at = now.minusDays(k.daysAgo);
                if (k.validDays == 0) k.validDays = rules.creditValidDays;
            }
            for (Address a : c.addresses) {
                a.CustId = c.id;
                lastAddressId = Math.max(lastAddressId, a.DeliveryAddressId);
            }
            for (Patient p : c.patients) {
                p.CustId = c.id;
                lastPatientId = Math.max(lastPatientId, p.PatientId);
            }
        }
    }

    // ---------------------------------------------------------------- look-ups and accessors

    public Order order(int orderNo) { return orders.get(orderNo); }

    public Customer customer(int id) { return customers.get(id); }

    public Customer customerByPhone(String phone) {
        for (Customer c : customers.values()) if (c.phone.equals(phone)) return c;
        return null;
    }

    public Customer customerByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : customers.get(id);
    }

    /** The latest bearer token issued to the customer with this phone number (without "bearer "), or null. */
    public String tokenOf(String phone) {
        Customer c = customerByPhone(phone);
        return c == null ? null : c.token;
    }

    public Product product(String code) { return code == null ? null : products.get(code); }

    public LabTest labTest(int code) { return labTests.get(code); }

    public LabProvider labProvider(int code) { return labProviders.get(code); }

    public Coupon coupon(String code) { return code == null ? null : coupons.get(code.trim().toUpperCase()); }

    public PinCode pinCode(String pin) { return pin == null ? null : pinCodes.get(pin.trim()); }

    /** The SMS texts sent to a phone number, oldest first. */
    public List<String> sms(String phone) { return outbox.computeIfAbsent(phone, p -> new ArrayList<>()); }

    public List<Order> ordersOf(int custId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.custId == custId) list.add(o);
        return list;
    }

    int nextOrderNo() {
        int max = 1000;
        for (int no : orders.keySet()) max = Math.max(max, no);
        return max + 1;
    }

    int nextCustomerId() {
        int max = 0;
        for (int id : customers.keySet()) max = Math.max(max, id);
        return max + 1;
    }

    int nextAddressId() { return ++lastAddressId; }

    int nextPatientId() { return ++lastPatientId; }

    /** A random string of letters and digits. */
    String randomCode(int length, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    static final String ALNUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    static final String UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
}
