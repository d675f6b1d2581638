// Stand-in for the `support.JsonSorter` helper that the ElleNor wallet SDK's RetrofitManager calls to sign request
// bodies (no registry serves it). Written from its caller: sortJson(element) orders the keys of every JSON object in
// the tree in place, ascending, recursing into objects and arrays, so that the same body always prints the same way.
package support;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class JsonSorter {
    private JsonSorter() {}

    public static void sortJson(JsonElement element) {
        if (element == null) return;
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) sortJson(item);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            List<String> keys = new ArrayList<>(object.keySet());
            Collections.sort(keys);
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>();
            for (String key : keys) entries.add(Map.entry(key, object.get(key)));
            for (String key : keys) object.remove(key);
            for (Map.Entry<String, JsonElement> entry : entries) {
                sortJson(entry.getValue());
                object.add(entry.getKey(), entry.getValue());
            }
        }
    }
}
