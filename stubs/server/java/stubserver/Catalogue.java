// A local replacement of the app's backend, for runs and tests: the catalogue read from catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Sub-categories with their tracks, home modules, tags, topics, banners and settings of the data file. */
final class Catalogue {
    private static final String[] SUBCAT_TEXT = {"cat_identifier", "created_at", "ctype", "detail", "englishname",
            "image", "img", "ios_packagediscountprice", "ios_packagediscountprice_bn", "ios_packageprice",
            "ios_packageprice_bn", "ios_price", "ipad_image", "is_login", "keyword", "manual", "name",
            "packagebrainstate", "packagedescription", "packagediscountprice", "packagediscountprice_bn", "packagename",
            "packagename_en", "packageprice", "packageprice_bn", "related_products", "tag_color", "tag_type", "teacher",
            "title", "unit", "updated_at", "version_subcat_img"};
    private static final String[] SUBCAT_INT = {"free", "hasbn", "ifbest", "is_brainwaves", "isnew", "new_product",
            "pid", "teacher_id"};
    private static final String[] PRODUCT_TEXT = {"brainstate", "created_at", "description", "discountprice",
            "discountprice_bn", "englishname", "ios_discountprice", "ios_discountprice_bn", "ios_price", "ios_price_bn",
            "length", "name", "price", "price_bn", "product_identifier", "related_products", "tips", "updated_at"};
    private static final String DATE = "2024-01-01 00:00:00";

    final JsonObject data;
    final List<JsonObject> subcats = new ArrayList<>();
    private final Map<Integer, JsonObject> subcatById = new LinkedHashMap<>();
    private final Map<String, JsonObject> subcatByName = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> productsBySubcat = new LinkedHashMap<>();
    private final Map<String, JsonObject> productByName = new LinkedHashMap<>();

    /** Reads the data file, fills {BASE} and {CDN} with this server's addresses and completes every record. */
    Catalogue(String baseUrl, String cdnUrl) throws IOException {
        String text;
        try (InputStream in = Catalogue.class.getResourceAsStream("/stubserver/catalogue.json")) {
            if (in == null) throw new IOException("stubserver/catalogue.json is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        data = JsonParser.parseString(text.replace("{BASE}", baseUrl).replace("{CDN}", cdnUrl)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("subcats")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray products = (JsonArray) s.remove("products");
            int id = s.get("id").getAsInt();
            if (subcatById.containsKey(id)) throw new IOException("duplicate subcat id " + id);
            for (String k : SUBCAT_TEXT) if (!s.has(k)) s.addProperty(k, defaultText(k, s));
            for (String k : SUBCAT_INT) if (!s.has(k)) s.addProperty(k, k.equals("is_brainwaves") ? 1 : 0);
            if (!s.has("price")) s.addProperty("price", 0.0);
            s.addProperty("isSelectBn", false);
            boolean free = true;
            for (JsonElement pe : products) {
                JsonObject p = pe.getAsJsonObject();
                for (String k : PRODUCT_TEXT) if (!p.has(k)) p.addProperty(k, k.endsWith("_at") ? DATE : "");
                p.addProperty("cat_id", id);
                p.addProperty("isSelectBn", false);
                p.addProperty("currentProductIsBn", false);
                if (productByName.put(p.get("englishname").getAsString(), p) != null)
                    throw new IOException("duplicate track " + p.get("englishname"));
                free &= isFree(p.get("price").getAsString());
            }
            s.addProperty("num", products.size());
            s.addProperty("product_num", products.size());
            s.addProperty("length", products.size() > 0 ? products.get(0).getAsJsonObject().get("length").getAsString() : "");
            if (!e.getAsJsonObject().has("free")) s.addProperty("free", free ? 1 : 0);
            subcats.add(s);
            subcatById.put(id, s);
            subcatByName.put(s.get("englishname").getAsString(), s);
            productsBySubcat.put(id, products);
        }
    }

    private static String defaultText(String key, JsonObject s) {
        switch (key) {
            case "created_at": case "updated_at": return DATE;
            case "ctype": return "brainwaves";
            case "unit": return "$";
            case "image": case "ipad_image": return s.has("version_subcat_img") ? s.get("version_subcat_img").getAsString() : "";
            default: return "";
        }
    }

    /** A price counts as free when it holds no digit other than 0, as the app reads it. */
    static boolean isFree(String price) {
        return price.replaceAll("[^1-9]", "").isEmpty();
    }

    /** The number in a display price such as "$4.99"; 0 when there is none. */
    static double amount(String price) {
        String n = price.replaceAll("[^0-9.]", "");
        try { return n.isEmpty() ? 0 : Double.parseDouble(n); } catch (NumberFormatException e) { return 0; }
    }

    JsonObject subcat(int id) { return subcatById.get(id); }
    JsonObject subcat(String englishName) { return subcatByName.get(englishName); }
    JsonObject product(String englishName) { return productByName.get(englishName); }

    /** {"subcat":…,"product":[…]} as the app's ProductDetail reads it. */
    JsonObject detail(JsonObject subcat) {
        JsonObject d = new JsonObject();
        d.add("subcat", subcat);
        d.add("product", productsBySubcat.get(subcat.get("id").getAsInt()));
        return d;
    }

    JsonArray products(JsonObject subcat) { return productsBySubcat.get(subcat.get("id").getAsInt()); }

    /** Sub-categories named in a list of englishnames, in that order; unknown names are skipped. */
    JsonArray subcatsNamed(JsonArray names) {
        JsonArray out = new JsonArray();
        for (JsonElement n : names) {
            JsonObject s = subcatByName.get(n.getAsString());
            if (s != null) out.add(s);
        }
        return out;
    }

    /** The track an audio file is made from: "<englishname>", "<englishname>_bn" or the app's "Reaction Time" alias. */
    JsonObject trackForAudio(String fileName) {
        JsonObject p = productByName.get(fileName);
        if (p != null) return p;
        if (fileName.endsWith("_bn")) {
            p = productByName.get(fileName.substring(0, fileName.length() - 3));
            if (p != null && !p.get("price_bn").getAsString().isEmpty()) return p;
            return null;
        }
        return fileName.equals("Reaction Time") ? productByName.get("Reaction Time Improvement") : null;
    }

    /** Case-insensitive search over names, keywords and texts of the sub-categories and their tracks. */
    List<JsonObject> search(String keyWord) {
        String k = keyWord.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if (k.isEmpty()) return out;
        for (JsonObject s : subcats) {
            StringBuilder text = new StringBuilder();
            for (String f : new String[]{"name", "englishname", "keyword", "title", "detail"}) text.append(s.get(f).getAsString()).append('\n');
            for (JsonElement p : products(s))
                for (String f : new String[]{"name", "englishname", "brainstate"})
                    text.append(p.getAsJsonObject().get(f).getAsString()).append('\n');
            if (text.toString().toLowerCase(Locale.ROOT).contains(k)) out.add(s);
        }
        return out;
    }

    /** Today's free track from the data file's rotation: one per calendar day, or none when the list is empty. */
    JsonObject freeToday(LocalDate day) {
        JsonArray names = data.getAsJsonArray("free_schedule");
        if (names.size() == 0) return null;
        return productByName.get(names.get(Math.floorMod(day.toEpochDay(), names.size())).getAsString());
    }
}
