/*
 * Part of the stand-in marketplace server: its endpoints for the app's order screens (cart,
 * shipping and billing addresses, orders, their status and their payment), and the stand-in of
 * Paytm's checksum and transaction status services.
 * An order's life: placing it turns the user's cart into one order per seller, "Pending" until
 * the seller accepts it ("Supplier Accepted") or cancels it ("Cancelled"). Each payment brings the
 * paid share of the order up to the percent the buyer chose: "Payment Awaiting" while the rest
 * is due, "Paid" at 100%. A payment is recorded only once the payment gateway has marked it paid;
 * this stand-in gateway never does: only tests set "paid" on a row of the payments table.
 * Own tables: shippingaddresses, billingaddresses (the params of the save calls), orders (OrderID,
 * userid, SellerId, OrderDate, Qty, OrderStatus, Amount, PaidAmount, PaidPercent), orderlines (the
 * product's keys with OrderID, PCODE, QTY, SP), payments (ORDER_ID, Orderid, CUST_ID, Percent,
 * Paid_AMOUNT, paid, recorded).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Market.text;

final class OrderEndpoints {

    static final String PENDING = "Pending", ACCEPTED = "Supplier Accepted", CANCELLED = "Cancelled",
            AWAITING = "Payment Awaiting", PAID = "Paid";

    private OrderEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;
        server.on("/melmevik.asmx/GetCartList", r -> cart(market, r));
        server.on("/melmevik.asmx/DeletefromCart", r -> {
            List<JsonObject> lines = cart(market, r);
            lines.removeIf(line -> !text(line, "productid").equals(r.get("productid")));
            market.table("cart").removeAll(lines);
            return Market.msg(lines.isEmpty() ? "not found" : "success");
        });

        server.on("/melmevik.asmx/AddUpdateShippingAddress", r -> saveAddress(market, "shippingaddresses", r));
        server.on("/melmevik.asmx/GetShippingAddress", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : market.where("shippingaddresses", "userid", r.get("userid"))) {
                found.add(Market.row("name", text(a, "name"), "flat_house", text(a, "flat_house"),
                        "lankmark", text(a, "landmark"), "mobile", text(a, "mobileno"),
                        "state", market.name("categories", text(a, "state"), "Category"),
                        "cityname", market.name("subcategories", text(a, "city"), "SubCategory")));
            }
            return found;
        });
        server.on("/melmevik.asmx/AddUpdateBillingAddress", r -> saveAddress(market, "billingaddresses", r));
        server.on("/melmevik.asmx/GetBillingAddress", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : market.where("billingaddresses", "userid", r.get("userid"))) {
                found.add(Market.row("name", text(a, "name"), "flat_house", text(a, "flat_house"), "landmark", text(a, "landmark"),
                        "mobileno", text(a, "mobileno"), "GSTNo", text(a, "gstno"), "email", text(a, "email")));
            }
            return found;
        });

        server.on("/melmevik.asmx/PlaceOrderWithoutPayment", r -> {
            List<JsonObject> cart = market.where("cart", "userid", r.get("userid"));
            if (cart.isEmpty()) {
                return Market.msg("Cart is empty");
            }
            Map<String, List<JsonObject>> bySeller = new LinkedHashMap<>();
            for (JsonObject item : cart) {
                bySeller.computeIfAbsent(text(item, "SellerId"), k -> new ArrayList<>()).add(item);
            }
            for (Map.Entry<String, List<JsonObject>> seller : bySeller.entrySet()) {
                int id = market.nextId("orders", "OrderID");
                int qty = 0;
                double amount = 0;
                for (JsonObject item : seller.getValue()) {
                    JsonObject product = market.first("products", "productid", text(item, "productid"));
                    JsonObject line = (product != null ? product : item).deepCopy();
                    line.addProperty("OrderID", id);
                    line.addProperty("PCODE", text(item, "productid"));
                    line.add("QTY", item.get("qty"));
                    line.add("SP", item.get("SP"));
                    market.table("orderlines").add(line);
                    qty += item.get("qty").getAsInt();
                    amount += item.get("qty").getAsInt() * item.get("SP").getAsDouble();
                }
                market.table("orders").add(Market.row("OrderID", id, "userid", r.get("userid"), "SellerId", seller.getKey(),
                        "OrderDate", Market.date(System.currentTimeMillis()), "Qty", qty, "OrderStatus", PENDING,
                        "Amount", amount, "PaidAmount", 0, "PaidPercent", 0));
                market.notify(seller.getKey(), "New order", "Order " + id + " has been placed with you.");
            }
            market.table("cart").removeAll(cart);
            return Market.msg("success");
        });
        server.on("/melmevik.asmx/GetOrderlistByUserid", r -> market.where("orders", "userid", r.get("userid")));
        server.on("/melmevik.asmx/GetallMyOrderlist", r -> {
            List<JsonObject> found = market.where("orders", "SellerId", r.get("userid"));
            found.removeIf(order -> !r.get("status").isEmpty() && !text(order, "OrderStatus").equals(r.get("status")));
            return found;
        });
        server.on("/melmevik.asmx/GetOrderdetailsByOrderid", r -> {
            List<JsonObject> lines = market.where("orderlines", "OrderID", r.get("Orderid"));
            JsonObject order = market.first("orders", "OrderID", r.get("Orderid"));
            List<JsonObject> totals = order == null ? Collections.emptyList()
                    : Collections.singletonList(Market.row("TotalAmount", order.get("Amount").getAsDouble(), "TotalQty", order.get("Qty").getAsInt()));
            return Collections.singletonList(Market.row("OrderList", Market.encoded(lines), "Totals", Market.encoded(totals)));
        });
        server.on("/melmevik.asmx/UpdateOrderStatus", r -> {
            JsonObject order = market.first("orders", "OrderID", r.get("Orderid"));
            String status = r.get("status").equals("accept") ? ACCEPTED : r.get("status").equals("cancel") ? CANCELLED : null;
            if (order == null || status == null || !text(order, "OrderStatus").equals(PENDING)) {
                return Market.msg("Order can not be changed");
            }
            order.addProperty("OrderStatus", status);
            market.notify(text(order, "userid"), "Order " + status.toLowerCase(Locale.ROOT),
                    "Your order " + text(order, "OrderID") + " is now: " + status + ".");
            return Market.msg("success");
        });

        server.on("/melmevik.asmx/GetPaymentPercent", r -> market.where("paymentpercents", "codetype", r.get("codetype")));
        // TXN_AMOUNT carries the percent chosen, as the app sends it; ORDER_ID is the transaction's id.
        server.on("/GenerateChecksum.aspx", r -> {
            JsonObject order = market.first("orders", "OrderID", r.get("lid"));
            double percent = r.get("TXN_AMOUNT").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.get("TXN_AMOUNT")) : 0;
            double share = order == null || !order.get("userid").getAsString().equals(r.get("CUST_ID")) ? 0
                    : order.get("Amount").getAsDouble() * percent / 100 - order.get("PaidAmount").getAsDouble();
            if (share <= 0 || percent > 100) {
                return Market.row("ORDER_ID", r.get("ORDER_ID"), "CHECKSUMHASH", "", "Paid_AMOUNT", "0", "payt_STATUS", "TXN_FAILURE");
            }
            String amount = String.format(Locale.ROOT, "%.2f", share);
            String hash = hash(r.get("ORDER_ID") + "|" + r.get("CUST_ID") + "|" + amount + "|" + r.get("lid"));
            market.table("payments").add(Market.row("ORDER_ID", r.get("ORDER_ID"), "Orderid", r.get("lid"), "CUST_ID", r.get("CUST_ID"),
                    "Percent", percent, "Paid_AMOUNT", amount, "paid", false, "recorded", false));
            return Market.row("ORDER_ID", r.get("ORDER_ID"), "CHECKSUMHASH", hash, "Paid_AMOUNT", amount, "payt_STATUS", "PENDING");
        });
        server.on("/paytm/checksum", r -> Market.row("CHECKSUMHASH",
                market.first("payments", "ORDER_ID", r.get("ORDER_ID")) == null ? "" : hash("status|" + r.get("ORDER_ID"))));
        server.on("/paytm/status", r -> {
            JsonObject query = new JsonParser().parse(r.get("JsonData")).getAsJsonObject();
            JsonObject payment = market.first("payments", "ORDER_ID", text(query, "ORDERID"));
            boolean paid = payment != null && payment.get("paid").getAsBoolean()
                    && text(query, "CHECKSUMHASH").equals(hash("status|" + text(query, "ORDERID")));
            return Market.row("STATUS", paid ? "TXN_SUCCESS" : "TXN_FAILURE", "TXNAMOUNT", payment == null ? "" : text(payment, "Paid_AMOUNT"));
        });
        server.on("/melmevik.asmx/OnSuccessTransaction", r -> {
            JsonObject payment = market.first("payments", "ORDER_ID", r.get("transid"));
            if (payment == null || !payment.get("paid").getAsBoolean() || payment.get("recorded").getAsBoolean()
                    || !text(payment, "CUST_ID").equals(r.get("userid")) || !text(payment, "Paid_AMOUNT").equals(r.get("amount"))) {
                return Market.msg("Invalid Amount");
            }
            payment.addProperty("recorded", true);
            JsonObject order = market.first("orders", "OrderID", text(payment, "Orderid"));
            double percent = payment.get("Percent").getAsDouble();
            order.addProperty("PaidAmount", order.get("PaidAmount").getAsDouble() + Double.parseDouble(r.get("amount")));
            order.addProperty("PaidPercent", percent);
            order.addProperty("OrderStatus", percent < 100 ? AWAITING : PAID);
            market.notify(text(order, "SellerId"), "Payment received",
                    "Order " + text(order, "OrderID") + " has been paid " + r.get("amount") + " (" + percent + "% paid).");
            return Collections.singletonList(Market.row("msg", "Success", "Orderid", text(order, "OrderID"), "OrderDate", text(order, "OrderDate")));
        });
    }

    /** The cart lines of the user on this device. */
    static List<JsonObject> cart(Market market, MarketServer.Request r) {
        List<JsonObject> lines = market.where("cart", "userid", r.get("userid"));
        lines.removeIf(line -> !text(line, "deviceid").equals(r.get("deviceid")));
        return lines;
    }

    /** Stores the user's address (one per user) as sent; the app sends the state and city ids. */
    private static List<JsonObject> saveAddress(Market market, String table, MarketServer.Request r) {
        market.table(table).removeAll(market.where(table, "userid", r.get("userid")));
        JsonObject address = new JsonObject();
        r.params.forEach(address::addProperty);
        address.remove("apiusername");
        address.remove("apipassword");
        market.table(table).add(address);
        return Market.msg("Updated");
    }

    /** The checksum of a transaction: SHA-256 of its fields with this stand-in's merchant key, in hex. */
    private static String hash(String fields) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((fields + "|stand-in-merchant-key").getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
