/*
 * Part of the stand-in marketplace server: its endpoints for the app's sell screens. A seller's
 * products live in table products (keys in Market.java), the images they were sent with in table
 * productimages (name, data: the file's bytes in Base64). The HSN codes, commission and terms
 * come from the data file's tables hsn, commision and tnc.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class SellEndpoints {

    private static final String ASMX = "/melmevik.asmx/";
    private static final String[] REQUIRED = {"SellerId", "Category", "Make", "Model", "Description", "Inventory",
            "MRP", "SP", "MOQ", "hsn"};

    private SellEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;

        server.on("/fileup2.aspx", r -> {
            for (String key : REQUIRED) {
                if (r.get(key).isEmpty()) {
                    return Market.msg(key + " is required");
                }
            }
            JsonObject category = market.first("categories", "ID", r.get("Category"));
            JsonObject make = market.first("subcategories", "ID", r.get("Make"));
            JsonObject model = market.first("subcategories", "ID", r.get("Model"));
            JsonObject hsn = market.first("hsn", "ID", r.get("hsn"));
            if (category == null || make == null || model == null || hsn == null) {
                return Market.msg("Unknown category, make, model or HSN");
            }
            JsonObject product;
            if (r.get("id").equals("0")) {
                JsonObject seller = market.first("users", "userid", r.get("SellerId"));
                product = Market.row("productid", market.nextId("products", "productid"),
                        "SellerId", Integer.parseInt(r.get("SellerId")), "company", seller == null ? "" : seller.get("company").getAsString(),
                        "rating", "0", "Status", "A", "published", System.currentTimeMillis());
                market.table("products").add(product);
            } else {
                product = sellersProduct(market, r.get("id"), r.get("SellerId"));
                if (product == null) {
                    return Market.msg("Product not found");
                }
            }
            product.addProperty("categoryid", category.get("ID").getAsInt());
            product.addProperty("Category", category.get("Category").getAsString());
            product.addProperty("makeid", make.get("ID").getAsInt());
            product.addProperty("Make", make.get("SubCategory").getAsString());
            product.addProperty("modelid", model.get("ID").getAsInt());
            product.addProperty("Model", model.get("SubCategory").getAsString());
            product.addProperty("hsn", hsn.get("HSN").getAsString());
            product.addProperty("Description", r.get("Description"));
            product.addProperty("Inventory", Integer.parseInt(r.get("Inventory")));
            product.addProperty("MRP", new BigDecimal(r.get("MRP")));
            product.addProperty("SP", new BigDecimal(r.get("SP")));
            product.addProperty("MOQ", Integer.parseInt(r.get("MOQ")));
            product.addProperty("PartNo", r.get("partno"));
            product.addProperty("OEnumber", r.get("oenumber"));
            product.addProperty("brand", r.get("brand"));
            product.addProperty("TNC", r.get("TNC"));
            for (int i = 1; i <= 4; i++) {
                String name = r.get("image" + i);
                if (r.files.containsKey(name)) {
                    market.table("productimages").add(Market.row("name", name,
                            "data", Base64.getEncoder().encodeToString(r.files.get(name))));
                    product.addProperty("image" + i, name);
                    if (i == 1) {
                        product.addProperty("img", name);
                    }
                }
            }
            return Market.msg("success");
        });

        server.on(ASMX + "GetMyProductList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject product : market.where("products", "SellerId", r.get("userid"))) {
                rows.add(listRow(product));
            }
            return rows;
        });

        server.on(ASMX + "FetchProductByIdandUserid", r -> {
            JsonObject product = sellersProduct(market, r.get("productid"), r.get("userid"));
            List<JsonObject> rows = new ArrayList<>();
            if (product != null) {
                JsonObject row = listRow(product);
                for (String[] keys : new String[][]{{"Description", "Description"}, {"partno", "PartNo"},
                        {"oenumber", "OEnumber"}, {"hsn", "hsn"}, {"brand", "brand"}, {"TNC", "TNC"}, {"image1", "image1"},
                        {"image2", "image2"}, {"image3", "image3"}, {"image4", "image4"}}) {
                    if (product.has(keys[1])) {
                        row.add(keys[0], product.get(keys[1]));
                    }
                }
                rows.add(row);
            }
            return rows;
        });

        server.on(ASMX + "DeleteProductByUserid", r -> {
            JsonObject product = sellersProduct(market, r.get("Productid"), r.get("userid"));
            if (product == null) {
                return Market.msg("Product not found");
            }
            market.table("products").remove(product);
            return Market.msg("success");
        });

        server.on(ASMX + "UpdateProductStatus", r -> {
            JsonObject product = sellersProduct(market, r.get("Productid"), r.get("userid"));
            if (product == null) {
                return Market.msg("Product not found");
            }
            product.addProperty("Status", product.get("Status").getAsString().equals("A") ? "D" : "A");
            return Market.msg("update");
        });

        server.on(ASMX + "GetAllHSN", r -> market.table("hsn"));
        server.on(ASMX + "getCommision", r -> market.table("commision"));
        server.on(ASMX + "GetTNC", r -> market.table("tnc"));
    }

    /** The product with this id if the seller owns it, else null. */
    private static JsonObject sellersProduct(Market market, String productid, String sellerId) {
        JsonObject product = market.first("products", "productid", productid);
        return product != null && product.get("SellerId").getAsString().equals(sellerId) ? product : null;
    }

    /** A product as a MyProductModel row. */
    private static JsonObject listRow(JsonObject product) {
        JsonObject row = Market.row("id", product.get("productid").getAsInt());
        for (String key : new String[]{"img", "Status", "Category", "Make", "Model", "MRP", "SP", "MOQ", "Inventory"}) {
            if (product.has(key)) {
                row.add(key, product.get(key));
            }
        }
        return row;
    }
}
