/*
 * Stand-in for the app's backend, which is not rebuilt here. A small HTTP server on 127.0.0.1 that
 * answers each request the app sends (POST forms, multipart uploads, GETs) with the envelope that
 * BaseDataManager reads, {"code":0,"msg":"","data":...}, taking each path's data from a JSON file
 * it ships (stubs/server/data/<path>.json). A path the app reads as protobuf bytes has
 * <path>.pb.json instead: {"message": "<generated class>", "data": {...}}, answered as that message's
 * bytes. A path with no data file is answered with a nonzero code and a msg. Every request is recorded (path and form fields) so a run can show what was sent.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> form;

        Request(String method, String path, Map<String, String> form) {
            this.method = method;
            this.path = path;
            this.form = form;
        }

        @Override
        public String toString() {
            return method + " /" + path + " " + form;
        }
    }

    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public ApiServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1 at the given port (0: a free port the system chooses); returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The base url the app's NetworkBase domain setting takes, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, form);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, form);
        }
        requests.add(new Request(exchange.getRequestMethod(), path, form));

        File data = new File(dataDir, path + ".json");
        File proto = new File(dataDir, path + ".pb.json");
        String reply;
        if (!path.contains("..") && proto.isFile()) {
            byte[] out = protobuf(new String(Files.readAllBytes(proto.toPath()), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            return;
        } else if (!path.contains("..") && data.isFile()) {
            // "${now}" in a data file is the server's clock, in seconds (as the login's nowTime)
            String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8).trim()
                    .replace("${now}", String.valueOf(System.currentTimeMillis() / 1000));
            reply = "{\"code\":0,\"msg\":\"\",\"data\":" + json + "}";
        } else {
            reply = "{\"code\":404,\"msg\":\"no data for " + path.replace("\"", "") + "\",\"data\":{}}";
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Builds the named generated message from the file's "data" object and returns its bytes. */
    private static byte[] protobuf(String file) throws IOException {
        com.google.gson.JsonObject spec = new com.google.gson.JsonParser().parse(file).getAsJsonObject();
        try {
            Class<?> type = Class.forName(spec.get("message").getAsString());
            com.google.protobuf.Message.Builder builder =
                    (com.google.protobuf.Message.Builder) type.getMethod("newBuilder").invoke(null);
            merge(spec.getAsJsonObject("data"), builder);
            return builder.build().toByteArray();
        } catch (ReflectiveOperationException e) {
            throw new IOException("no message " + spec.get("message"), e);
        }
    }

    /** Sets each field named in json (by its proto or its lowerCamelCase JSON name) on the builder. */
    private static void merge(com.google.gson.JsonObject json, com.google.protobuf.Message.Builder builder) throws IOException {
        com.google.protobuf.Descriptors.Descriptor type = builder.getDescriptorForType();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : json.entrySet()) {
            com.google.protobuf.Descriptors.FieldDescriptor field = type.findFieldByName(entry.getKey());
            for (com.google.protobuf.Descriptors.FieldDescriptor f : type.getFields()) {
                if (field == null && f.getJsonName().equals(entry.getKey())) {
                    field = f;
                }
            }
            if (field == null) {
                throw new IOException(type.getFullName() + " has no field " + entry.getKey());
            }
            if (field.isRepeated()) {
                for (com.google.gson.JsonElement element : entry.getValue().getAsJsonArray()) {
                    builder.addRepeatedField(field, value(field, element, builder));
                }
            } else {
                builder.setField(field, value(field, entry.getValue(), builder));
            }
        }
    }

    private static Object value(com.google.protobuf.Descriptors.FieldDescriptor field, com.google.gson.JsonElement element,
                                com.google.protobuf.Message.Builder parent) throws IOException {
        switch (field.getJavaType()) {
            case MESSAGE:
                com.google.protobuf.Message.Builder child = parent.newBuilderForField(field);
                merge(element.getAsJsonObject(), child);
                return child.build();
            case INT:
                return element.getAsInt();
            case LONG:
                return element.getAsLong();
            case FLOAT:
                return element.getAsFloat();
            case DOUBLE:
                return element.getAsDouble();
            case BOOLEAN:
                return element.getAsBoolean();
            case ENUM:
                return field.getEnumType().findValueByName(element.getAsString());
            case BYTE_STRING:
                return com.google.protobuf.ByteString.copyFromUtf8(element.getAsString());
            default:
                return element.getAsString();
        }
    }

    private static void parseForm(String encoded, Map<String, String> form) throws IOException {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Keeps each text part as a field; a file part is recorded by its file name. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = file.find() ? "file:" + file.group(1)
                    : new String(part.substring(headerEnd + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            form.put(name.group(1), value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
