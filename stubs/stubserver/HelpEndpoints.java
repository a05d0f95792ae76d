/*
 * Part of the stand-in marketplace server: its endpoints for the app's help screens (complaints
 * and their chat), notifications and gallery. Its own tables:
 *   complaints: id, Complaintid, userid, Orderid, Complainttype (the type's name), Message, image
 *     (the uploaded file's name, where one came), Complaintstatus, Createddate
 *   complaintchats: userid, Complaintno, msg, Createddate
 * and, from the data file, complainttypes (ID, CodevalueEng) and gallery (id, title, image).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HelpEndpoints {

    private HelpEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;
        server.on("/melmevik.asmx/GetComplaintlistbyUserid", r -> market.where("complaints", "userid", r.get("userid")));
        server.on("/melmevik.asmx/Compainttypelist", r -> market.table("complainttypes"));
        server.on("/fileup4.aspx", r -> {
            // The form sends the type's ID; the list shows its name.
            JsonObject type = market.first("complainttypes", "ID", r.get("Complainttype"));
            String typeName = type == null ? r.get("Complainttype") : type.get("CodevalueEng").getAsString();
            int id = market.nextId("complaints", "id");
            market.table("complaints").add(Market.row("id", id, "Complaintid", "C" + id, "userid", r.get("userid"),
                    "Orderid", r.get("orderid"), "Complainttype", typeName,
                    "Message", r.get("Message"), "image", r.get("image1").isEmpty() ? null : r.get("image1"),
                    "Complaintstatus", r.get("Complaintstatus"), "Createddate", Market.date(System.currentTimeMillis())));
            return Market.msg("success");
        });
        // Stored in the order they come, so the thread reads oldest first.
        server.on("/melmevik.asmx/GetAllChatByComplaintno", r -> market.where("complaintchats", "Complaintno", r.get("Complaintid")));
        server.on("/melmevik.asmx/SendchatMsgbyComplaintidUserid", r -> {
            market.table("complaintchats").add(Market.row("userid", r.get("userid"), "Complaintno", r.get("Complaintid"),
                    "msg", r.get("msg"), "Createddate", Market.date(System.currentTimeMillis())));
            JsonObject complaint = market.first("complaints", "Complaintid", r.get("Complaintid"));
            String owner = complaint == null ? null : complaint.get("userid").getAsString();
            if (owner != null && !owner.equals(r.get("userid"))) {
                market.notify(owner, "Reply on complaint " + r.get("Complaintid"), r.get("msg"));
            }
            return Market.msg("success");
        });
        server.on("/melmevik.asmx/GetAllNotificationbyuserid", r -> {
            List<JsonObject> rows = market.where("notifications", "userid", r.get("userid"));
            rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("id").getAsInt()).reversed());
            return rows;
        });
        server.on("/melmevik.asmx/GetGallery", r -> {
            List<JsonObject> rows = new ArrayList<>(market.table("gallery"));
            for (JsonObject product : market.table("products")) {
                if (product.has("img") && !"D".equals(product.get("Status").getAsString())) {
                    rows.add(Market.row("title", product.get("Description").getAsString(), "image", product.get("img").getAsString()));
                }
            }
            return rows;
        });
    }
}
