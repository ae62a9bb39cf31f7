// Stand-in for the Pulse REST API server, which can't be had here.
// The domain rules: sign-in, catalogue, cart pricing, orders, payments, addresses, prescriptions and wallet.
// Requests and answers are the app's models as Gson writes them (JsonObject with the model's field names).
package pulse.apistub;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static pulse.apistub.Store.*;

/**
 * Answers the app's requests from the in-memory Store, reading and writing the app's models as
 * Gson JsonObjects. The public services it stands in for are never contacted but imitated in
 * process, so what they would check or return is only partly reproduced: Paytm, Razorpay,
 * Truecaller, Firebase Dynamic Links and the SMS Retriever hash.
 */
final class Shop {

    /** An answer other than 200: the HTTP status and its JSON body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        Fail(int status, String message) { this(status, obj("Message", message)); }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * SMS_APP_HASH is a fixed value. Android's SMS Retriever hands a message to an app only when
     * the message ends with the 11-character hash of that app's package name and signing
     * certificate. So these OTP texts are not read automatically by an app whose own hash differs.
     */
    static final String SMS_APP_HASH = "abcdefghijk", RAZORPAY_KEY = "rzp_test_PulseStandIn";
    private static final byte[] PAYTM_SECRET = "pulse-stand-in-paytm-merchant-key".getBytes(StandardCharsets.UTF_8);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final Store store;
    private final String baseUrl, payUrl;
    private final Rules rules;

    /** payUrl: where payment pages are served; another host name than baseUrl, as the app's web view closes on baseUrl. */
    Shop(Store store, String baseUrl, String payUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.payUrl = payUrl;
        this.rules = store.rules;
        for (SeedOrder s : store.seedOrders) seedOrder(s);
    }

    static LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    // ================================================================ account

    JsonObject generateOtp(JsonObject user) {
        String phone = phone(str(user, "UserName") != null ? str(user, "UserName") : str(user, "PhoneNumber"));
        if (phone == null) return obj("Status", false, "Message", "Enter a valid 10 digit mobile number");
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.otps.put(phone, new Otp(code, now().plusMinutes(5)));
        store.sms(phone).add("<#> Your Pulse Pharmacy OTP is " + code + ". " + SMS_APP_HASH);
        return obj("Status", true, "Message", "OTP sent to " + phone);
    }

    JsonObject loginUsingOtp(String phoneNo, String otp, String referralCode) {
        String phone = phone(phoneNo);
        Otp sent = phone == null ? null : store.otps.get(phone);
        if (sent == null || otp == null || !sent.code.equals(otp.trim()) || now().isAfter(sent.expires))
            throw new Fail(400, obj("error", "invalid_grant", "error_description", "The OTP is incorrect or has expired."));
        store.otps.remove(phone);
        return token(signIn(phone, referralCode));
    }

    /** The stand-in cannot verify a Truecaller payload, so it signs no profile in. */
    JsonObject loginUsingTruecaller() {
        throw new Fail(400, obj("error", "invalid_grant", "error_description", "The Truecaller profile is not verified."));
    }

    /**
     * Truecaller's service resolves an access token to the user's verified profile. Here only
     * tokens already put in store.truecallerTokens are known, and any other token gives 400
     * without any outside check.
     */
    JsonObject loginUsingTruecallerToken(String accessToken) {
        String phone = accessToken == null ? null : store.truecallerTokens.get(accessToken);
        if (phone == null)
            throw new Fail(400, obj("error", "invalid_grant", "error_description", "The Truecaller access token is not valid."));
        return token(signIn(phone, null));
    }

    /** The customer with this phone number, created on first sign-in (crediting them when they came with a friend's code). */
    private Customer signIn(String phone, String referralCode) {
        Customer c = store.customerByPhone(phone);
        if (c != null) return c;
        c = new Customer();
        c.id = store.nextCustomerId();
        c.phone = phone;
        c.name = "";
        do c.referralCode = "PUL" + store.randomCode(5, UPPER); while (customerByReferral(c.referralCode) != null);
        Customer referrer = customerByReferral(referralCode);
        if (referrer != null) {
            Credit k = new Credit();
            k.description = "Referral bonus: joined with the code " + referrer.referralCode;
            k.amount = rules.referralCredit;
            k.at = now();
            k.validDays = rules.creditValidDays;
            c.wallet.add(k);
        }
        store.customers.put(c.id, c);
        return c;
    }

    private Customer customerByReferral(String code) {
        if (code == null || code.isBlank()) return null;
        for (Customer c : store.customers.values()) if (c.referralCode.equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    private JsonObject token(Customer c) {
        c.token = store.randomCode(32, ALNUM);
        store.tokens.put(c.token, c.id);
        return obj("access_token", c.token, "userName", c.phone, "IsPhoneVerified", "true");
    }

    JsonObject me(Customer c) {
        Address last = c.address(c.lastAddressId);
        return obj("CustID", c.id, "UserName", c.phone, "PhoneNumber", c.phone, "FullName", c.name, "EmailID", c.email,
                "PinCode", last == null ? null : last.PinCode, "RoleID", "Customer",
                "LastDeliveryAddressId", c.lastAddressId, "ReferralCode", c.referralCode);
    }

    JsonObject registerDevice(Customer c, String deviceId, String deviceVer, String brand) {
        if (deviceId == null || deviceId.isBlank()) return obj("Status", false, "Message", "The device id is missing");
        c.devices.removeIf(d -> d.startsWith(deviceId + "|"));
        c.devices.add(deviceId + "|" + deviceVer + "|" + brand);
        return obj("Status", true, "Message", "Device registered");
    }

    /** A 10 digit Indian mobile number out of what the app sends, or null. */
    static String phone(String raw) {
        if (raw == null) return null;
        String d = raw.replaceAll("\\D", "");
        if (d.length() == 12 && d.startsWith("91")) d = d.substring(2);
        if (d.length() == 11 && d.startsWith("0")) d = d.substring(1);
        return d.matches("[6-9]\\d{9}") ? d : null;
    }

    // ================================================================ home

    JsonArray featuredItems() {
        JsonArray list = new JsonArray();
        int rank = 0;
        for (Featured f : store.featured) {
            JsonObject item;
            if (f.type == 1) {
                Product p = store.product(f.code);
                item = obj("ItemName", p.name, "ShortDescription", p.description, "ProfilePictureUrl", picture(p),
                        "MRP", p.mrp, "SalePrice", p.price, "SalePriceMax", p.price, "DiscountPercent", discount(p),
                        "ItemLinkUrl", "/product/" + slug(p.name) + "-pc-" + p.code);
            } else {
                LabTest t = store.labTest(Integer.parseInt(f.code));
                double[] low = lowestPrice(t);
                item = obj("ItemName", t.name, "ShortDescription", "Includes " + t.subTests.size() + " tests. " + t.instructions,
                        "ProfilePictureUrl", baseUrl + "/images/labs/" + t.code + ".png", "MRP", low[0], "SalePrice", low[1],
                        "SalePriceMax", low[1], "DiscountPercent", r2((low[0] - low[1]) * 100 / low[0]), "ItemLinkUrl", "/labs/" + t.code);
            }
            item.addProperty("DisplayRank", ++rank);
            item.addProperty("ItemCode", Integer.parseInt(f.code));
            item.addProperty("ItemType", f.type);
            list.add(item);
        }
        return list;
    }

    JsonArray articles() {
        JsonArray list = new JsonArray();
        for (Article a : store.articles)
            list.add(obj("id", a.id, "link", baseUrl + "/blog/" + a.slug, "title", obj("rendered", a.title),
                    "featured_image_url", baseUrl + "/images/articles/" + a.id + ".png"));
        return list;
    }

    JsonArray promos() {
        JsonArray list = new JsonArray();
        for (Promo p : store.promos) list.add(obj("ImageUrl", baseUrl + p.image, "TargetUrl", p.target));
        return list;
    }

    JsonObject docsAppToken(Customer c) {
        String code = store.randomCode(20, ALNUM);
        store.docsSessions.put(code, c.id);
        return obj("sso", baseUrl + "/docsapp/sso?c=" + code);
    }

    /** Firebase Dynamic Links' shortLinks: keeps the long link under a new short code. */
    JsonObject shortLink(JsonObject body) {
        String link = str(sub(body, "dynamicLinkInfo"), "link");
        if (link == null || !link.matches("https?://.+"))
            throw new Fail(400, obj("error", obj("code", 400, "message", "Bad Request: the link is missing or invalid", "status", "INVALID_ARGUMENT")));
        String code;
        do code = store.randomCode(6, ALNUM); while (store.shortLinks.containsKey(code));
        store.shortLinks.put(code, link);
        return obj("shortLink", baseUrl + "/l/" + code);
    }

    // ================================================================ catalogue

    JsonArray searchProducts(String text) {
        JsonArray list = new JsonArray();
        String t = text == null ? "" : text.trim().toLowerCase();
        if (t.isEmpty()) return list;
        List<Product> found = new ArrayList<>();
        for (Product p : store.products.values()) if (p.name.toLowerCase().contains(t)) found.add(p);
        found.sort(Comparator.comparing((Product p) -> !p.name.toLowerCase().startsWith(t)).thenComparing(p -> p.name));
        for (Product p : found) list.add(brief(p));
        return list;
    }

    JsonArray productsByCategory(String name) {
        String slug = slug(name == null ? "" : name);
        if (!store.categories.contains(slug)) throw new Fail(404, "No category named '" + name + "'");
        JsonArray list = new JsonArray();
        for (Product p : store.products.values()) if (slug.equals(p.category)) list.add(brief(p));
        return list;
    }

    JsonObject productDrugDetails(String code) {
        Product p = store.product(code);
        if (p == null) throw new Fail(404, "No product with code " + code);
        JsonArray alternates = new JsonArray();
        double unit = p.mrp / p.units;
        for (Product q : store.products.values()) {
            if (q == p || p.composition.isEmpty() || !q.composition.equalsIgnoreCase(p.composition)) continue;
            double percent = r2((unit - q.mrp / q.units) * 100 / unit);
            JsonObject alt = product(q, 0);
            alt.addProperty("CompareMRPPercent", percent);
            alt.addProperty("CompareMRP", String.format(Locale.US, "%.0f%% %s", Math.abs(percent), percent >= 0 ? "cheaper" : "costlier"));
            alternates.add(alt);
        }
        boolean extra = p.sideEffects != null || p.howToUse != null;
        return obj("product", product(p, 0), "ShortDescription", p.description, "ProductDescription", p.description,
                "PrimaryUses", p.uses, "Uses", p.uses, "Composition", p.composition, "SideEffects", nz(p.sideEffects),
                "HowToUse", nz(p.howToUse), "HowItWorks", "", "ExpertAdvice", "", "Faqs", "", "HasExtraInfo", extra,
                "AlternateProductsCol", alternates);
    }

    JsonArray searchLabTests(String text) {
        JsonArray list = new JsonArray();
        String t = text == null ? "" : text.trim().toLowerCase();
        if (t.isEmpty()) return list;
        for (LabTest l : store.labTests.values())
            if (l.name.toLowerCase().contains(t) || nz(l.altNames).toLowerCase().contains(t)) list.add(labTest(l));
        return list;
    }

    JsonObject labTestDetail(String code) {
        LabTest t = code != null && code.matches("\\d{1,9}") ? store.labTest(Integer.parseInt(code)) : null;
        if (t == null) throw new Fail(404, "No lab test with code " + code);
        JsonObject view = labTest(t);
        JsonArray related = new JsonArray();
        for (LabTest o : store.labTests.values())
            if (o != t && o.group.equals(t.group)) related.add(obj("LabTestCode", o.code, "LabTestName", o.name));
        view.add("RelevantLabTests", related);
        return view;
    }

    JsonArray patients(Customer c) {
        JsonArray list = new JsonArray();
        for (Patient p : c.patients) {
            p.Age = p.DateOfBirth == null ? 0
                    : Period.between(LocalDate.parse(p.DateOfBirth.substring(0, 10)), LocalDate.now()).getYears();
            p.PatientNameDisplay = p.PatientName + " (" + p.Age + " yrs)";
            list.add(GSON.toJsonTree(p));
        }
        return list;
    }

    /** Adds a patient (PatientId 0) or updates one of the customer's; DateOfBirth as "yyyy-MM-dd'T'HH:mm:ss" or "dd/MM/yyyy". */
    JsonObject savePatient(Customer c, JsonObject body) {
        Patient in = GSON.fromJson(body, Patient.class);
        LocalDate born = null;
        String dob = nz(in.DateOfBirth).trim();
        try {
            born = dob.matches("\\d{2}/\\d{2}/\\d{4}") ? LocalDate.parse(dob, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    : LocalDate.parse(dob.substring(0, Math.min(10, dob.length())));
        } catch (RuntimeException ignored) {
        }
        String bad = nz(in.PatientName).trim().isEmpty() ? "name" : !"M".equals(in.Gender) && !"F".equals(in.Gender) ? "gender"
                : born == null || born.isAfter(LocalDate.now()) ? "date of birth" : !nz(in.EmailId).contains("@") ? "e-mail" : null;
        if (bad != null) throw new Fail(400, "Enter a valid " + bad);
        in.DateOfBirth = iso(born.atStartOfDay());
        in.CustId = c.id;
        if (in.PatientId > 0) {
            Patient old = c.patients.stream().filter(x -> x.PatientId == in.PatientId).findFirst()
                    .orElseThrow(() -> new Fail(404, "Patient " + in.PatientId + " was not found"));
            c.patients.set(c.patients.indexOf(old), in);
        } else {
            in.PatientId = store.nextPatientId();
            c.patients.add(in);
        }
        JsonArray all = patients(c);
        return all.get(c.patients.indexOf(in)).getAsJsonObject();
    }

    // ================================================================ cart

    /** What pricing a cart found besides what it wrote into the cart. */
    private static final class Priced {
        final List<String> problems = new ArrayList<>();
        Address address;
        double discount, mrp;
        int codCharge;
    }

    JsonObject evaluateCart(JsonObject cart, boolean isCheckout, boolean withPrices) {
        Priced p = price(cart, store.customer(integer(cart, "CustId")), withPrices);
        if (isCheckout) cart.addProperty("errorMessage", p.problems.isEmpty() ? "" : p.problems.get(0));
        return cart;
    }

    JsonObject labServiceability(JsonObject cart) {
        price(cart, store.customer(integer(cart, "CustId")), true);
        return cart;
    }

    /**
     * Prices the cart in place from the catalogue and the customer's data (the app's ResCart), and lists what
     * would stop it from becoming an order.
     */
    private Priced price(JsonObject cart, Customer c, boolean withPrices) {
        Priced out = new Priced();
        cart.addProperty("CustId", c == null ? 0 : c.id);
        JsonArray addresses = new JsonArray();
        if (c != null) for (Address a : c.addresses) addresses.add(address(a));
        cart.add("AvailableAddresses", addresses);
        if (!withPrices) return out;

        // the delivery address: the chosen one, else the customer's last one
        int addressId = integer(cart, "SelectedDeliveryAddressId");
        Address addr = c == null ? null : c.address(addressId);
        if (addr == null && c != null && addressId <= 0)
            addr = c.address(c.lastAddressId) != null ? c.address(c.lastAddressId) : c.addresses.isEmpty() ? null : c.addresses.get(0);
        out.address = addr;
        cart.addProperty("SelectedDeliveryAddressId", addr == null ? 0 : addr.DeliveryAddressId);
        cart.add("SelectedDeliveryAddress", addr == null ? JsonNull.INSTANCE : address(addr));
        PinCode pin = addr == null ? null : store.pinCode(addr.PinCode);

        // products
        double sale = 0, mrp = 0;
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(cart, "Products")) {
            JsonObject in = e.getAsJsonObject();
            int qty = integer(in, "Quantity");
            Product p = store.product(str(in, "ProductCode"));
            JsonObject line = p == null ? in : product(p, qty);
            String reject = p == null ? "This product is not sold any more" : p.stock <= 0 ? "Out of stock"
                    : qty < 1 ? "Choose a quantity" : qty > p.stock ? "Only " + p.stock + " left in stock" : null;
            if (p == null) line.addProperty("IsAvailable", 0);
            line.addProperty("RejectReason", reject);
            if (reject == null) {
                sale += p.price * qty;
                mrp += p.mrp * qty;
            } else out.problems.add(nz(str(line, "ProductName")) + ": " + reject);
            products.add(line);
        }
        cart.add("Products", products);

        // lab tests, priced by the chosen lab (else the cheapest lab that offers them all)
        double labSale = 0, labMrp = 0;
        JsonArray tests = arr(cart, "LabTests");
        if (tests.size() > 0) {
            JsonObject chosen = sub(cart, "SelectedLabProvider");
            LabProvider lab = store.labProvider(integer(chosen, "LabProviderCode"));
            if (lab == null) lab = store.labProvider(integer(tests.get(0).getAsJsonObject(), "SelectedLabProviderCode"));
            if (lab == null) lab = cheapestLab(tests);
            JsonArray lines = new JsonArray();
            for (JsonElement e : tests) {
                JsonObject in = e.getAsJsonObject();
                LabTest t = store.labTest(integer(in, "LabTestCode"));
                JsonObject line = t == null ? in : labTest(t);
                double[] price = t == null || lab == null ? null : lab.prices.get(String.valueOf(t.code));
                line.addProperty("Quantity", 1);
                if (price == null) {
                    line.addProperty("StatusCode", 404);
                    out.problems.add(nz(str(line, "LabTestName")) + " is not offered by " + (lab == null ? "any lab" : lab.name));
                } else {
                    line.addProperty("SelectedLabProviderCode", lab.code);
                    line.add("SelectedLabProvider", provider(lab, t));
                    labMrp += price[0];
                    labSale += price[1];
                }
                lines.add(line);
            }
            cart.add("LabTests", lines);
            boolean serviceable = lab != null && addr != null && lab.pins.contains(addr.PinCode);
            cart.addProperty("IsLabTestServiceable", serviceable);
            if (lab != null) {
                JsonObject selected = chosen == null ? new JsonObject() : chosen;
                for (Map.Entry<String, JsonElement> f : provider(lab, null).entrySet()) selected.add(f.getKey(), f.getValue());
                selected.addProperty("MRP", labMrp);
                selected.addProperty("SalePrice", labSale);
                cart.add("SelectedLabProvider", selected);
                int block = integer(chosen, "LabCollectionInstantTimeBlockTemp");
                if (!serviceable) out.problems.add("Lab sample collection is not available at selected address");
                if (block < 1 || block > lab.slotsPerDay || lab.closedSlots.contains(block))
                    out.problems.add("Choose a time slot for the sample collection");
            }
            int patient = integer(cart, "SelectedPatientId");
            if (patient > 0 && (c == null || c.patients.stream().noneMatch(x -> x.PatientId == patient)))
                out.problems.add("Choose one of your patients");
        }

        // charges
        boolean hasProducts = sale > 0;
        double delivery = hasProducts && sale < rules.freeDeliveryAbove ? rules.deliveryCharge : 0;
        int hardCopy = tests.size() > 0 && bool(cart, "NeedLabReportHardCopy") ? (int) rules.hardCopyCharge : 0;
        int processing = labSale > 0 && labSale < rules.labFreeCollectionAbove ? (int) rules.labCollectionCharge : 0;
        cart.addProperty("DeliveryCharge", delivery);
        cart.addProperty("CanShowDeliveryCharge", hasProducts);
        cart.addProperty("DeliveryChargeMessage", !hasProducts ? null : delivery > 0
                ? "Add items worth " + rs(rules.freeDeliveryAbove - sale) + " more for free delivery"
                : "Free delivery on orders above " + rs(rules.freeDeliveryAbove));
        cart.addProperty("LabReportHardCopyCharges", hardCopy);
        cart.addProperty("ProcessingCharge", processing);

        // coupon: kept only when valid for this cart
        String code = nz(str(cart, "CouponCode")).trim().toUpperCase();
        double discount = 0, cashback = 0;
        if (!code.isEmpty()) {
            Coupon k = store.coupon(code);
            double base = k == null ? 0 : k.on.equals("products") ? sale : k.on.equals("labs") ? labSale : sale + labSale;
            String why = k == null ? "there is no such coupon" : LocalDate.now().isAfter(k.expiry) ? "the coupon has expired"
                    : base <= 0 ? "it does not apply to this cart"
                    : base < k.minOrder ? "it needs an order value of " + rs(k.minOrder) : null;
            if (why != null) {
                out.problems.add("Coupon " + code + " is not valid: " + why);
                code = "";
            } else {
                double v = k.flat > 0 ? k.flat : base * k.percent / 100;
                v = r2(Math.min(k.max > 0 ? Math.min(v, k.max) : v, base));
                if (k.cashback) cashback = v;
                else discount = v;
            }
        }
        cart.addProperty("CouponCode", code);
        cart.addProperty("CashBackValue", cashback);
        JsonObject coupons = new JsonObject();
        for (Coupon k : store.coupons.values())
            if (!LocalDate.now().isAfter(k.expiry)) coupons.addProperty(k.code, k.description);
        cart.add("AvailableCoupons", coupons);

        // cash on delivery
        double subtotal = sale + labSale + delivery + hardCopy + processing - discount;
        boolean cod = pin != null && pin.cod && subtotal <= rules.codLimit;
        int paymentType = integer(cart, "PaymentType");
        if (paymentType == 3) cart.addProperty("PaymentType", paymentType = rules.onlineGateway);
        // an unchosen mode (0) is priced as cash where cash is offered, as the app then shows it
        int codCharge = (paymentType == 1 || paymentType == 0) && cod ? (int) rules.codCharge : 0;
        cart.addProperty("IsCodAvailable", cod ? 1 : 0);
        cart.addProperty("CashOnDeliveryCharge", codCharge);
        if (paymentType == 1 && !cod) out.problems.add("Cash on delivery is not available for this order");
        subtotal += codCharge;

        // wallet: up to walletMaxPercent of the items' value
        double balance = c == null ? 0 : wallet(c).balance;
        double usable = r2(Math.max(0, Math.min(balance, Math.min((sale + labSale) * rules.walletMaxPercent / 100, subtotal))));
        boolean useWallet = bool(cart, "UseWalletCredit") && usable > 0;
        cart.addProperty("RemainingCreditToUse", usable);
        cart.addProperty("CreditMessage", usable > 0 ? "Use " + rs(usable) + " from your Pulse wallet (balance " + rs(balance) + ")" : null);
        cart.addProperty("UseWalletCredit", useWallet);
        cart.addProperty("TotalCreditUsed", useWallet ? usable : 0);

        cart.addProperty("ProductsValueSalePrice", r2(sale));
        cart.addProperty("LabTestValueSalePrice", r2(labSale));
        cart.addProperty("OrderValue", r2(subtotal - (useWallet ? usable : 0)));
        cart.addProperty("TotalSavingValue", r2(mrp - sale + labMrp - labSale + discount));

        if (products.size() + tests.size() == 0) out.problems.add(0, "Your cart is empty");
        else if (addr == null) out.problems.add(0, "Choose a delivery address");
        else if (products.size() > 0 && pin == null) out.problems.add(0, addr.EstimatedDeliveryInfo);
        out.address = addr;
        out.discount = discount;
        out.mrp = r2(mrp + labMrp);
        out.codCharge = codCharge;
        return out;
    }

    /** The lab that offers all the tests for the least. */
    private LabProvider cheapestLab(JsonArray tests) {
        return store.labProviders.values().stream().min(Comparator.comparingDouble(lab -> {
            double total = 0;
            for (JsonElement e : tests) {
                double[] p = lab.prices.get(String.valueOf(integer(e.getAsJsonObject(), "LabTestCode")));
                total += p == null ? 1e9 : p[1];
            }
            return total;
        })).orElse(null);
    }

    // ================================================================ orders

    JsonObject placeOrder(Customer c, JsonObject cart) {
        cart.addProperty("CustId", c.id);
        Priced priced = price(cart, c, true);
        if (!priced.problems.isEmpty())
            return obj("ResponseCode", "ERR001", "ResponseMessage", priced.problems.get(0), "Order", null);
        Order o = createOrder(c, cart, priced, true);
        return obj("ResponseCode", "RES000", "ResponseMessage", "Order #" + o.orderNo + " placed", "Order", order(o));
    }

    /** Turns a priced cart into an order. */
    private Order createOrder(Customer c, JsonObject cart, Priced priced, boolean takeStock) {
        Order o = new Order();
        o.orderNo = store.nextOrderNo();
        o.custId = c.id;
        o.placedAt = now();
        o.paymentType = integer(cart, "PaymentType");
        o.patientId = integer(cart, "SelectedPatientId");
        o.address = copy(priced.address);
        for (JsonElement e : arr(cart, "Products")) {
            JsonObject line = e.getAsJsonObject();
            Product p = store.product(str(line, "ProductCode"));
            o.needPrescription |= p.rx;
            if (takeStock) p.stock -= integer(line, "Quantity");
            o.lines.add(line);
        }
        o.stockTaken = takeStock;
        JsonArray tests = arr(cart, "LabTests");
        for (JsonElement e : tests) o.lines.add(labLine(e.getAsJsonObject()));
        o.labOrder = tests.size() > 0 && arr(cart, "Products").size() == 0;
        o.labProvider = tests.size() > 0 ? sub(cart, "SelectedLabProvider") : null;
        o.productsValue = num(cart, "ProductsValueSalePrice");
        o.labValue = num(cart, "LabTestValueSalePrice");
        o.mrpValue = priced.mrp;
        o.deliveryCharge = num(cart, "DeliveryCharge");
        o.codCharge = priced.codCharge;
        o.processingCharge = num(cart, "ProcessingCharge") + num(cart, "LabReportHardCopyCharges");
        o.discount = priced.discount;
        o.coupon = str(cart, "CouponCode");
        o.cashback = num(cart, "CashBackValue");
        o.walletUsed = num(cart, "TotalCreditUsed");
        o.value = num(cart, "OrderValue");
        o.comments = str(cart, "Comments");
        o.source = str(cart, "SourceDetails");
        o.razorpayOrderId = "order_" + store.randomCode(14, ALNUM);
        o.paymentKey = store.randomCode(16, ALNUM);
        setStatus(o, o.needPrescription ? WAITING_PRESCRIPTION : WAITING, o.placedAt);
        if (o.value <= 0) pay(o, "wallet");
        if (priced.address != null) c.lastAddressId = priced.address.DeliveryAddressId;
        store.orders.put(o.orderNo, o);
        return o;
    }

    /** A seed order goes through the same pricing as the app's carts, then is moved to its seeded state. */
    private void seedOrder(SeedOrder s) {
        Customer c = store.customer(s.custId);
        JsonArray products = new JsonArray(), tests = new JsonArray();
        s.items.forEach((code, qty) -> products.add(obj("ProductCode", code, "Quantity", qty)));
        for (int code : s.labTests) tests.add(obj("LabTestCode", code));
        JsonObject cart = obj("CustId", c.id, "Products", products, "LabTests", tests, "PaymentType", s.paymentType,
                "SelectedDeliveryAddressId", s.addressId, "CouponCode", s.coupon, "SelectedPatientId", s.patientId,
                "SelectedLabProvider", obj("LabProviderCode", s.labProvider, "LabCollectionInstantTimeBlockTemp", 2));
        Priced priced = price(cart, c, true);
        if (!priced.problems.isEmpty()) throw new IllegalStateException("seed order " + s.orderNo + ": " + priced.problems);
        Order o = createOrder(c, cart, priced, false);
        store.orders.remove(o.orderNo);
        o.orderNo = s.orderNo;
        o.placedAt = now().minusDays(s.daysAgo);
        o.reached.clear();
        o.walletUsed = s.walletUsed;
        o.value = r2(o.value - s.walletUsed);
        if (s.prescription) o.prescriptions.add(PulseApiServer.PNG);
        setStatus(o, s.status == PRESCRIPTION_RECEIVED ? s.status : o.needPrescription && !s.prescription ? WAITING_PRESCRIPTION : WAITING, o.placedAt);
        int[] hoursAfter = {0, 0, 0, 1, 20, 26, 72};   // by status, from WAITING on
        for (int st = CONFIRMED; st <= s.status; st++) setStatus(o, st, o.placedAt.plusHours(hoursAfter[st + 1]));
        o.paid = s.paid;
        if (s.shipment != null) {
            o.shipment = s.shipment;
            for (Tracking t : o.shipment.tracking) t.at = o.reached.get(SHIPPED).plusHours(t.hours);
        }
        store.orders.put(o.orderNo, o);
    }

    private void setStatus(Order o, int status, LocalDateTime at) {
        o.status = status;
        o.reached.put(status, at);
    }

    private void pay(Order o, String reference) {
        o.paid = true;
        o.paymentRef = reference;
        if (o.status == WAITING) setStatus(o, CONFIRMED, now());
    }

    /** Moves an order on as the pharmacy would (for tests): shipping creates a shipment, delivering completes it. */
    void setOrderStatus(int orderNo, int status) {
        Order o = store.order(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        setStatus(o, status, now());
        if (status >= SHIPPED && o.shipment == null) {
            o.shipment = new Shipment();
            o.shipment.awb = "PLS" + store.randomCode(7, "0123456789");
            o.shipment.courier = "BlueLine Couriers";
            o.shipment.phone = "1800-200-1001";
            o.shipment.tracking.add(tracking("Bengaluru Hub", "Picked up from Pulse Pharmacy"));
        }
        if (status == DELIVERED) {
            o.shipment.tracking.add(tracking(o.address == null ? "" : o.address.City, "Delivered"));
            if (o.paymentType == 1) o.paid = true;
        }
    }

    private Tracking tracking(String place, String details) {
        Tracking t = new Tracking();
        t.place = place;
        t.details = details;
        t.at = now();
        return t;
    }

    Order own(Customer c, int orderNo) {
        Order o = store.order(orderNo);
        if (o == null || o.custId != c.id) throw new Fail(404, "Order #" + orderNo + " was not found");
        return o;
    }

    JsonArray orderHistory(Customer c) {
        List<Order> list = store.ordersOf(c.id);
        list.sort(Comparator.comparing((Order o) -> o.placedAt).thenComparing(o -> o.orderNo).reversed());
        JsonArray out = new JsonArray();
        for (Order o : list) out.add(order(o));
        return out;
    }

    JsonArray orderDetail(Customer c, int orderNo) {
        JsonArray out = new JsonArray();
        out.add(order(own(c, orderNo)));
        return out;
    }

    JsonArray orderProducts(Customer c, int orderNo) {
        JsonArray out = new JsonArray();
        for (JsonObject line : own(c, orderNo).lines) out.add(line);
        return out;
    }

    boolean updatePaymentType(Customer c, JsonObject body) {
        Order o = own(c, integer(body, "OrderNo"));
        int type = integer(body, "PaymentType");
        if (o.paid || (o.status != WAITING && o.status != WAITING_PRESCRIPTION) || type < 0 || type > 4) return false;
        if (type == 1 && !codAvailable(o)) return false;
        o.value = r2(o.value - o.codCharge);
        o.codCharge = type == 1 ? (int) rules.codCharge : 0;
        o.value = r2(o.value + o.codCharge);
        o.paymentType = type == 3 ? rules.onlineGateway : type;
        return true;
    }

    boolean confirmCod(Customer c, JsonObject body) {
        Order o = own(c, integer(body, "OrderNo"));
        if (o.paymentType != 1 || o.status != WAITING) return false;
        setStatus(o, CONFIRMED, now());
        return true;
    }

    boolean cancelOrder(Customer c, int orderNo) {
        Order o = own(c, orderNo);
        if (!cancellable(o)) return false;
        setStatus(o, CANCELLED, now());
        if (o.stockTaken)
            for (JsonObject line : o.lines) {
                Product p = bool(line, "isLabTest") ? null : store.product(str(line, "ProductCode"));
                if (p != null) p.stock += integer(line, "Quantity");
            }
        return true;
    }

    JsonArray refillOrder(Customer c, int orderNo) {
        JsonArray out = new JsonArray();
        for (JsonObject line : own(c, orderNo).lines) {
            Product p = bool(line, "isLabTest") ? null : store.product(str(line, "ProductCode"));
            if (p != null) out.add(product(p, integer(line, "Quantity")));
        }
        return out;
    }

    JsonArray prescriptions(Customer c, int orderNo) {
        JsonArray out = new JsonArray();
        for (byte[] image : own(c, orderNo).prescriptions) out.add(Base64.getEncoder().encodeToString(image));
        return out;
    }

    private static boolean cancellable(Order o) { return o.status >= WAITING_PRESCRIPTION && o.status <= PROCESSED && o.status != CANCELLED; }

    private boolean codAvailable(Order o) {
        PinCode pin = o.address == null ? null : store.pinCode(o.address.PinCode);
        return pin != null && pin.cod && o.value - o.codCharge <= rules.codLimit;
    }

    private static boolean waitingForLink(Order o) { return !o.paid && o.status == WAITING && (o.paymentType == 0 || o.paymentType == 3); }

    // ================================================================ payments

    JsonObject paytmParameters(Customer c, JsonObject body) {
        Order o = own(c, integer(body, "OrderNo"));
        if (o.paid || o.status != WAITING) throw new Fail(400, "Order #" + o.orderNo + " cannot be paid now");
        Map<String, String> p = new TreeMap<>();
        p.put("MID", "PulseS61285829154337");
        p.put("ORDER_ID", String.valueOf(o.orderNo));
        p.put("CUST_ID", "CUST" + c.id);
        p.put("MOBILE_NO", c.phone);
        p.put("EMAIL", email(c));
        p.put("CHANNEL_ID", "WAP");
        p.put("TXN_AMOUNT", String.format(Locale.US, "%.2f", o.value));
        p.put("WEBSITE", "APPSTAGING");
        p.put("INDUSTRY_TYPE_ID", "Retail");
        p.put("CALLBACK_URL", baseUrl + "/order/" + o.orderNo);
        p.put("CHECKSUMHASH", paytmChecksum(p));
        return GSON.toJsonTree(p).getAsJsonObject();
    }

    /** HMAC-SHA256 (Base64) over the parameters sorted by name, "name=value" joined by '|', CHECKSUMHASH and nulls left out. */
    static String paytmChecksum(Map<String, String> params) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet())
            if (!e.getKey().equals("CHECKSUMHASH") && e.getValue() != null)
                b.append(b.length() == 0 ? "" : "|").append(e.getKey()).append('=').append(e.getValue());
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PAYTM_SECRET, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(b.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean decodePaytm(Customer c, JsonObject body) {
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        String orderId = params.get("ORDERID");
        Order o = orderId != null && orderId.matches("\\d{1,9}") ? store.order(Integer.parseInt(orderId)) : null;
        if (o == null || o.custId != c.id || !paytmChecksum(params).equals(params.get("CHECKSUMHASH"))) return false;
        if (!"TXN_SUCCESS".equals(params.get("STATUS")) || o.status == CANCELLED) return false;
        try {
            if (Math.abs(Double.parseDouble(params.get("TXNAMOUNT")) - o.value) > 0.005) return false;
        } catch (RuntimeException e) {
            return false;
        }
        if (!o.paid) {
            o.paymentType = 2;
            pay(o, "paytm:" + params.get("TXNID"));
        }
        return true;
    }

    /** Simulates Razorpay capturing a payment for one of the stand-in's Razorpay orders; returns the payment id. */
    String razorpayCapture(String razorpayOrderId) {
        Order o = byRazorpayOrder(razorpayOrderId);
        if (o == null || o.paid || o.status == CANCELLED) return null;
        String paymentId = "pay_" + store.randomCode(14, ALNUM);
        store.razorpayPayments.put(paymentId, razorpayOrderId);
        return paymentId;
    }

    boolean verifyRazorpay(Customer c, String paymentId) {
        Order o = byRazorpayOrder(paymentId == null ? null : store.razorpayPayments.get(paymentId));
        if (o == null || o.custId != c.id || o.status == CANCELLED) return false;
        if (!o.paid) {
            o.paymentType = 4;
            pay(o, paymentId);
        }
        return true;
    }

    private Order byRazorpayOrder(String id) {
        for (Order o : store.orders.values()) if (o.razorpayOrderId.equals(id)) return o;
        return null;
    }

    boolean monitorPayment(Customer c, JsonObject body) {
        Order o = own(c, integer(body, "OrderNo"));
        return o.paid != bool(body, "HasPaidOld") || waitingForLink(o) != bool(body, "WaitingForPaymentLinkOld");
    }

    /** The order behind a payment link, or null. */
    Order paymentLinkOrder(int orderNo, String key) {
        Order o = store.order(orderNo);
        return o != null && o.paymentKey.equals(key) ? o : null;
    }

    static boolean payByLinkAllowed(Order o) { return !o.paid && o.status == WAITING && o.paymentType != 1; }

    /** PayUmoney or Cashfree taking the payment of the order's link (for tests: the page itself takes none). */
    boolean payByLink(Order o) {
        if (!payByLinkAllowed(o)) return false;
        pay(o, gateway(o) + ":" + store.randomCode(12, ALNUM));
        return true;
    }

    static String gateway(Order o) { return o.paymentType == 0 ? "PayUmoney" : o.paymentType == 3 ? "Cashfree" : "Pulse Pay"; }

    // ================================================================ addresses

    JsonObject saveAddress(Customer c, JsonObject body) {
        Address in = GSON.fromJson(body, Address.class);
        String bad = nz(in.CustName).trim().length() <= 2 ? "name" : nz(in.AddressLine).trim().length() <= 2 ? "address"
                : !nz(in.PinCode).trim().matches("\\d{6}") ? "pin code" : nz(in.City).trim().length() <= 2 ? "city"
                : nz(in.State).trim().length() <= 2 ? "state" : phone(in.PhoneNo) == null ? "phone number" : null;
        if (bad != null) throw new Fail(400, "Enter a valid " + bad);
        in.PinCode = in.PinCode.trim();
        in.CustId = c.id;
        if (in.DeliveryAddressId > 0) {
            Address old = c.address(in.DeliveryAddressId);
            if (old == null) throw new Fail(404, "Address " + in.DeliveryAddressId + " was not found");
            c.addresses.set(c.addresses.indexOf(old), in);
        } else {
            in.DeliveryAddressId = store.nextAddressId();
            c.addresses.add(in);
            c.lastAddressId = in.DeliveryAddressId;
        }
        return address(in);
    }

    boolean deleteAddress(Customer c, JsonObject body) {
        int id = integer(body, "DeliveryAddressId");
        boolean removed = c.addresses.removeIf(a -> a.DeliveryAddressId == id);
        if (removed && c.lastAddressId == id) c.lastAddressId = c.addresses.isEmpty() ? 0 : c.addresses.get(0).DeliveryAddressId;
        return removed;
    }

    // ================================================================ prescriptions

    JsonObject uploadPrescriptions(Customer c, JsonArray images, String patientName, String notes, Integer orderNo, String device) {
        if (images == null || images.size() == 0) return upload("ERR001", "Attach at least one prescription", 0);
        List<byte[]> decoded = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String text = images.get(i).isJsonObject() ? str(images.get(i).getAsJsonObject(), "ImageAddress") : null;
            try {
                byte[] bytes = Base64.getDecoder().decode(nz(text).replaceAll("\\s", ""));
                if (bytes.length == 0) throw new IllegalArgumentException();
                decoded.add(bytes);
            } catch (IllegalArgumentException e) {
                return upload("ERR002", "Prescription " + (i + 1) + " is not a valid image", 0);
            }
        }
        if (orderNo != null && orderNo > 0) {
            Order o = store.order(orderNo);
            if (o == null || o.custId != c.id) return upload("ERR003", "Order #" + orderNo + " was not found", 0);
            if (o.status == CANCELLED) return upload("ERR004", "Order #" + orderNo + " is cancelled", 0);
            o.prescriptions.addAll(decoded);
            if (o.status == WAITING_PRESCRIPTION) setStatus(o, WAITING, now());
            return upload("RES000", "Prescription attached to order #" + orderNo, orderNo);
        }
        Order o = new Order();
        o.orderNo = store.nextOrderNo();
        o.custId = c.id;
        o.placedAt = now();
        o.paymentType = 1;
        o.needPrescription = true;
        o.prescriptions.addAll(decoded);
        o.address = copy(c.address(c.lastAddressId));
        o.comments = String.join(". ", nz(patientName), nz(notes)).replaceAll("^\\. |\\. $", "").trim();
        o.source = device;
        o.razorpayOrderId = "order_" + store.randomCode(14, ALNUM);
        o.paymentKey = store.randomCode(16, ALNUM);
        setStatus(o, PRESCRIPTION_RECEIVED, o.placedAt);
        store.orders.put(o.orderNo, o);
        return upload("RES000", "Prescription received. Our pharmacist will call you about order #" + o.orderNo, o.orderNo);
    }

    private static JsonObject upload(String code, String message, int orderNo) {
        return obj("ResponseCode", code, "ResponseMessage", message, "OrderNo", orderNo);
    }

    // ================================================================ wallet

    /** A wallet entry derived from the store's records. */
    private static final class Entry {
        String description;
        double credit, debit, remaining;
        LocalDateTime at, expiry;
        int orderNo;
    }

    private static final class Wallet {
        final List<Entry> entries = new ArrayList<>();   // oldest first
        double balance;
    }

    private Wallet wallet(Customer c) {
        Wallet w = new Wallet();
        for (Credit k : c.wallet) w.entries.add(entry(k.description, k.amount, 0, k.at, k.validDays, 0));
        for (Order o : store.ordersOf(c.id)) {
            if (o.status == DELIVERED && o.cashback > 0)
                w.entries.add(entry("Cashback for order #" + o.orderNo, o.cashback, 0, o.reached.get(DELIVERED), rules.creditValidDays, o.orderNo));
            if (o.status != CANCELLED && o.walletUsed > 0)
                w.entries.add(entry("Used for order #" + o.orderNo, 0, o.walletUsed, o.placedAt, 0, o.orderNo));
            if (o.status == CANCELLED && o.paid && o.value > 0)
                w.entries.add(entry("Refund for cancelled order #" + o.orderNo, o.value, 0, o.reached.get(CANCELLED), rules.creditValidDays, o.orderNo));
        }
        w.entries.sort(Comparator.comparing(e -> e.at));
        for (Entry d : w.entries) {   // each debit uses the credits that expire first
            if (d.debit <= 0) continue;
            double need = d.debit;
            List<Entry> credits = new ArrayList<>();
            for (Entry k : w.entries) if (k.credit > 0 && !k.at.isAfter(d.at) && k.expiry.isAfter(d.at)) credits.add(k);
            credits.sort(Comparator.comparing(k -> k.expiry));
            for (Entry k : credits) {
                double take = Math.min(need, k.remaining);
                k.remaining = r2(k.remaining - take);
                need -= take;
            }
        }
        LocalDateTime now = now();
        for (Entry k : w.entries) if (k.credit > 0 && k.expiry.isAfter(now)) w.balance += k.remaining;
        w.balance = r2(w.balance);
        return w;
    }

    private static Entry entry(String description, double credit, double debit, LocalDateTime at, int validDays, int orderNo) {
        Entry e = new Entry();
        e.description = description;
        e.credit = credit;
        e.remaining = credit;
        e.debit = debit;
        e.at = at;
        e.expiry = credit > 0 ? at.plusDays(validDays) : null;
        e.orderNo = orderNo;
        return e;
    }

    JsonObject walletDetails(Customer c, int custId) {
        if (custId != 0 && custId != c.id) throw new Fail(403, "This wallet belongs to another customer");
        Wallet w = wallet(c);
        LocalDateTime now = now();
        Entry soonest = null;
        JsonArray list = new JsonArray();
        for (int i = w.entries.size() - 1; i >= 0; i--) {
            Entry e = w.entries.get(i);
            boolean expired = e.credit > 0 && !e.expiry.isAfter(now);
            if (e.credit > 0 && !expired && e.remaining > 0 && (soonest == null || e.expiry.isBefore(soonest.expiry))) soonest = e;
            list.add(obj("EntryId", i + 1, "CustId", c.id, "OrderNo", e.orderNo, "Description", e.description,
                    "CreditValue", e.credit, "DebitValue", e.debit, "UsedCredit", r2(e.credit - e.remaining),
                    "RemainingCredit", expired ? 0 : e.remaining, "EntryInstant", iso(e.at), "LastUpdateInstant", iso(e.at),
                    "ValidFromDate", e.credit > 0 ? iso(e.at) : null, "ExpiryDate", e.credit > 0 ? iso(e.expiry) : null,
                    "TransactionDateDisplay", e.at.format(DAY),
                    "DescriptionDisplay", e.description + (expired ? " (expired)" : ""),
                    "AmountDisplay", e.credit > 0 ? "+ " + rs(e.credit) : "- " + rs(e.debit),
                    "Details", e.credit > 0 ? (expired ? "Expired on " : "Valid till ") + e.expiry.format(DAY) : null));
        }
        String expiry = soonest != null ? rs(soonest.remaining) + " of your balance expires on " + soonest.expiry.format(DAY)
                : w.balance > 0 ? null : "You have no wallet balance";
        return obj("WalletBalance", w.balance, "WalletBalanceExpiryDetails", expiry, "Transactions", list);
    }

    // ================================================================ views: the app's models

    /** ResProduct. */
    JsonObject product(Product p, int quantity) {
        return obj("ProductCode", p.code, "ProductName", p.name, "MfgName", p.mfg, "Composition", p.composition,
                "Packing", p.units > 1 ? p.packingType + " of " + p.units + " " + p.form + "s" : p.packingType,
                "PackingType", p.packingType, "PackingTypePlural", p.packingType + "s", "ProductForm", p.form,
                "SaleUnit", p.units, "MRP", p.mrp, "SalePrice", p.price, "SalePriceMax", String.format(Locale.US, "%.2f", p.price),
                "CalculatedDiscountPercentage", discount(p), "MaximumDiscountPercentage", discount(p),
                "IsAvailable", p.stock > 0 ? 1 : 0, "IsPrescriptionRequired", p.rx, "IsRealProduct", true,
                "HasProfilePicture", true, "ProfilePictureUrl", picture(p),
                "PackingTypePictureUrl", baseUrl + "/images/packing/" + p.packingType.toLowerCase() + ".png",
                "PrimaryUses", p.uses, "ShortDescription", p.description, "ProductType", p.type, "Quantity", quantity,
                "PerUnitPrice", String.format(Locale.US, "%.2f", p.mrp / p.units));
    }

    /** ResProductBrief. */
    JsonObject brief(Product p) {
        return obj("ProductCode", p.code, "ProductName", p.name, "MfgName", p.mfg, "IsAvailable", p.stock > 0 ? 1 : 0,
                "SaleUnit", String.valueOf(p.units), "Packing", p.units > 1 ? p.packingType + " of " + p.units + " " + p.form + "s" : p.packingType,
                "PackingType", p.packingType, "ProfilePictureUrl", picture(p),
                "SalePriceMax", String.format(Locale.US, "%.2f", p.price), "MRP", p.mrp, "Quantity", 0);
    }

    /** A lab test of a cart as an order line (ResProduct with isLabTest). */
    private JsonObject labLine(JsonObject test) {
        JsonObject lab = sub(test, "SelectedLabProvider");
        return obj("ProductCode", String.valueOf(integer(test, "LabTestCode")), "ProductName", str(test, "LabTestName"),
                "MfgName", str(lab, "LabProviderName"), "MRP", num(lab, "MRP"), "SalePrice", num(lab, "SalePrice"),
                "Quantity", 1, "isLabTest", true, "IsAvailable", 1, "PackingType", "Test",
                "SpecimenTypeDisplay", str(test, "SpecimenTypeDisplay"), "SpecialInstructionsDisplay", str(test, "SpecialInstructionsDisplay"),
                "ExtraInfoDisplay", str(test, "ExtraInfo"));
    }

    /** ResLabTest, with the labs that offer it. */
    JsonObject labTest(LabTest t) {
        JsonArray subTests = new JsonArray(), labs = new JsonArray();
        for (String s : t.subTests) subTests.add(obj("LabTestName", s));
        for (LabProvider lab : store.labProviders.values()) if (lab.prices.containsKey(String.valueOf(t.code))) labs.add(provider(lab, t));
        double[] low = lowestPrice(t);
        return obj("LabTestCode", t.code, "LabTestName", t.name, "LabTestType", t.type, "DiseaseGroup", t.group,
                "SubTestsDiseaseGroup", new String[]{t.group}, "SpecimenType", t.specimen, "SpecimenTypeDisplay", t.specimen,
                "SpecialInstructions", t.instructions, "SpecialInstructionsDisplay", t.instructions, "ReasonToTest", t.reason,
                "AlternativeNames", t.altNames, "ExtraInfo", "Includes " + t.subTests.size() + " tests", "IsMainTest", true,
                "IsHomeCollectionAvailable", t.homeCollection, "HasSubTests", !t.subTests.isEmpty(), "SubTestsDisplay", subTests,
                "LabTestNameEncoded", slug(t.name), "LabTestinkUrl", baseUrl + "/labs/" + t.code, "StatusCode", 0,
                "MRPTemp", low[0], "SalePriceTemp", low[1], "LowestOffer", low[1], "LowestOfferCalc", low[1],
                "LabProviders", labs, "RelevantLabTests", new JsonArray());
    }

    /** ResLabProvider; with a test, that test's prices at this lab. */
    JsonObject provider(LabProvider lab, LabTest t) {
        List<String> accreditations = new ArrayList<>();
        if (lab.nabl) accreditations.add("NABL");
        if (lab.cap) accreditations.add("CAP");
        if (lab.iso) accreditations.add("ISO");
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 3; d++) {
            JsonArray slots = new JsonArray();
            for (int b = 1; b <= lab.slotsPerDay; b++) slots.add(!lab.closedSlots.contains(b));
            days.add(obj("Date", iso(LocalDate.now().plusDays(d).atStartOfDay()), "TimeSlots", slots));
        }
        JsonObject v = obj("LabProviderCode", lab.code, "LabProviderName", lab.name, "IsISOCertified", lab.iso,
                "IsNABLCertified", lab.nabl, "IsCAPCertified", lab.cap, "AccredationsDisplay", String.join(", ", accreditations),
                "IsHomeCollectionAvailable", lab.homeCollection, "LabProviderUrl", "/images/labs/provider-" + lab.code + ".png",
                "TimeSlotsAvailable", days);
        double[] price = t == null ? null : lab.prices.get(String.valueOf(t.code));
        if (price != null) {
            v.addProperty("MRP", price[0]);
            v.addProperty("SalePrice", price[1]);
            v.addProperty("LabProviderTestCode", "LP" + lab.code + "-" + t.code);
            v.addProperty("LabProviderTestCodeToSend", "LP" + lab.code + "-" + t.code);
        }
        return v;
    }

    private double[] lowestPrice(LabTest t) {
        double[] low = {0, Double.MAX_VALUE};
        for (LabProvider lab : store.labProviders.values()) {
            double[] p = lab.prices.get(String.valueOf(t.code));
            if (p != null && p[1] < low[1]) low = p;
        }
        return low[1] == Double.MAX_VALUE ? new double[]{0, 0} : low;
    }

    /** ResAddress, with what the pharmacy can do at its pin code. */
    JsonObject address(Address a) {
        PinCode pin = store.pinCode(a.PinCode);
        if (a.AddressFirstLine == null) a.AddressFirstLine = a.AddressLine;
        a.IsCodAvailable = pin != null && pin.cod ? 1 : 0;
        a.EstimatedDeliveryInfo = pin == null ? "Cannot deliver to pin code " + a.PinCode
                : "Delivery by " + LocalDate.now().plusDays(pin.days).format(DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH))
                + " (" + pin.days + (pin.days == 1 ? " day)" : " days)");
        a.DeliveryAddressHtmlDisplay = "<b>" + a.CustName + "</b><br>" + a.AddressLine + "<br>" + a.City + ", " + a.State
                + " - " + a.PinCode + "<br>Phone: " + a.PhoneNo;
        return GSON.toJsonTree(a).getAsJsonObject();
    }

    private static Address copy(Address a) { return a == null ? null : GSON.fromJson(GSON.toJson(a), Address.class); }

    /** ResCustomerOrder. */
    JsonObject order(Order o) {
        Customer c = store.customer(o.custId);
        boolean cancelled = o.status == CANCELLED, delivered = o.status == DELIVERED, cash = o.paymentType == 1;
        String[] text = statusText(o);
        int progress = Math.max(1, cancelled ? o.reached.keySet().stream().mapToInt(i -> i).max().orElse(1) : o.status);
        JsonObject v = obj("OrderNo", o.orderNo, "CustId", o.custId, "OrderValue", o.value, "OrderValueDisplay", rs(o.value),
                "PaymentType", o.paymentType, "StatusId", o.status, "StatusDescription", text[0], "StatusMessageShort", text[1],
                "StatusMessage", text[2], "HasPaid", o.paid, "WaitingForPaymentLink", waitingForLink(o),
                "CanPayNow", !o.paid && o.status == WAITING && o.value > 0, "CanContinueCheckout", false,
                "PaymentStatusMessage", o.paid ? (cancelled ? "Refunded to your Pulse wallet" : "Paid" + paidBy(o))
                        : cancelled ? "Not paid" : cash ? "Pay " + rs(o.value) + " on delivery" : "Payment pending",
                "PaymentLink", !o.paid && !cash && o.status == WAITING ? payUrl + "/pay/" + o.orderNo + "/" + o.paymentKey : null,
                "RazorPayPublicKey", RAZORPAY_KEY, "RazorpayOrderId", o.razorpayOrderId,
                "CanBuyAgain", o.lines.stream().anyMatch(l -> !bool(l, "isLabTest")), "CanRequestCancel", cancellable(o),
                "IsStatusCancel", cancelled, "IsStatusDelivered", delivered, "NeedPrescription", o.needPrescription,
                "HasPrescription", !o.prescriptions.isEmpty(), "EligibleCashback", o.cashback, "ValueConfirmed", o.status != PRESCRIPTION_RECEIVED,
                "TotalOrderValueToPay", o.paid || cancelled ? 0 : o.value, "UseWalletCredit", o.walletUsed > 0,
                "ProductsCount", o.lines.size(), "TopProductNames", topNames(o), "DeliveryAddress", o.address == null ? null : GSON.toJsonTree(o.address),
                "CustEmailId", c.email, "CustEmailIdUnique", email(c), "BillNo", o.status >= PROCESSED ? "PB/" + o.orderNo : null,
                "SourceDetails", o.source, "IsCheckoutComplete", o.status >= CONFIRMED, "IsLabOrder", o.labOrder,
                "CustomerComments", o.comments, "CouponCode", o.coupon, "IsCodAvailable", codAvailable(o),
                "OrderDate", iso(o.placedAt), "OrderDateDisplay", o.placedAt.format(DAY), "OrderProgressNo", progress,
                "CanShowTrackingLink", o.shipment != null, "TrackingLink", o.shipment == null ? null : baseUrl + "/track/" + o.shipment.awb,
                "ShipmentInfo", shipment(o));
        v.addProperty("ProgressStep1Date", iso(o.placedAt));
        for (int step = 2; step <= 5; step++) v.addProperty("ProgressStep" + step + "Date", iso(o.reached.get(step)));
        return v;
    }

    private String[] statusText(Order o) {
        switch (o.status) {
            case WAITING_PRESCRIPTION: return new String[]{"Waiting for prescription", "WAITING FOR PRESCRIPTION", "Upload a valid prescription to go on with this order."};
            case PRESCRIPTION_RECEIVED: return new String[]{"Prescription received", "PRESCRIPTION RECEIVED", "Our pharmacist will call you to confirm the medicines and their price."};
            case WAITING: return o.paymentType == 1
                    ? new String[]{"Waiting for confirmation", "WAITING FOR CONFIRMATION", "Confirm your cash on delivery order."}
                    : new String[]{"Waiting for payment", "WAITING FOR PAYMENT", "Pay " + rs(o.value) + " to confirm your order."};
            case CONFIRMED: return new String[]{"Confirmed", "CONFIRMED", o.labOrder ? "Your sample collection is booked." : "Your order is confirmed and will be packed soon."};
            case PROCESSED: return new String[]{"Processed", "PROCESSED", "Your order is packed and ready to ship."};
            case SHIPPED: return new String[]{"Shipped", "SHIPPED", "Shipped" + (o.shipment == null ? "" : " by " + o.shipment.courier + ", AWB " + o.shipment.awb) + "."};
            case DELIVERED: return new String[]{"Delivered", "DELIVERED", (o.labOrder ? "Report delivered on " : "Delivered on ") + o.reached.get(DELIVERED).format(DAY) + "."};
            default: return new String[]{"Cancelled", "CANCELLED", "This order was cancelled" + (o.paid ? "; the amount paid is back in your Pulse wallet." : ".")};
        }
    }

    private static String paidBy(Order o) {
        if ("wallet".equals(o.paymentRef)) return " from your Pulse wallet";
        return new String[]{" via PayUmoney", " in cash", " via Paytm", " via Cashfree", " via Razorpay"}[Math.max(0, Math.min(4, o.paymentType))];
    }

    private static String topNames(Order o) {
        List<String> names = new ArrayList<>();
        for (JsonObject l : o.lines) names.add(str(l, "ProductName"));
        if (names.isEmpty()) return o.prescriptions.isEmpty() ? "" : "Medicines as per prescription";
        return String.join(", ", names.subList(0, Math.min(2, names.size())));   // the app adds "+N more" from ProductsCount
    }

    /** ResShipment. */
    private JsonElement shipment(Order o) {
        Shipment s = o.shipment;
        if (s == null) return JsonNull.INSTANCE;
        JsonArray tracking = new JsonArray();
        for (int i = s.tracking.size() - 1; i >= 0; i--) {
            Tracking t = s.tracking.get(i);
            tracking.add(obj("Place", t.place, "Details", t.details, "Instant", iso(t.at)));
        }
        boolean delivered = o.status == DELIVERED;
        PinCode pin = o.address == null ? null : store.pinCode(o.address.PinCode);
        LocalDateTime eta = delivered ? o.reached.get(DELIVERED) : o.reached.getOrDefault(SHIPPED, now()).plusDays(pin == null ? 3 : pin.days);
        if (!delivered && eta.isBefore(now())) eta = now();
        return obj("AwbNo", s.awb, "CourierNameDisplay", s.courier, "CourierContactNumber", s.phone, "CourierId", 1,
                "CurrentStatusId", o.status, "CurrentStatusMessage", s.tracking.isEmpty() ? "Shipped" : s.tracking.get(s.tracking.size() - 1).details,
                "CourierTrackingLink", baseUrl + "/track/" + s.awb, "EstimatedDeliveryDateCurrent", eta.format(DAY),
                "DestinationCity", o.address == null ? null : o.address.City, "IsShipped", true, "IsDelivered", delivered,
                "TrackingInfo", tracking);
    }

    // ================================================================ small helpers

    private String picture(Product p) { return baseUrl + "/images/products/" + p.code + ".png"; }

    private static String email(Customer c) { return c.email != null ? c.email : "cust" + c.id + "@pulse.example"; }

    private static double discount(Product p) { return r2((p.mrp - p.price) * 100 / p.mrp); }

    static String slug(String s) { return s.trim().toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static String rs(double v) { return String.format(Locale.US, "\u20B9%.2f", v); }

    static String iso(LocalDateTime t) { return t == null ? "0001-01-01T00:00:00" : t.format(ISO); }

    static String nz(String s) { return s == null ? "" : s; }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static JsonElement get(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String name) { JsonElement e = get(o, name); return e != null && e.isJsonPrimitive() ? e.getAsString() : null; }

    static double num(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble()
                : e != null && e.isJsonPrimitive() && nz(e.getAsString()).matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(e.getAsString()) : 0;
    }

    static int integer(JsonObject o, String name) { return (int) num(o, name); }

    static boolean bool(JsonObject o, String name) { JsonElement e = get(o, name); return e != null && e.isJsonPrimitive() && e.getAsBoolean(); }

    static JsonObject sub(JsonObject o, String name) { JsonElement e = get(o, name); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    static JsonArray arr(JsonObject o, String name) { JsonElement e = get(o, name); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
}
