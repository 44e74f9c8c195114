/*
 * Turns a JSON ad-request configuration string into an AppConfig holding the app, a two-entry bcat
 * array, at, tmax and one appended native placement with one asset. parseAppConfig first runs
 * isValidConfig, which parses the text and checks four required strings. Only if that passes does
 * it call loadData, which parses the text again and reads every field. A config that fails
 * validation yields null. A config that passes but lacks any other field loadData reads throws
 * JSONException, and a non-numeric at, tmax or native field throws NumberFormatException.
 */
package jaltetix;

import com.lorrovia.app.android.hotwords.domain.models.AppConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppConfigParser {

    /**
     * Returns null rather than throwing when validation fails, so callers must handle a null
     * config as well as the exceptions loadData can raise.
     */
    public static AppConfig parseAppConfig(String responseData) throws JSONException {
        if (!isValidConfig(responseData)) {
            return null;
        }
        return loadData(responseData);
    }

    private static AppConfig loadData(String str) throws JSONException {
        JSONObject root = new JSONObject(str);
        AppConfig appConfig = new AppConfig();
        AppConfig.App app = new AppConfig.App();
        JSONObject appJson = root.getJSONObject("app");
        app.setDomain(appJson.getString("domain"));
        AppConfig.Publisher publisher = new AppConfig.Publisher();
        publisher.setCid(appJson.getJSONObject("publisher").getJSONObject("ext").getJSONObject("cm").getString("cid"));
        app.setPublisher(publisher);
        app.setStoreurl(appJson.getString("storeurl"));

        // at and tmax are parsed from their string form: "at":"2" gives 2, while "2.5" or ""
        // throws NumberFormatException.
        appConfig.setAt(Integer.parseInt(root.getString("at")));
        // Black list
        String[] bcat = new String[2];
        for (int i = 0; i < bcat.length; i++) {
            bcat[i] = "";
        }

        // bcat is read as an object with exactly the keys elementone and elementtwo, which fill
        // slots 0 and 1; if either key is missing, getString throws.
        JSONObject blackList = root.getJSONObject("bcat");
        bcat[0] = blackList.getString("elementone");
        bcat[1] = blackList.getString("elementtwo");

        appConfig.setBcat(bcat);
        appConfig.setTMax(
                Integer.parseInt(root.getString("tmax")));
        ArrayList<AppConfig.Placement> list = appConfig.getPlacements();
        AppConfig.Placement placement = new AppConfig.Placement();

        // Register unique id
        placement.setId(String.valueOf(AppUtils.counter++));

        // All placement data comes from imp.element: crid and size from its ext, the asset and the
        // native fields from native.request.native, and secure from the element itself.
        JSONObject impElement = root.getJSONObject("imp").getJSONObject("element");
        placement.setCrid(impElement.getJSONObject("ext").getJSONObject("cm").getString("crid"));
        placement.setSize(impElement.getJSONObject("ext").getString("size"));
        AppConfig.Asset asset = new AppConfig.Asset();
        JSONObject nativeJson = impElement.getJSONObject("native");
        JSONObject requestJson = nativeJson.getJSONObject("request");
        JSONObject nativeRequest = requestJson.getJSONObject("native");
        JSONObject assetElement = nativeRequest.getJSONObject("assets").getJSONObject("element");
        // Only assets.element is read, so the placement gets a single asset whose id, required and
        // title len are all parsed from strings.
        asset.setId(Integer.parseInt(assetElement.getString("id")));
        asset.setRequired(Integer.parseInt(assetElement.getString("required")));
        asset.setLen(Integer.parseInt(assetElement.getJSONObject("title").getString("len")));
        placement.setContext(Integer.parseInt(nativeRequest.getString("context")));
        placement.setContextSubtype(Integer.parseInt(nativeRequest.getString("contextsubtype")));
        placement.setPlcmttype(Integer.parseInt(nativeRequest.getString("plcmttype")));
        placement.setVersion(nativeRequest.getString("ver"));
        placement.getAssets().add(asset);
        placement.setSecure(Integer.parseInt(impElement.getString("secure")));
        list.add(placement);
        appConfig.setApp(app);
        return appConfig;
    }

    /**
     * Checks that the required app and placement fields are present and not blank.
     * Invalid JSON or a missing field makes the configuration invalid.
     */
    private static boolean isValidConfig(String str) {
        try {
            JSONObject root = new JSONObject(str);

            if (StringUtils.isBlank(root.getJSONObject("app").getString("domain"))) {
                return false;
            }

            if (StringUtils.isBlank(root.getJSONObject("app").getString("storeurl"))) {
                return false;
            }

            if (StringUtils.isBlank(root.getJSONObject("imp").getJSONObject("element").getJSONObject("ext").getJSONObject("cm").getString("crid"))) {
                return false;
            }

            if (StringUtils.isBlank(root.getJSONObject("app").getJSONObject("publisher").getJSONObject("ext").getJSONObject("cm").getString("cid"))) {
                return false;
            }
        } catch (Exception e) {
            Throwable cause = e.getCause();
            if (null != cause) {
                HotwordsConfigLoader loader = HotwordsConfigLoader.INSTANCE;
                DebugLog.error("T40", "isValidConfig called", cause);
            }
            return false;
        }
        return true;
    }
}
