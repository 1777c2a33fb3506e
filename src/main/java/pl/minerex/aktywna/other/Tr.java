package pl.minerex.aktywna.other;

import android.content.res.Resources;

import pl.minerex.aktywna.main.MyApplication;

public class Tr {
    /**
     * Returns an empty string, never null, when resources are not yet available or the id is
     * missing.
     */
    public static String getString(int id) {
        Resources res = MyApplication.getRes();
        if (res == null)
            return "";
        try {
            return res.getString(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up a string resource by its name in this package. On any failure it returns keyName
     * itself, so a missing key appears on screen as its raw name.
     */
    public static String getStringByName(String keyName) {
        Resources resources = MyApplication.getRes();
        if (resources == null) {
            return keyName; //  fallback to raw key name if Resources is null
        }
        MyApplication app = MyApplication.getInstance();
        if (app == null) {
            return keyName; //  fallback to raw key name if MyApplication is null
        }
        int resId = resources.getIdentifier(
                keyName,
                "string",
                app.getPackageName()
        );
        // getIdentifier returns 0 when no string resource has that name.
        if (resId == 0) {
            return keyName; //  fallback to raw key name if ID not found
        }
        try {
            return resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return keyName;
        }
    }
}
