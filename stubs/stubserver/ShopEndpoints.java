/*
 * Part of the stand-in marketplace server: its endpoints for the app's shop screens.
 */
package stubserver;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(MarketServer server) {
    }
}
