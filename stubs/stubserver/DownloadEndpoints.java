/*
 * Part of the stand-in marketplace server: its endpoints for the app's download screens.
 */
package stubserver;

final class DownloadEndpoints {

    private DownloadEndpoints() {
    }

    static void register(MarketServer server) {
    }
}
