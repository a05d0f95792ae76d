/*
 * Part of the stand-in marketplace server: its endpoints for the app's sell screens.
 */
package stubserver;

final class SellEndpoints {

    private SellEndpoints() {
    }

    static void register(MarketServer server) {
    }
}
