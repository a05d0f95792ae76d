/*
 * Part of the stand-in marketplace server: its endpoints for the app's shop screens (the
 * catalogue, the product detail, the sellers and the cart's AddtoCart).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopEndpoints {

    private static final String[] LIST_KEYS = {"productid", "Description", "Category", "Make", "Model", "OEnumber",
            "PartNo", "hsn", "MRP", "SP", "MOQ", "img", "company", "rating"};

    private ShopEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;

        // Active products that pass every filter given; an id of "0" or "" takes any value.
        server.on("/melmevik.asmx/GetProductlistForApp", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : market.where("products", "Status", "A")) {
                if (matches(p, "productid", r.get("id")) && matches(p, "SellerId", r.get("sellerid"))
                        && matches(p, "categoryid", r.get("category")) && matches(p, "makeid", r.get("make"))
                        && matches(p, "modelid", r.get("model")) && hasKeyword(p, r.get("keyword"))
                        && (!r.get("isdashboard").equals("yes")
                            || p.get("SP").getAsDouble() < p.get("MRP").getAsDouble())) {
                    rows.add(listRow(p));
                }
            }
            return rows;
        });

        server.on("/melmevik.asmx/GetProductbyId", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : market.where("products", "productid", r.get("id"))) {
                rows.add(listRow(p));
            }
            return rows;
        });

        // A cart belongs to a user on a device and holds one seller's products only.
        server.on("/melmevik.asmx/AddtoCart", r -> {
            JsonObject product = market.first("products", "productid", r.get("productid"));
            if (product == null) {
                return Market.msg("Product not found");
            }
            JsonObject same = null;
            for (JsonObject item : OrderEndpoints.cart(market, r)) {
                if (!item.get("SellerId").getAsString().equals(product.get("SellerId").getAsString())) {
                    return Market.msg("mismatch");
                }
                if (item.get("productid").getAsString().equals(r.get("productid"))) {
                    same = item;
                }
            }
            int qty = Integer.parseInt(r.get("qty"));
            if (same != null) {
                same.addProperty("qty", same.get("qty").getAsInt() + qty);
            } else {
                market.table("cart").add(Market.row("id", market.nextId("cart", "id"), "userid", r.get("userid"),
                        "deviceid", r.get("deviceid"), "productid", product.get("productid").getAsInt(), "qty", qty,
                        "SP", product.get("SP").getAsDouble(), "Description", product.get("Description").getAsString(),
                        "img", product.get("img").getAsString(), "PartNo", product.get("PartNo").getAsString(),
                        "SellerId", product.get("SellerId").getAsInt()));
            }
            return Market.msg("success");
        });

        // The sellers: the users that have products.
        server.on("/melmevik.asmx/GetCompnayList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : market.table("users")) {
                if (market.first("products", "SellerId", user.get("userid").getAsString()) != null) {
                    rows.add(Market.row("id", user.get("userid").getAsInt(), "company", user.get("company").getAsString(),
                            "logo", user.get("logo").getAsString()));
                }
            }
            return rows;
        });
    }

    private static boolean matches(JsonObject product, String key, String value) {
        return value.isEmpty() || value.equals("0") || product.get(key).getAsString().equals(value);
    }

    private static boolean hasKeyword(JsonObject product, String keyword) {
        String text = (product.get("Description").getAsString() + " " + product.get("PartNo").getAsString() + " "
                + product.get("OEnumber").getAsString()).toLowerCase();
        return text.contains(keyword.toLowerCase());
    }

    /** A product as the app's list and detail models read it, with its age in whole days. */
    private static JsonObject listRow(JsonObject product) {
        JsonObject row = new JsonObject();
        for (String key : LIST_KEYS) {
            if (product.has(key)) {
                row.add(key, product.get(key));
            }
        }
        row.addProperty("Publisheddate", (System.currentTimeMillis() - product.get("published").getAsLong()) / 86400000L);
        return row;
    }
}
