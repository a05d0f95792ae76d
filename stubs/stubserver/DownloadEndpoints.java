/*
 * Part of the stand-in marketplace server: its endpoints for the app's download screens. Each
 * serves one reference table of the data file, which the app copies into its local database.
 */
package stubserver;

final class DownloadEndpoints {

    /** Endpoint name and the table it serves. */
    private static final String[][] TABLES = {
            {"GetProductListForDownload", "catalogue"},
            {"GetOEAllocationForDownload", "oeallocation"},
            {"GetSeriesAllocationForDownload", "seriesallocation"},
            {"GetSpecificationAllocationForDownload", "specificationallocation"},
            {"GetCompetitorsForDownload", "competitors"},
            {"GetModelCategoryForDownload", "modelcategory"},
            {"GetAssemblyForDownload", "assembly"},
            {"GetCategoryGroupAllocationForDownload", "categorygroupallocation"},
            {"GetCustomerCareForDownload", "customercare"},
            {"GetCityListForDownload", "mycity"},
            {"GetSubcategoryImageForDownload", "subcategoryimage"},
            {"GetDictionaryForDownload", "dictionary"},
    };

    private DownloadEndpoints() {
    }

    static void register(MarketServer server) {
        Market market = server.market;
        for (String[] table : TABLES) {
            server.on("/melmevik.asmx/" + table[0], r -> market.table(table[1]));
        }
    }
}
