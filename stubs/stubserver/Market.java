/*
 * Part of the stand-in marketplace server: its in-memory store. Each table is a list of JSON
 * rows keyed as the app's models read them; the reference tables come from the data file.
 * Tables shared by several areas, with their keys:
 *   users: userid, name, email, mobile, company, address, state (id), city (id), website, gstno, logo
 *   products: productid, SellerId, company, Description, Category, categoryid, Make, makeid, Model,
 *     modelid, OEnumber, PartNo, hsn, MRP, SP, MOQ, Inventory, img, rating, Status ("A" active,
 *     "D" inactive), published (ms); brand, TNC, image1..image4 where a seller sent them
 *   cart: id, userid, deviceid, productid, qty, SP, Description, img, PartNo, SellerId
 *   notifications: id, userid, title, message, Createddate
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Market {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    Market(String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
            List<JsonObject> rows = table(entry.getKey());
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    /** The rows of a table, created empty on first use. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The rows of a table whose key holds value (compared as text). */
    public List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(name)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** A row's value under key as text; "" where it has none. */
    public static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The name under key of the reference row (a state, a city) whose ID is id; "" where there is none. */
    public String name(String table, String id, String key) {
        JsonObject row = first(table, "ID", id);
        return row == null ? "" : text(row, key);
    }

    /** The first row of a table whose key holds value, or null. */
    public JsonObject first(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new id for a table: one past the largest number under key and every id given before. */
    public int nextId(String name, String key) {
        int last = lastIds.getOrDefault(name, 0);
        for (JsonObject row : table(name)) {
            if (row.has(key)) {
                last = Math.max(last, row.get(key).getAsInt());
            }
        }
        lastIds.put(name, last + 1);
        return last + 1;
    }

    /** Records a notification for a user, as the app's server does for the events that concern one. */
    public void notify(String userid, String title, String message) {
        table("notifications").add(row("id", nextId("notifications", "id"), "userid", userid, "title", title,
                "message", message, "Createddate", date(System.currentTimeMillis())));
    }

    /** A row from alternating keys and values (String, Number or Boolean; null is left out). */
    public static JsonObject row(Object... keysAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            String key = (String) keysAndValues[i];
            if (value instanceof Number) {
                row.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                row.addProperty(key, (Boolean) value);
            } else if (value != null) {
                row.addProperty(key, value.toString());
            }
        }
        return row;
    }

    /** The usual reply of a change: a one-row array holding msg. */
    public static List<JsonObject> msg(String msg) {
        return Collections.singletonList(row("msg", msg));
    }

    /** A time as the app's server writes dates: "/Date(ms)/". */
    public static String date(long millis) {
        return "/Date(" + millis + ")/";
    }

    /** Rows as one JSON string, for the fields that the app's models hold as encoded arrays. */
    public static String encoded(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array.toString();
    }
}
