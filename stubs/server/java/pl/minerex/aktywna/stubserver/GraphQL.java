// Stand-in for the app's backend (stub server): its GraphQL side, answering Apollo's queries from the Store.
package pl.minerex.aktywna.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Answers the app's Apollo requests ({"operationName","variables","query"}) the way the GraphQL backend does,
 * with its naming rules:
 * <ul>
 * <li>{@code allXs(condition, filter, orderBy, first, offset)} is the table "Xs" as a connection
 *     ({@code nodes}, {@code totalCount}, {@code pageInfo});</li>
 * <li>on a row, {@code ysByZId} is the connection of the rows of table "Ys" whose {@code zId} is this row's id, and
 *     {@code yByZId} is the row of table "Ys" whose id is this row's {@code zId};</li>
 * <li>every object carries {@code __typename}: the row type ("ActivitiesSport"), "XsConnection", "PageInfo".</li>
 * </ul>
 * The answer follows the selection of the query document the app sends, so its shape is the shape the query class
 * reads. An operation that needs more than the tables can give is registered in {@link #operations} by its
 * operationName; a table computed from others (a ranking, a sum) is registered in {@link #views}.
 */
public final class GraphQL {
    /** Handlers by operationName, tried before the generic answer: (variables, parsed query) to the "data" object. */
    public final Map<String, BiFunction<JsonObject, List<Field>, JsonObject>> operations = new HashMap<>();
    /** Computed tables by name: the rows are built from the Store on each request. */
    public final Map<String, Function<Store, List<JsonObject>>> views = new HashMap<>();

    private final Store store;

    public GraphQL(Store store) {
        this.store = store;
    }

    /** One request body to the response body. */
    public JsonObject execute(JsonObject request) {
        JsonObject response = new JsonObject();
        try {
            String query = Store.str(request.get("query"));
            if (query == null) {
                throw new IllegalArgumentException("no query in the request (persisted queries are not served)");
            }
            Parser parser = new Parser(query);
            List<Field> selection = parser.document();
            JsonObject given = request.has("variables") && request.get("variables").isJsonObject()
                    ? request.getAsJsonObject("variables") : new JsonObject();
            JsonObject vars = new JsonObject();
            parser.defaults.forEach(vars::add);
            given.entrySet().forEach(e -> vars.add(e.getKey(), e.getValue()));
            String name = Store.str(request.get("operationName"));
            BiFunction<JsonObject, List<Field>, JsonObject> op = name == null ? null : operations.get(name);
            response.add("data", op != null ? op.apply(vars, selection) : root(selection, vars));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e.getMessage()));
            JsonArray errors = new JsonArray();
            errors.add(error);
            response.add("errors", errors);
            // Any failure, parsing included, gives data null here. The GraphQL spec leaves data
            // out entirely when the request fails before execution. It also lets a field error
            // null only part of the answer instead of all of it.
            response.add("data", JsonNull.INSTANCE);
        }
        return response;
    }

    /** The generic answer to a query's top-level selection. */
    public JsonObject root(List<Field> selection, JsonObject vars) {
        JsonObject data = new JsonObject();
        for (Field f : selection) {
            if (f.name.equals("__typename")) {
                data.addProperty(f.key(), "Query");
            } else if (f.name.startsWith("all")) {
                String table = f.name.substring(3);
                data.add(f.key(), connection(f, table, rows(table), vars));
            } else {
                throw new IllegalArgumentException("Cannot query field \"" + f.name + "\" on type \"Query\".");
            }
        }
        return data;
    }

    // ---- tables ------------------------------------------------------------------------------------------------

    private boolean known(String table) {
        return store.has(table) || views.containsKey(table);
    }

    private List<JsonObject> rows(String table) {
        if (views.containsKey(table)) {
            return views.get(table).apply(store);
        }
        if (!store.has(table)) {
            System.err.println("[stub-server] GraphQL: no table " + table + ", answering no rows");
        }
        return new ArrayList<>(store.table(table));
    }

    /** The table whose rows have the given type name ("ActivitiesSport" to "ActivitiesSports"). */
    private String tableOfType(String type) {
        for (String t : store.tableNames()) {
            if (type(t).equals(type)) {
                return t;
            }
        }
        for (String t : views.keySet()) {
            if (type(t).equals(type)) {
                return t;
            }
        }
        return null;
    }

    /** Row type name of a table: the singular of its name. */
    static String type(String table) {
        if (table.endsWith("ies")) {
            return table.substring(0, table.length() - 3) + "y";
        }
        if (table.matches(".*(sh|ch|x|ss)es$")) {
            return table.substring(0, table.length() - 2);
        }
        return table.endsWith("s") ? table.substring(0, table.length() - 1) : table;
    }

    // ---- answers -----------------------------------------------------------------------------------------------

    private JsonObject connection(Field f, String table, List<JsonObject> rows, JsonObject vars) {
        JsonObject args = f.args(vars);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (condition(row, args.get("condition")) && filter(row, args.get("filter"), table, vars)) {
                found.add(row);
            }
        }
        Comparator<JsonObject> order = order(args.get("orderBy"));
        if (order != null) {
            found.sort(order);
        }
        int total = found.size();
        int offset = args.has("offset") && !args.get("offset").isJsonNull() ? Math.min(args.get("offset").getAsInt(), total) : 0;
        int end = args.has("first") && !args.get("first").isJsonNull() ? Math.min(total, offset + args.get("first").getAsInt()) : total;
        List<JsonObject> page = found.subList(offset, end);

        JsonObject out = new JsonObject();
        // Each connection gets __typename even when the query does not select it, and so do
        // pageInfo objects and row objects below. A GraphQL server following the spec returns only
        // the fields the query selects.
        out.addProperty("__typename", table + "Connection");
        for (Field s : f.selection) {
            switch (s.name) {
                case "__typename":
                    out.addProperty(s.key(), table + "Connection");
                    break;
                case "totalCount":
                    out.addProperty(s.key(), total);
                    break;
                case "nodes": {
                    JsonArray nodes = new JsonArray();
                    page.forEach(row -> nodes.add(object(s, row, table, vars)));
                    out.add(s.key(), nodes);
                    break;
                }
                case "pageInfo": {
                    JsonObject info = new JsonObject();
                    info.addProperty("__typename", "PageInfo");
                    info.addProperty("hasNextPage", end < total);
                    info.addProperty("hasPreviousPage", offset > 0);
                    info.add("startCursor", page.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(cursor(offset)));
                    info.add("endCursor", page.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(cursor(end - 1)));
                    JsonObject picked = new JsonObject();
                    picked.addProperty("__typename", "PageInfo");
                    s.selection.forEach(p -> picked.add(p.key(), info.has(p.name) ? info.get(p.name) : JsonNull.INSTANCE));
                    out.add(s.key(), picked);
                    break;
                }
                default:
                    throw new IllegalArgumentException("Cannot query field \"" + s.name + "\" on type \"" + table + "Connection\".");
            }
        }
        return out;
    }

    private static String cursor(int index) {
        return java.util.Base64.getEncoder().encodeToString(("[\"natural\"," + (index + 1) + "]").getBytes());
    }

    private JsonObject object(Field f, JsonObject row, String table, JsonObject vars) {
        JsonObject out = new JsonObject();
        out.addProperty("__typename", type(table));
        // A later field with the same response key replaces an earlier one, since JsonObject.add
        // overwrites. The GraphQL spec instead merges the selections of such fields into one.
        for (Field s : f.selection) {
            if (s.name.equals("__typename")) {
                out.addProperty(s.key(), type(table));
            } else if (s.selection == null) {
                JsonElement v = row.get(s.name);
                out.add(s.key(), v == null ? JsonNull.INSTANCE : v);
            } else {
                out.add(s.key(), relation(s, row, table, vars));
            }
        }
        return out;
    }

    /** A field with a selection on a row: a nested JSON value kept in the row, or a relation to another table. */
    private JsonElement relation(Field f, JsonObject row, String table, JsonObject vars) {
        JsonElement own = row.get(f.name);
        if (own != null && own.isJsonObject()) {
            return object(f, own.getAsJsonObject(), cap(f.name), vars);
        }
        int by = f.name.lastIndexOf("By");
        if (by <= 0) {
            throw new IllegalArgumentException("Cannot query field \"" + f.name + "\" on type \"" + type(table) + "\".");
        }
        String target = cap(f.name.substring(0, by));
        String column = decap(f.name.substring(by + 2));
        if (known(target)) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject r : rows(target)) {
                if (Store.same(r.get(column), row.get("id"))) {
                    children.add(r);
                }
            }
            return connection(f, target, children, vars);
        }
        String parent = tableOfType(target);
        if (parent == null) {
            if (f.selection.stream().anyMatch(s -> s.name.equals("nodes") || s.name.equals("totalCount"))) {
                System.err.println("[stub-server] GraphQL: no table " + target + ", answering no rows");
                return connection(f, target, new ArrayList<>(), vars);
            }
            System.err.println("[stub-server] GraphQL: no table of type " + target + ", answering null");
            return JsonNull.INSTANCE;
        }
        JsonElement id = row.get(column);
        for (JsonObject r : rows(parent)) {
            if (id != null && Store.same(r.get("id"), id)) {
                return object(f, r, parent, vars);
            }
        }
        return JsonNull.INSTANCE;
    }

    // ---- condition, filter, orderBy --------------------------------------------------------------------------

    private static boolean condition(JsonObject row, JsonElement condition) {
        if (condition == null || !condition.isJsonObject()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> e : condition.getAsJsonObject().entrySet()) {
            if (!Store.same(row.get(e.getKey()), e.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** The filter argument (equalTo, in, isNull, lessThan..., includesInsensitive..., and/or/not, relations). */
    private boolean filter(JsonObject row, JsonElement filter, String table, JsonObject vars) {
        if (filter == null || !filter.isJsonObject()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> e : filter.getAsJsonObject().entrySet()) {
            String key = e.getKey();
            JsonElement v = e.getValue();
            boolean ok;
            if (key.equals("and")) {
                ok = true;
                for (JsonElement x : v.getAsJsonArray()) {
                    ok &= filter(row, x, table, vars);
                }
            } else if (key.equals("or")) {
                ok = false;
                for (JsonElement x : v.getAsJsonArray()) {
                    ok |= filter(row, x, table, vars);
                }
            } else if (key.equals("not")) {
                ok = !filter(row, v, table, vars);
            } else if (!row.has(key) && key.lastIndexOf("By") > 0 && v.isJsonObject()) {
                ok = relationFilter(row, key, v.getAsJsonObject(), vars);
            } else {
                ok = operators(row.get(key), v);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private boolean relationFilter(JsonObject row, String key, JsonObject f, JsonObject vars) {
        int by = key.lastIndexOf("By");
        String target = cap(key.substring(0, by));
        String column = decap(key.substring(by + 2));
        if (known(target)) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject r : rows(target)) {
                if (Store.same(r.get(column), row.get("id"))) {
                    children.add(r);
                }
            }
            if (f.has("some")) {
                return children.stream().anyMatch(r -> filter(r, f.get("some"), target, vars));
            }
            if (f.has("none")) {
                return children.stream().noneMatch(r -> filter(r, f.get("none"), target, vars));
            }
            return children.stream().allMatch(r -> filter(r, f.get("every"), target, vars));
        }
        String parent = tableOfType(target);
        if (parent == null) {
            return false;
        }
        for (JsonObject r : rows(parent)) {
            if (Store.same(r.get("id"), row.get(column))) {
                return filter(r, f, parent, vars);
            }
        }
        return false;
    }

    private static boolean operators(JsonElement value, JsonElement ops) {
        if (ops == null || !ops.isJsonObject()) {
            return true;
        }
        boolean isNull = value == null || value.isJsonNull();
        String text = isNull ? "" : String.valueOf(Store.str(value));
        for (Map.Entry<String, JsonElement> e : ops.getAsJsonObject().entrySet()) {
            JsonElement arg = e.getValue();
            if (arg == null || arg.isJsonNull()) {
                continue;
            }
            String op = e.getKey();
            String a = Store.str(arg);
            boolean ok;
            switch (op) {
                case "isNull": ok = isNull == arg.getAsBoolean(); break;
                case "equalTo": ok = !isNull && Store.same(value, arg); break;
                case "notEqualTo": ok = !isNull && !Store.same(value, arg); break;
                case "distinctFrom": ok = !Store.same(value, arg); break;
                case "notDistinctFrom": ok = Store.same(value, arg); break;
                case "in": ok = !isNull && contains(arg, value); break;
                case "notIn": ok = !isNull && !contains(arg, value); break;
                case "lessThan": ok = !isNull && Store.compare(value, arg) < 0; break;
                case "lessThanOrEqualTo": ok = !isNull && Store.compare(value, arg) <= 0; break;
                case "greaterThan": ok = !isNull && Store.compare(value, arg) > 0; break;
                case "greaterThanOrEqualTo": ok = !isNull && Store.compare(value, arg) >= 0; break;
                case "includes": ok = !isNull && text.contains(a); break;
                case "notIncludes": ok = !isNull && !text.contains(a); break;
                case "includesInsensitive": ok = !isNull && text.toLowerCase().contains(a.toLowerCase()); break;
                case "notIncludesInsensitive": ok = !isNull && !text.toLowerCase().contains(a.toLowerCase()); break;
                case "startsWith": ok = !isNull && text.startsWith(a); break;
                case "startsWithInsensitive": ok = !isNull && text.toLowerCase().startsWith(a.toLowerCase()); break;
                case "endsWith": ok = !isNull && text.endsWith(a); break;
                case "endsWithInsensitive": ok = !isNull && text.toLowerCase().endsWith(a.toLowerCase()); break;
                case "equalToInsensitive": ok = !isNull && text.equalsIgnoreCase(a); break;
                case "like": ok = !isNull && like(text, a, false); break;
                case "likeInsensitive": ok = !isNull && like(text, a, true); break;
                case "notLike": ok = !isNull && !like(text, a, false); break;
                case "notLikeInsensitive": ok = !isNull && !like(text, a, true); break;
                default:
                    throw new IllegalArgumentException("Unknown filter operator \"" + op + "\"");
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JsonElement list, JsonElement value) {
        if (!list.isJsonArray()) {
            return Store.same(list, value);
        }
        for (JsonElement x : list.getAsJsonArray()) {
            if (Store.same(x, value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean like(String text, String pattern, boolean insensitive) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), insensitive ? Pattern.CASE_INSENSITIVE | Pattern.DOTALL : Pattern.DOTALL).matcher(text).matches();
    }

    /** orderBy values such as SORT_ASC, BEGIN_DATE_DESC, PRIMARY_KEY_ASC, NATURAL; nulls last ascending, first descending. */
    private static Comparator<JsonObject> order(JsonElement orderBy) {
        List<String> keys = new ArrayList<>();
        if (orderBy != null && orderBy.isJsonArray()) {
            orderBy.getAsJsonArray().forEach(k -> keys.add(Store.str(k)));
        } else if (orderBy != null && !orderBy.isJsonNull()) {
            keys.add(Store.str(orderBy));
        }
        Comparator<JsonObject> order = null;
        for (String key : keys) {
            if (key == null || key.equals("NATURAL")) {
                continue;
            }
            boolean desc = key.endsWith("_DESC");
            String col = key.substring(0, key.lastIndexOf('_'));
            String column = col.equals("PRIMARY_KEY") ? "id" : camel(col);
            Comparator<JsonObject> c = (x, y) -> {
                JsonElement a = x.get(column);
                JsonElement b = y.get(column);
                boolean an = a == null || a.isJsonNull();
                boolean bn = b == null || b.isJsonNull();
                if (an || bn) {
                    return an == bn ? 0 : an ? 1 : -1;
                }
                return Store.compare(a, b);
            };
            c = desc ? c.reversed() : c;
            order = order == null ? c : order.thenComparing(c);
        }
        return order;
    }

    static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String part : snake.toLowerCase().split("_")) {
            b.append(b.length() == 0 ? part : cap(part));
        }
        return b.toString();
    }

    static String cap(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static String decap(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    // ---- the query document ----------------------------------------------------------------------------------

    /** A field of the query: alias, name, arguments (literals and $variables), and its selection (null for a leaf). */
    public static final class Field {
        public final String alias;
        public final String name;
        final Map<String, Object> args;
        public final List<Field> selection;

        Field(String alias, String name, Map<String, Object> args, List<Field> selection) {
            this.alias = alias;
            this.name = name;
            this.args = args;
            this.selection = selection;
        }

        public String key() {
            return alias != null ? alias : name;
        }

        /** The arguments with the variables put in; an argument naming an absent variable is left out. */
        public JsonObject args(JsonObject vars) {
            JsonObject out = new JsonObject();
            args.forEach((k, v) -> {
                JsonElement value = resolve(v, vars);
                if (value != null) {
                    out.add(k, value);
                }
            });
            return out;
        }

        @SuppressWarnings("unchecked")
        private static JsonElement resolve(Object v, JsonObject vars) {
            if (v instanceof Var) {
                return vars.get(((Var) v).name);
            }
            if (v instanceof List) {
                JsonArray a = new JsonArray();
                for (Object x : (List<Object>) v) {
                    JsonElement e = resolve(x, vars);
                    a.add(e == null ? JsonNull.INSTANCE : e);
                }
                return a;
            }
            if (v instanceof Map) {
                JsonObject o = new JsonObject();
                ((Map<String, Object>) v).forEach((k, x) -> {
                    JsonElement e = resolve(x, vars);
                    if (e != null) {
                        o.add(k, e);
                    }
                });
                return o;
            }
            return (JsonElement) v;
        }
    }

    private static final class Var {
        final String name;

        Var(String name) {
            this.name = name;
        }
    }

    /** Reads one query operation: variable definitions with their defaults, and the selection sets. */
    static final class Parser {
        private final String src;
        private int pos;
        final Map<String, JsonElement> defaults = new LinkedHashMap<>();

        Parser(String src) {
            this.src = src;
        }

        List<Field> document() {
            skip();
            if (peek() != '{') {
                String keyword = name();
                // Only a query operation is read. Mutation and subscription operations, which the
                // GraphQL spec also defines, are refused here. A fragment definition is refused by
                // this check, and a fragment spread inside a selection fails in name().
                if (!keyword.equals("query")) {
                    throw new IllegalArgumentException("only queries are served, not " + keyword);
                }
                skip();
                if (Character.isLetter(peek()) || peek() == '_') {
                    name();
                }
                if (eat('(')) {
                    while (!eat(')')) {
                        expect('$');
                        String var = name();
                        expect(':');
                        // The declared type is read and dropped. Given variables are not coerced
                        // or checked against it, and a missing non-null variable raises no error
                        // but leaves its argument out. The spec reports a request error in both
                        // cases.
                        type();
                        if (eat('=')) {
                            defaults.put(var, Field.resolve(value(), new JsonObject()));
                        }
                    }
                }
            }
            // Parsing stops after the first selection set, so in a document with several
            // operations only the first is answered. Here operationName only picks a handler from
            // operations, while the spec runs the operation of the document that operationName
            // names.
            return selection();
        }

        private void type() {
            if (eat('[')) {
                type();
                expect(']');
            } else {
                name();
            }
            eat('!');
        }

        private List<Field> selection() {
            expect('{');
            List<Field> fields = new ArrayList<>();
            while (!eat('}')) {
                String alias = null;
                String name = name();
                if (eat(':')) {
                    alias = name;
                    name = name();
                }
                Map<String, Object> args = new LinkedHashMap<>();
                if (eat('(')) {
                    while (!eat(')')) {
                        String arg = name();
                        expect(':');
                        args.put(arg, value());
                    }
                }
                // @skip and @include, which the GraphQL spec defines to drop or keep a field, have
                // no effect here, so the field is always answered.
                while (eat('@')) { // directives are not used by the app's queries; read and ignore
                    name();
                    if (eat('(')) {
                        while (!eat(')')) {
                            name();
                            expect(':');
                            value();
                        }
                    }
                }
                skip();
                fields.add(new Field(alias, name, args, peek() == '{' ? selection() : null));
            }
            return fields;
        }

        private Object value() {
            skip();
            char c = peek();
            if (eat('$')) {
                return new Var(name());
            }
            if (eat('[')) {
                List<Object> list = new ArrayList<>();
                while (!eat(']')) {
                    list.add(value());
                }
                return list;
            }
            if (eat('{')) {
                Map<String, Object> map = new LinkedHashMap<>();
                while (!eat('}')) {
                    String key = name();
                    expect(':');
                    map.put(key, value());
                }
                return map;
            }
            if (c == '"') {
                return new JsonPrimitive(string());
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = pos++;
                while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || "+-.eE".indexOf(src.charAt(pos)) >= 0)) {
                    pos++;
                }
                return new JsonPrimitive(new java.math.BigDecimal(src.substring(start, pos)));
            }
            String word = name();
            switch (word) {
                case "true": return new JsonPrimitive(true);
                case "false": return new JsonPrimitive(false);
                case "null": return JsonNull.INSTANCE;
                default: return new JsonPrimitive(word); // an enum value
            }
        }

        /**
         * Block strings in triple quotes, which the spec allows, are not read as one string here.
         */
        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (src.charAt(pos) != '"') {
                char c = src.charAt(pos++);
                if (c == '\\') {
                    char e = src.charAt(pos++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16)); pos += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            pos++;
            return b.toString();
        }

        /**
         * A name here may hold any Unicode letter or digit and may start with a digit. The spec
         * allows only ASCII letters, digits and underscore, and no leading digit.
         */
        private String name() {
            skip();
            int start = pos;
            while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
                pos++;
            }
            if (start == pos) {
                throw new IllegalArgumentException("Syntax Error: expected a name at " + pos + " in " + src);
            }
            return src.substring(start, pos);
        }

        private void skip() {
            while (pos < src.length()) {
                char c = src.charAt(pos);
                if (c == '#') {
                    while (pos < src.length() && src.charAt(pos) != '\n') {
                        pos++;
                    }
                } else if (Character.isWhitespace(c) || c == ',') {
                    pos++;
                } else {
                    break;
                }
            }
        }

        private char peek() {
            return pos < src.length() ? src.charAt(pos) : '\0';
        }

        private boolean eat(char c) {
            skip();
            if (peek() == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!eat(c)) {
                throw new IllegalArgumentException("Syntax Error: expected '" + c + "' at " + pos + " in " + src);
            }
        }
    }
}
