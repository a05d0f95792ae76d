/*
 * Part of the stand-in marketplace server: its endpoints for the app's order screens.
 */
package stubserver;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(MarketServer server) {
    }
}
