// Stand-in for the farm server's request reading (the app's backend, which can't be had):
// the query of the absolute-URI request line, and a body that is the app's request bean as JSON
// (HttpUtils.postJson: {"data":{...}}), a url-encoded form or a multipart form with files
// (HttpUtils.postHead); and the app's language header (langue), which FarmServer hands over.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Request {
    /** One uploaded file of a multipart form. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final Map<String, String> query;
    /** The app's langue header: "zh-cn" when it shows Chinese, "en" otherwise (MyApplication). */
    public final String langue;
    private final Map<String, String> form = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private JsonObject json;

    Request(String method, String rawQuery, String contentType, byte[] body) {
        this(method, rawQuery, contentType, body, null);
    }

    Request(String method, String rawQuery, String contentType, byte[] body, String langue) {
        this.method = method;
        this.langue = langue == null ? "" : langue.trim();
        this.query = parseForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(contentType));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    json = e.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // not JSON: the endpoint finds no fields and refuses
            }
        }
    }

    /** Whether the app asked for Chinese texts (labels the server words for it). */
    public boolean chinese() {
        return langue.toLowerCase(Locale.ROOT).startsWith("zh");
    }

    /** The text of a pair {English, Chinese} in the language the app asked for. */
    public String words(String[] pair) {
        return chinese() ? pair[1] : pair[0];
    }

    /** The endpoint name: the r parameter without its "api." prefix. */
    public String endpoint() {
        String r = query.get("r");
        if (r == null) {
            return "";
        }
        return r.startsWith("api.") ? r.substring(4) : r;
    }

    /** A field of the JSON body's data object (or its root), of the form or of the query; null when absent. */
    public String str(String key) {
        if (json != null) {
            JsonElement data = json.get("data");
            if (data != null && data.isJsonObject()) {
                String v = text(data.getAsJsonObject().get(key));
                if (v != null) {
                    return v;
                }
            }
            String v = text(json.get(key));
            if (v != null) {
                return v;
            }
        }
        if (form.containsKey(key)) {
            return form.get(key);
        }
        return "r".equals(key) ? null : query.get(key);
    }

    /** A field that must be present and not blank, trimmed; else the request is refused with msg. */
    public String need(String key, String msg) throws ApiException {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException(msg);
        }
        return v.trim();
    }

    /** A field that may be missing: trimmed, "" when absent. */
    public String opt(String key) {
        String v = str(key);
        return v == null ? "" : v.trim();
    }

    /** The objects of an array field of the JSON body's data object, each as its plain fields; empty when absent. */
    public List<Map<String, String>> list(String key) {
        List<Map<String, String>> list = new ArrayList<>();
        JsonElement data = json == null ? null : json.get("data");
        JsonElement array = data != null && data.isJsonObject() ? data.getAsJsonObject().get(key) : null;
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                Map<String, String> row = new HashMap<>();
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        row.put(f.getKey(), text(f.getValue()));
                    }
                }
                list.add(row);
            }
        }
        return list;
    }

    public Upload file(String key) {
        return files.get(key);
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                map.put(k, v);
            }
        }
        return map;
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = part.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLine(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        String name = null;
        String fileName = null;
        int p = start;
        while (p < end) {
            int eol = p;
            while (eol < end && body[eol] != '\n') {
                eol++;
            }
            String line = new String(body, p, eol - p, StandardCharsets.UTF_8).trim();
            p = Math.min(eol + 1, end);
            if (line.isEmpty()) {
                break; // headers end
            }
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                name = param(line, "name");
                fileName = param(line, "filename");
            }
        }
        if (name == null) {
            return;
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(body, p, Math.max(0, end - p));
        if (fileName != null) {
            files.put(name, new Upload(fileName, content.toByteArray()));
        } else {
            form.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static String param(String header, String key) {
        for (String part : header.split(";")) {
            part = part.trim();
            if (part.startsWith(key + "=")) {
                String v = part.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLine(byte[] b, int i) {
        while (i < b.length && b[i] != '\n') {
            i++;
        }
        return i + 1;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
