/*
 * Keeps one static Context for the app's resource lookups and turns a JSON asset into a BeautyInfo
 * of tabs and their items. init stores only the first context it gets, while setApplicationContext
 * always replaces it. TextConverter uses getContext to look up strings. parseBeautyInfo needs a
 * context set by one of these two before it runs, as it takes the asset manager from that context.
 */
package resource;

import android.content.Context;

import com.melranix.queen.menu.model.bean.BeautyInfo;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the beauty menu's description from the app's assets.
 */
public final class QueenResourceManager {

    private static Context context;

    private QueenResourceManager() {
    }

    public static void init(Context c) {
        if (context == null) {
            context = c;
        }
    }

    public static void setApplicationContext(Context applicationContext) {
        context = applicationContext;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Builds the menu from an asset such as beauty_panel_aio_basic.json; a missing or broken
     * asset gives a menu without tabs.
     */
    public static BeautyInfo parseBeautyInfo(String assetName) {
        BeautyInfo info = new BeautyInfo();
        info.tabInfoList = new ArrayList<>();
        // The stream closes on every path. A null context throws a NullPointerException here,
        // which the catch below does not take.
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at the end of the stream, and each pass copies just the n bytes
            // read, e.g. 4096 and then a 1000-byte tail.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            info.tabColorNormal = json.getString("tabColorNormal");
            info.tabColorSelected = json.getString("tabColorSelected");
            JSONArray tabs = json.getJSONArray("tabInfoList");
            for (int i = 0; i < tabs.length(); i++) {
                JSONObject tabJson = tabs.getJSONObject(i);
                TabInfo tab = new TabInfo();
                tab.tabType = tabJson.getInt("tabType");
                tab.tabName = tabJson.getString("tabName");
                tab.tabItemInfoList = new ArrayList<>();
                JSONArray items = tabJson.getJSONArray("tabItemInfoList");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject itemJson = items.getJSONObject(j);
                    TabItemInfo item = new TabItemInfo();
                    item.itemId = itemJson.getInt("itemId");
                    // Each item carries its tab's type, the key under which BeautyTracker stores
                    // the last selection.
                    item.itemType = tab.tabType;
                    item.itemName = itemJson.getString("itemName");
                    item.itemIconNormal = itemJson.getString("itemIconNormal");
                    item.itemIconSelected = itemJson.getString("itemIconSelected");
                    tab.tabItemInfoList.add(item);
                }
                info.tabInfoList.add(tab);
            }
        } catch (IOException | JSONException e) {
            // Tabs parsed before the failure are dropped, so the menu gets all its tabs or none.
            // Tab colours already read stay set.
            info.tabInfoList.clear();
        }
        return info;
    }
}
