// Stand-in for the app's backend (stub server): the in-memory data of the stand-in, loaded from stubs/server/data.json.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The stand-in backend's data: named tables of JSON rows. A table is named as the GraphQL backend names its
 * connection without the "all" prefix (allActivitiesSports reads "ActivitiesSports"); columns are the GraphQL
 * field names. Ids and other BigInt values are kept as strings, as the GraphQL backend sends them.
 * The REST handlers read and change the same rows, so what one side writes the other side reads.
 */
public final class Store {
    private static final Pattern ISO_DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}.*");
    private static final DateTimeFormatter JAVA_DATE = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
    private static final DateTimeFormatter ISO_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    public Store(Reader json) {
        add(json);
    }

    /** Adds the rows of a data file to the tables. */
    public void add(Reader json) {
        JsonObject root = JsonParser.parseReader(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().startsWith("_")) {
                continue; // "_comment" and the like
            }
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    /** Loads the data file, then the files of the folder "data" beside it (one a job area), in name order. */
    public static Store load(Path file) throws IOException {
        Store store;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            store = new Store(r);
        }
        Path more = file.resolveSibling("data");
        if (Files.isDirectory(more)) {
            try (java.util.stream.Stream<Path> files = Files.list(more)) {
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                    try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                        store.add(r);
                    }
                }
            }
        }
        return store;
    }

    public boolean has(String table) {
        return tables.containsKey(table);
    }

    public Iterable<String> tableNames() {
        return tables.keySet();
    }

    /** The rows of a table; an unknown table is created empty. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, String column, Object value) {
        JsonElement v = json(value);
        for (JsonObject row : table(table)) {
            if (same(row.get(column), v)) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, String column, Object value) {
        JsonElement v = json(value);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (same(row.get(column), v)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds a row, giving it the next free id when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : table(table)) {
                Double d = number(r.get("id"));
                max = d == null ? max : Math.max(max, d.longValue());
            }
            row.addProperty("id", String.valueOf(max + 1));
        }
        table(table).add(row);
        return row;
    }

    // ---- values -------------------------------------------------------------------------------------------

    public static JsonElement json(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(value.toString());
    }

    /** The text of a value, numbers without a needless ".0"; null for null. */
    public static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            return e.toString();
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            BigDecimal d = new BigDecimal(p.getAsString()).stripTrailingZeros();
            return d.scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString();
        }
        return p.getAsString();
    }

    public static String str(JsonObject row, String column) {
        return row == null ? null : str(row.get(column));
    }

    public static boolean bool(JsonElement e) {
        String s = str(e);
        return s != null && (s.equals("true") || s.equals("1"));
    }

    static Double number(JsonElement e) {
        String s = str(e);
        if (s == null || e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return null;
        }
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** Epoch milliseconds of a date or date-time text (ISO, "yyyy-MM-dd HH:mm[:ss]", or java.util.Date#toString), else null. */
    static Long time(JsonElement e) {
        String s = str(e);
        if (s == null) {
            return null;
        }
        try {
            if (ISO_DATE.matcher(s).matches()) {
                String t = s.replace(' ', 'T');
                if (t.length() == 10) {
                    return LocalDate.parse(t).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
                }
                if (t.matches(".*([+-]\\d\\d(:?\\d\\d)?|Z)$")) {
                    return OffsetDateTime.parse(t.replaceAll("([+-]\\d\\d)$", "$1:00").replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
                }
                return LocalDateTime.parse(t).toInstant(ZoneOffset.UTC).toEpochMilli();
            }
            if (s.matches("[A-Z][a-z]{2} [A-Z][a-z]{2} \\d\\d \\d\\d:\\d\\d:\\d\\d .+ \\d{4}")) {
                return ZonedDateTime.parse(s, JAVA_DATE).toInstant().toEpochMilli();
            }
        } catch (RuntimeException ex) {
            return null;
        }
        return null;
    }

    /** Equality as the database would see it: numbers by value, dates by instant, booleans against "true"/"1". */
    public static boolean same(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull();
        boolean bn = b == null || b.isJsonNull();
        if (an || bn) {
            return an && bn;
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isBoolean() || b.isJsonPrimitive() && b.getAsJsonPrimitive().isBoolean()) {
            return bool(a) == bool(b) && String.valueOf(str(a)).matches("true|false|1|0") && String.valueOf(str(b)).matches("true|false|1|0");
        }
        return compare(a, b) == 0;
    }

    /** Order of two non-null values: numeric, then by instant, then as text. */
    public static int compare(JsonElement a, JsonElement b) {
        Double x = number(a);
        Double y = number(b);
        if (x != null && y != null) {
            return Double.compare(x, y);
        }
        Long s = time(a);
        Long t = time(b);
        if (s != null && t != null) {
            return Long.compare(s, t);
        }
        return String.valueOf(str(a)).compareTo(String.valueOf(str(b)));
    }

    /** The current time as the app's readers of a Datetime parse it ("yyyy-MM-dd'T'HH:mm:ssZ"): "2026-12-16T13:28:01+0000". */
    public static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(ISO_OUT);
    }

    /** A date or date-time text as a Datetime of {@link #now()}'s form ("2027-02-20" is "2027-02-20T00:00:00+0000"); null for none. */
    public static String datetime(String text) {
        Long t = time(json(text));
        return t == null ? null : java.time.Instant.ofEpochMilli(t).atOffset(ZoneOffset.UTC).format(ISO_OUT);
    }
}
