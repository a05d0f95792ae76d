/*
 * Part of the stand-in marketplace server: its endpoints for the app's account screens (launch,
 * sign-in by one-time code, sign-up, profile, bank details, dashboard). A one-time code is kept per
 * mobile in table "otps" (mobile, otp) and printed on the console, as an SMS would bring it; bank
 * details are kept per user in table "bankdetails" (uid, aname, anumber, ifsc).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import static stubserver.Market.text;

final class AccountEndpoints {

    private static final Random RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;
        server.on("/melmevik.asmx/GetConfigurationForApp", r -> market.table("config"));
        server.on("/melmevik.asmx/GetIntrobannersForApp", r -> market.table("introbanners"));
        server.on("/melmevik.asmx/LoginCustomerforApp", r -> {
            if (market.first("users", "mobile", r.get("mobile")) == null) {
                return Market.msg("Mobile number not registered");
            }
            sendCode(market, r.get("mobile"));
            return Market.msg("success");
        });
        server.on("/melmevik.asmx/verifyotpforcustomerapp", r -> {
            JsonObject code = market.first("otps", "mobile", r.get("mobile"));
            JsonObject user = market.first("users", "mobile", r.get("mobile"));
            if (code == null || user == null || !code.get("otp").getAsString().equals(r.get("otp"))) {
                return Market.msg("Invalid OTP");
            }
            market.table("otps").remove(code);
            return Collections.singletonList(Market.row("msg", "success", "userid", text(user, "userid"),
                    "email", text(user, "email"), "name", text(user, "name")));
        });
        server.on("/melmevik.asmx/SignupCustomerforApp", r -> {
            if (market.first("users", "mobile", r.get("mobile")) != null) {
                return Market.msg("Mobile number already exists");
            }
            market.table("users").add(Market.row("userid", market.nextId("users", "userid"), "name", r.get("name"),
                    "email", r.get("email"), "mobile", r.get("mobile"), "company", r.get("company"),
                    "address", r.get("address"), "state", r.get("state"), "city", r.get("city"),
                    "website", r.get("website"), "gstno", r.get("gstno"), "logo", ""));
            sendCode(market, r.get("mobile"));
            return Market.msg("success");
        });
        server.on("/melmevik.asmx/GetCategorylistForApp",
                r -> market.where("categories", "codevalue", r.get("codevalue")));
        // Cities of a state, the makes ("0") or the models of a make: GetModellistForApp uses this URL too.
        server.on("/melmevik.asmx/GetsubCategorylistForApp",
                r -> market.where("subcategories", "categoryid", r.get("categoryid")));
        server.on("/melmevik.asmx/GetMyProfileForcustomerapp", r -> profile(market, r.get("username")));
        server.on("/melmevik.asmx/UpdateProfileforApp", r -> {
            JsonObject user = market.first("users", "userid", r.get("id"));
            if (user == null) {
                return Market.msg("User not found");
            }
            for (String key : "name company address state city email website gstno".split(" ")) {
                user.addProperty(key, r.get(key));
            }
            return Market.msg("success");
        });
        server.on("/melmevik.asmx/getbankdetails", r -> {
            if (market.first("users", "userid", r.get("uid")) == null) {
                return Collections.emptyList();
            }
            JsonObject bank = market.first("bankdetails", "uid", r.get("uid"));
            return Collections.singletonList(bank != null ? bank
                    : Market.row("uid", r.get("uid"), "aname", "", "anumber", "", "ifsc", ""));
        });
        server.on("/melmevik.asmx/updatebankdetails", r -> {
            if (market.first("users", "userid", r.get("uid")) == null) {
                return Collections.singletonList(Market.row("result", "User not found"));
            }
            market.table("bankdetails").remove(market.first("bankdetails", "uid", r.get("uid")));
            market.table("bankdetails").add(Market.row("uid", r.get("uid"), "aname", r.get("aname"),
                    "anumber", r.get("anumber"), "ifsc", r.get("ifsc")));
            return Collections.singletonList(Market.row("result", "success"));
        });
        server.on("/melmevik.asmx/GetDashboardForApp", r -> Collections.singletonList(Market.row(
                "homebanner", Market.encoded(market.table("homebanners")),
                "offers", Market.encoded(market.table("offers")),
                "profile", Market.encoded(profile(market, r.get("username"))))));
    }

    /** Stores a new 4-digit code for mobile, other than its last one, and prints it as an SMS would bring it. */
    private static void sendCode(Market market, String mobile) {
        JsonObject last = market.first("otps", "mobile", mobile);
        String code;
        do {
            code = String.valueOf(1000 + RANDOM.nextInt(9000));
        } while (last != null && last.get("otp").getAsString().equals(code));
        market.table("otps").remove(last);
        market.table("otps").add(Market.row("mobile", mobile, "otp", code));
        System.out.println("OTP for " + mobile + ": " + code);
    }

    /** The user's profile as the app reads it: state and city by name. Empty for an unknown user. */
    private static List<JsonObject> profile(Market market, String userid) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject user = market.first("users", "userid", userid);
        if (user != null) {
            rows.add(Market.row("name", text(user, "name"), "company", text(user, "company"),
                    "address", text(user, "address"), "state", market.name("categories", text(user, "state"), "Category"),
                    "cityname", market.name("subcategories", text(user, "city"), "SubCategory"), "mobile", text(user, "mobile"),
                    "email", text(user, "email"), "website", text(user, "website"), "gstno", text(user, "gstno")));
        }
        return rows;
    }
}
