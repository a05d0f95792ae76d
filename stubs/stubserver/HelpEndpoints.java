/*
 * Part of the stand-in marketplace server: its endpoints for the app's help screens.
 */
package stubserver;

final class HelpEndpoints {

    private HelpEndpoints() {
    }

    static void register(MarketServer server) {
    }
}
