/*
 * Part of the stand-in marketplace server: its endpoints for the app's account screens.
 */
package stubserver;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;
        server.on("/melmevik.asmx/GetConfigurationForApp", r -> market.table("config"));
    }
}
