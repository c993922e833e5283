/*
 * Stand-in for the app's REST server (RestApi), for tests and local runs. It serves every
 * endpoint of RestApi from an in-memory store seeded from seed.json (beside this file), using only
 * the JDK's HTTP server and Gson, and does the work itself: it checks users and passwords, issues
 * tokens and answers 401 to unknown ones, looks ULs and equipment up, moves them (UL, warehouse,
 * location, counts and contents), creates ULs, blocks and unblocks them and records print
 * requests. Errors are {"result":"<message>"}; replies to Call<String> methods are JSON strings.
 *
 * Run on its own: java -cp <test classes>:<gson jar> orionstub.StubServer <port> [seed.json]
 */
package orionstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;

    private StubServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free port.
     */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    public static StubServer start(int port, String seedPath) throws IOException {
        Store store = new Store(readSeed(seedPath));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "orion-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", store::handle);
        http.start();
        return new StubServer(http, executor, store);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Servidor de prueba de Orion en " + server.url());
    }

    // The seed comes from the given path, else from seed.json beside this class on the class path,
    // else from stubs/server/orionstub/seed.json under the working folder (the repository root).
    private static JsonObject readSeed(String seedPath) throws IOException {
        if (seedPath != null) {
            return JsonParser.parseString(Files.readString(Paths.get(seedPath))).getAsJsonObject();
        }
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        Path file = Paths.get("stubs", "server", "orionstub", "seed.json");
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /**
     * An error reply: the HTTP code and the message sent as {"result":message}.
     */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The in-memory data, in the app's JSON shapes, and the endpoints that read and change it.
     * Tests may read it through the public methods.
     */
    public static final class Store {
        private final JsonObject db;
        private final Map<String, String> tokens = new HashMap<>();
        private final List<JsonObject> movimientos = new ArrayList<>();
        private final List<String> impresiones = new ArrayList<>();
        private int lastMove = 1000;
        private int lastUl;

        Store(JsonObject seed) {
            db = seed;
            for (JsonElement e : db.getAsJsonArray("uls")) {
                JsonObject ul = e.getAsJsonObject();
                lastUl = Math.max(lastUl, number(s(ul, "Ul").replaceAll("\\D", "")));
                setPlace(ul, "Codigo_almacen", "Nombre_almacen", "Codigo_ubicacion", s(ul, "Codigo_almacen"), s(ul, "Codigo_ubicacion"));
                if (!s(ul, "Ubicar_en").isEmpty()) {
                    ul.addProperty("Nombre_ubicar_en", s(find("ubicaciones", s(ul, "Ubicar_en")), "Text"));
                }
            }
            for (JsonElement e : db.getAsJsonArray("equipos")) {
                JsonObject eq = e.getAsJsonObject();
                setPlace(eq, "Almacen", "Nombre_almacen", "Cod_ubicacion", s(eq, "Almacen"), s(eq, "Cod_ubicacion"));
            }
        }

        //region for tests

        /**
         * The UL as ul/obtener serves it (with Elementos and Contenido), or null.
         */
        public synchronized JsonObject ul(String code) {
            JsonObject ul = findUl(code);
            return ul == null ? null : view(ul);
        }

        /**
         * Every record of a serial, one per warehouse that holds it.
         */
        public synchronized List<JsonObject> equipos(String serie) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("equipos")) {
                if (serie.equals(s(e.getAsJsonObject(), "Serie"))) list.add(e.getAsJsonObject());
            }
            return list;
        }

        /**
         * The form fields of every move made, with its id under "id".
         */
        public synchronized List<JsonObject> movimientos() {
            return new ArrayList<>(movimientos);
        }

        /**
         * Codes of the ULs whose label was printed, in order.
         */
        public synchronized List<String> impresiones() {
            return new ArrayList<>(impresiones);
        }

        //endregion

        void handle(HttpExchange ex) throws IOException {
            int code = 200;
            JsonElement reply;
            try {
                synchronized (this) {
                    reply = route(ex);
                }
            } catch (Fail f) {
                code = f.code;
                reply = result(f.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                reply = result("Error interno del servidor: " + e);
            }
            byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }

        private JsonElement route(HttpExchange ex) throws IOException {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            boolean post = "POST".equals(ex.getRequestMethod());
            Map<String, String> p = post ? body(ex) : decode(ex.getRequestURI().getRawQuery());
            if (post && path.equals("users/login")) return login(p);
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            String user = tokens.get(auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()) : "");
            if (user == null) throw new Fail(401, "Sesión no válida o caducada, inicie sesión de nuevo");
            if (!post && path.startsWith("ul/obtener/")) return obtenerUl(path.substring("ul/obtener/".length()));
            if (!post && path.equals("ul/obtener")) throw new Fail(400, "Código de UL vacío");
            if (!post && path.startsWith("equipo/mover/")) return toArray(equipos(path.substring("equipo/mover/".length())));
            if (!post && path.equals("equipo/mover")) throw new Fail(400, "Número de serie vacío");
            if (post && path.equals("ul/mover")) return moverUl(p);
            if (post && path.equals("equipo/mover")) return moverEquipos(p);
            if (post && path.equals("ul/cerrar")) return bloquear(p.get("Codigo_ul"), null);
            if (post && path.equals("ul/bloquear")) return bloquear(p.get("Codigo_ul"), p.get("bloquear"));
            if (post && path.equals("ul/crear")) return crearUl(p);
            if (post && path.equals("impresoras/imprimir_ul")) return imprimir(p.get("ul"));
            if (!post && path.equals("almacenes/obtener_propios")) return propios(user, p);
            if (!post && path.equals("ubicaciones/obtener")) return list("ubicaciones", p, "almacen", "Almacen");
            if (!post && path.equals("productos/obtener")) return list("productos", p, "cliente", "Cliente");
            if (!post && path.equals("variantes/obtener")) return list("variantes", p, "cliente", "Cliente", "producto", "Producto");
            if (!post && path.matches("(almacenes|estados|clientes|fabricantes|tiposul|clasesul)/obtener")) {
                return list(path.substring(0, path.indexOf('/')), p);
            }
            throw new Fail(404, "Recurso no encontrado: " + ex.getRequestMethod() + " /" + path);
        }

        //region endpoints

        private JsonElement login(Map<String, String> p) {
            for (JsonElement e : db.getAsJsonArray("usuarios")) {
                JsonObject u = e.getAsJsonObject();
                if (s(u, "Usuario").equals(p.get("mail")) && s(u, "Password").equals(p.get("pass"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, s(u, "Usuario"));
                    JsonObject user = new JsonObject();
                    user.addProperty("Token", token);
                    user.addProperty("Usuario", s(u, "Usuario"));
                    user.add("Almacenes", propios(s(u, "Usuario"), new HashMap<>()));
                    return user;
                }
            }
            throw new Fail(401, "Usuario o contraseña incorrectos");
        }

        private JsonElement obtenerUl(String code) {
            return view(ulOr404(code, "La UL " + code + " no existe"));
        }

        private JsonElement moverUl(Map<String, String> p) {
            String tipo = p.get("TIPO_MOV");
            JsonObject ul = ulOr404(p.get("CODIGO_UL"), "La UL " + p.get("CODIGO_UL") + " no existe");
            checkBloqueada(ul, "La UL ");
            boolean conRespuesta = p.containsKey("CODIGO_UL_NUEVO");
            if ("0".equals(tipo) && conRespuesta) {
                // A UL cannot go into itself nor into a UL that it holds.
                for (JsonObject x = findUl(p.get("CODIGO_UL_NUEVO")); x != null; x = findUl(s(x, "Ul_padre"))) {
                    if (x == ul) throw new Fail(400, "No se puede mover la UL " + s(ul, "Ul") + " dentro de sí misma");
                }
                JsonObject destino = destino(p.get("CODIGO_UL_NUEVO"), count(ul));
                ul.addProperty("Ul_padre", s(destino, "Ul"));
                placeTree(ul, s(destino, "Codigo_almacen"), s(destino, "Codigo_ubicacion"));
            } else if ("0".equals(tipo) || "1".equals(tipo)) {
                checkUbicacion(p.get("ALMACEN_NUEVO"), p.get("UBICACION_NUEVA"));
                ul.addProperty("Ul_padre", "");
                placeTree(ul, p.get("ALMACEN_NUEVO"), p.get("UBICACION_NUEVA"));
            } else {
                throw new Fail(400, "Tipo de movimiento no válido: " + tipo);
            }
            int id = recordMove(p);
            if (!conRespuesta) return new JsonPrimitive(String.valueOf(id));
            JsonObject r = result("success");
            r.addProperty("id", id);
            return r;
        }

        private JsonElement moverEquipos(Map<String, String> p) {
            String tipo = String.valueOf(p.get("TIPO_MOV"));
            if (!tipo.matches("[2-5]")) throw new Fail(400, "Tipo de movimiento no válido: " + tipo);
            JsonArray items;
            try {
                items = JsonParser.parseString(String.valueOf(p.get("MULTIPLE"))).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail(400, "Lista de equipos no válida");
            }
            if (items.size() == 0) throw new Fail(400, "No hay equipos que mover");
            boolean desdeUl = tipo.equals("2") || tipo.equals("3");
            boolean aUl = tipo.equals("2") || tipo.equals("4");
            if (desdeUl) ulOr404(p.get("CODIGO_UL"), "La UL " + p.get("CODIGO_UL") + " no existe");
            String ulNueva = "", almacen = p.get("ALMACEN_NUEVO"), ubicacion = p.get("UBICACION_NUEVA");
            if (aUl) {
                JsonObject destino = destino(p.get("CODIGO_UL_NUEVO"), items.size());
                ulNueva = s(destino, "Ul");
                almacen = s(destino, "Codigo_almacen");
                ubicacion = s(destino, "Codigo_ubicacion");
            } else {
                checkUbicacion(almacen, ubicacion);
            }
            // Every item is found before anything changes, so a bad serial moves nothing.
            List<JsonObject> equipos = new ArrayList<>();
            for (JsonElement e : items) {
                String serie = s(e.getAsJsonObject(), "SERIE");
                String anterior = s(e.getAsJsonObject(), "ALMACEN_ANTERIOR");
                JsonObject encontrado = null;
                for (JsonObject eq : equipos(serie)) {
                    boolean ok = desdeUl ? s(eq, "Codigo_ul").equals(p.get("CODIGO_UL"))
                            : s(eq, "Codigo_ul").isEmpty() && (anterior.isEmpty() || anterior.equals(s(eq, "Almacen")));
                    if (ok) encontrado = eq;
                }
                if (encontrado == null) {
                    throw new Fail(404, desdeUl ? "El equipo " + serie + " no está en la UL " + p.get("CODIGO_UL")
                            : "El equipo " + serie + " no está sin ubicar en el almacén " + anterior);
                }
                equipos.add(encontrado);
            }
            for (JsonObject eq : equipos) {
                eq.addProperty("Codigo_ul", ulNueva);
                setPlace(eq, "Almacen", "Nombre_almacen", "Cod_ubicacion", almacen, ubicacion);
            }
            return new JsonPrimitive(String.valueOf(recordMove(p)));
        }

        private JsonElement bloquear(String code, String bloquear) {
            JsonObject ul = ulOr404(code, "La UL " + code + " no existe");
            boolean valor;
            if (bloquear == null) {
                valor = !b(ul, "Bloqueada");
            } else if (bloquear.equals("1") || bloquear.equals("0")) {
                valor = bloquear.equals("1");
            } else {
                throw new Fail(400, "Valor de bloqueo no válido: " + bloquear);
            }
            ul.addProperty("Bloqueada", valor);
            return result("La UL " + code + (valor ? " se ha bloqueado" : " se ha desbloqueado"));
        }

        private JsonElement crearUl(Map<String, String> p) {
            List<String> faltan = new ArrayList<>();
            for (String f : new String[]{"Id_clase", "Cod_tipo", "Cod_almacen", "Cod_ubicacion", "Descripcion", "Capacidad", "Multiproducto"}) {
                if (p.get(f) == null || p.get(f).trim().isEmpty()) faltan.add(f);
            }
            if (!faltan.isEmpty()) throw new Fail(400, "Faltan campos obligatorios: " + String.join(", ", faltan));
            JsonObject clase = find("clasesul", p.get("Id_clase"));
            if (clase == null) throw new Fail(400, "La clase " + p.get("Id_clase") + " no existe");
            if (find("tiposul", p.get("Cod_tipo")) == null) throw new Fail(400, "El tipo " + p.get("Cod_tipo") + " no existe");
            checkUbicacion(p.get("Cod_almacen"), p.get("Cod_ubicacion"));
            if (!p.get("Capacidad").matches("[1-9][0-9]{0,5}")) throw new Fail(400, "Capacidad no válida: " + p.get("Capacidad"));
            JsonObject ul = new JsonObject();
            ul.addProperty("Ul", String.format("UL%04d", ++lastUl));
            ul.addProperty("Descripcion", p.get("Descripcion"));
            setPlace(ul, "Codigo_almacen", "Nombre_almacen", "Codigo_ubicacion", p.get("Cod_almacen"), p.get("Cod_ubicacion"));
            ul.addProperty("Ubicar_en", "");
            ul.addProperty("Ul_padre", "");
            ul.addProperty("Bloqueada", false);
            ul.addProperty("Completa", false);
            ul.addProperty("Multiproducto", "1".equals(p.get("Multiproducto")));
            ul.addProperty("Capacidad", p.get("Capacidad"));
            ul.addProperty("Clase_id", p.get("Id_clase"));
            ul.addProperty("Clase_nombre", s(clase, "Text"));
            ul.addProperty("Tipo", p.get("Cod_tipo"));
            ul.addProperty("Cliente", p.getOrDefault("Clientes", ""));
            ul.addProperty("Producto", p.getOrDefault("Cod_producto", ""));
            ul.addProperty("Variante", p.getOrDefault("Variante", ""));
            ul.addProperty("Estado", p.getOrDefault("Estado", ""));
            ul.addProperty("Fabricante", p.getOrDefault("Fabricante", ""));
            ul.addProperty("Severidad", "");
            ul.addProperty("Garantia", "1".equals(p.get("Garantia")));
            db.getAsJsonArray("uls").add(ul);

            JsonObject r = new JsonObject();
            r.addProperty("Codigo", s(ul, "Ul"));
            r.addProperty("Cod_tipo", s(ul, "Tipo"));
            r.addProperty("Id_clase", number(s(ul, "Clase_id")));
            r.addProperty("Nombre_clase", s(ul, "Clase_nombre"));
            r.addProperty("Descripcion", s(ul, "Descripcion"));
            r.addProperty("Cod_almacen", s(ul, "Codigo_almacen"));
            r.addProperty("Nombre_almacen", s(ul, "Nombre_almacen"));
            r.addProperty("Cod_ubicacion", s(ul, "Codigo_ubicacion"));
            r.addProperty("Elementos", "0");
            r.addProperty("Completa", false);
            r.addProperty("Multiproducto", b(ul, "Multiproducto"));
            r.addProperty("Capacidad", number(s(ul, "Capacidad")));
            r.addProperty("Cod_cliente", s(ul, "Cliente"));
            r.addProperty("Cod_producto", s(ul, "Producto"));
            r.addProperty("Cod_variante", s(ul, "Variante"));
            r.addProperty("Estado", s(ul, "Estado"));
            r.addProperty("Id_fabricante", number(s(ul, "Fabricante")));
            r.addProperty("Garantia", b(ul, "Garantia"));
            return r;
        }

        private JsonElement imprimir(String code) {
            JsonObject r = new JsonObject();
            if (findUl(code) == null) {
                r.addProperty("realizado", false);
                r.addProperty("error", "La UL " + code + " no existe");
            } else {
                impresiones.add(code);
                r.addProperty("result", "Etiqueta de la UL " + code + " enviada a la impresora");
                r.addProperty("realizado", true);
            }
            return r;
        }

        private JsonArray propios(String user, Map<String, String> q) {
            JsonArray ids = find("usuarios", "Usuario", user).getAsJsonArray("Almacenes");
            JsonArray all = list("almacenes", new HashMap<>());
            JsonArray r = new JsonArray();
            for (JsonElement e : all) {
                if (ids.contains(e.getAsJsonObject().get("Id")) && r.size() < limit(q)) r.add(e);
            }
            return r;
        }

        // The list named, keeping the items whose keys equal the given query values; a query value
        // that is absent or blank does not filter. "cantidad" caps the count.
        private JsonArray list(String name, Map<String, String> q, String... paramAndKey) {
            JsonArray r = new JsonArray();
            for (JsonElement e : db.getAsJsonArray(name)) {
                boolean ok = r.size() < limit(q);
                for (int i = 0; i < paramAndKey.length; i += 2) {
                    String v = q.get(paramAndKey[i]);
                    ok &= v == null || v.trim().isEmpty() || v.equals(s(e.getAsJsonObject(), paramAndKey[i + 1]));
                }
                if (ok) r.add(e);
            }
            return r;
        }

        //endregion

        //region rules and helpers

        // The destination UL of a move, refused when unknown, blocked, complete or without room for
        // the elements that arrive.
        private JsonObject destino(String code, int llegan) {
            JsonObject destino = ulOr404(code, "La UL destino " + code + " no existe");
            checkBloqueada(destino, "La UL destino ");
            if (b(destino, "Completa")) throw new Fail(400, "La UL destino " + code + " está completa");
            if (count(destino) + llegan > number(s(destino, "Capacidad"))) {
                throw new Fail(400, "No hay espacio en la UL destino " + code);
            }
            return destino;
        }

        private void checkBloqueada(JsonObject ul, String prefix) {
            if (b(ul, "Bloqueada")) throw new Fail(400, prefix + s(ul, "Ul") + " está bloqueada");
        }

        private void checkUbicacion(String almacen, String ubicacion) {
            if (find("almacenes", almacen) == null) throw new Fail(400, "El almacén " + almacen + " no existe");
            JsonObject u = find("ubicaciones", ubicacion);
            if (u == null || !s(u, "Almacen").equals(almacen)) {
                throw new Fail(400, "La ubicación " + ubicacion + " no existe en el almacén " + almacen);
            }
        }

        private int recordMove(Map<String, String> p) {
            JsonObject m = GSON.toJsonTree(p).getAsJsonObject();
            m.addProperty("id", ++lastMove);
            movimientos.add(m);
            return lastMove;
        }

        // Places a UL, the equipment in it and the ULs inside it, all the way down.
        private void placeTree(JsonObject ul, String almacen, String ubicacion) {
            setPlace(ul, "Codigo_almacen", "Nombre_almacen", "Codigo_ubicacion", almacen, ubicacion);
            for (JsonElement e : db.getAsJsonArray("equipos")) {
                if (s(e.getAsJsonObject(), "Codigo_ul").equals(s(ul, "Ul"))) {
                    setPlace(e.getAsJsonObject(), "Almacen", "Nombre_almacen", "Cod_ubicacion", almacen, ubicacion);
                }
            }
            for (JsonObject child : children(ul)) placeTree(child, almacen, ubicacion);
        }

        private void setPlace(JsonObject o, String almacenKey, String nombreKey, String ubicacionKey, String almacen, String ubicacion) {
            JsonObject a = find("almacenes", almacen);
            o.addProperty(almacenKey, almacen == null ? "" : almacen);
            o.addProperty(nombreKey, a == null ? "" : s(a, "Text"));
            o.addProperty(ubicacionKey, ubicacion == null ? "" : ubicacion);
            if (o.has("Serie")) {
                JsonObject u = find("ubicaciones", ubicacion);
                o.addProperty("Nombre_ubicacion", u == null ? "" : s(u, "Text"));
            }
        }

        // Elements of a UL: the equipment in it and in the ULs inside it.
        private int count(JsonObject ul) {
            int n = 0;
            for (JsonElement e : db.getAsJsonArray("equipos")) {
                if (s(e.getAsJsonObject(), "Codigo_ul").equals(s(ul, "Ul"))) n++;
            }
            for (JsonObject child : children(ul)) n += count(child);
            return n;
        }

        private List<JsonObject> children(JsonObject ul) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("uls")) {
                if (s(e.getAsJsonObject(), "Ul_padre").equals(s(ul, "Ul"))) r.add(e.getAsJsonObject());
            }
            return r;
        }

        // The UL as served: its fields plus Elementos and Contenido, one row per equipment and
        // one per UL inside it (that row has an empty No_serie and the UL code as product).
        private JsonObject view(JsonObject ul) {
            JsonObject v = ul.deepCopy();
            v.addProperty("Elementos", String.valueOf(count(ul)));
            JsonArray contenido = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("equipos")) {
                JsonObject eq = e.getAsJsonObject();
                if (s(eq, "Codigo_ul").equals(s(ul, "Ul"))) {
                    JsonObject cliente = find("clientes", s(eq, "Cliente"));
                    contenido.add(row(s(ul, "Ul"), s(eq, "Producto"), s(eq, "Variante"), s(eq, "Serie"), "", "1",
                            s(eq, "Almacen"), s(eq, "Cod_ubicacion"), s(eq, "Estado"), s(eq, "Cliente"), s(eq, "Numero_inventario"),
                            s(eq, "Descripcion"), cliente == null ? "" : s(cliente, "Text"), s(eq, "Descripcion_estado")));
                }
            }
            for (JsonObject child : children(ul)) {
                contenido.add(row(s(ul, "Ul"), s(child, "Ul"), "", "", "UL", String.valueOf(count(child)),
                        s(child, "Codigo_almacen"), s(child, "Codigo_ubicacion"), "", "", "", s(child, "Descripcion"), "", ""));
            }
            v.add("Contenido", contenido);
            return v;
        }

        private JsonObject row(String ul, String producto, String variante, String serie, String tipo, String cantidad,
                               String almacen, String ubicacion, String estado, String cliente, String inventario,
                               String descripcion, String nombreCliente, String descripcionEstado) {
            JsonObject c = new JsonObject();
            c.addProperty("Cod_UL", ul);
            c.addProperty("No_producto_UL", producto);
            c.addProperty("Cod_variante", variante);
            c.addProperty("No_serie", serie);
            c.addProperty("Tipo", tipo);
            c.addProperty("Cantidad", cantidad);
            c.addProperty("Cod_almacen", almacen);
            c.addProperty("Cod_ubicacion", ubicacion);
            c.addProperty("Estado", estado);
            c.addProperty("Id_generico", 0);
            c.addProperty("Severidad", "");
            c.addProperty("Cod_cliente", cliente);
            c.addProperty("En_garantia", false);
            c.addProperty("Id_fabricante", 0);
            c.addProperty("Inventory", inventario);
            c.addProperty("Stock", "");
            c.addProperty("Item_description", descripcion);
            c.addProperty("NombreCliente", nombreCliente);
            c.addProperty("DescripcionEstado", descripcionEstado);
            c.addProperty("ETag", "");
            return c;
        }

        private JsonObject findUl(String code) {
            return code == null || code.isEmpty() ? null : find("uls", "Ul", code);
        }

        private JsonObject ulOr404(String code, String message) {
            JsonObject ul = findUl(code);
            if (ul == null) throw new Fail(404, message);
            return ul;
        }

        private JsonObject find(String list, String id) {
            return find(list, "Id", id);
        }

        private JsonObject find(String list, String key, String value) {
            for (JsonElement e : db.getAsJsonArray(list)) {
                if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
            }
            return null;
        }

        private static JsonObject result(String message) {
            JsonObject r = new JsonObject();
            r.addProperty("result", message);
            return r;
        }

        private static JsonArray toArray(List<JsonObject> list) {
            JsonArray r = new JsonArray();
            list.forEach(r::add);
            return r;
        }

        private static String s(JsonObject o, String key) {
            return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
        }

        private static boolean b(JsonObject o, String key) {
            return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
        }

        private static int number(String value) {
            return value.matches("[0-9]{1,9}") ? Integer.parseInt(value) : 0;
        }

        private static int limit(Map<String, String> q) {
            String v = q.get("cantidad");
            return v != null && v.matches("[0-9]{1,9}") ? Integer.parseInt(v) : Integer.MAX_VALUE;
        }

        // Form fields (or a JSON object, as the JSON login sends) as text.
        private static Map<String, String> body(HttpExchange ex) throws IOException {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.contains("json")) return decode(text);
            Map<String, String> r = new HashMap<>();
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                r.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
            return r;
        }

        private static Map<String, String> decode(String form) {
            Map<String, String> r = new HashMap<>();
            if (form == null || form.isEmpty()) return r;
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                r.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            return r;
        }

        //endregion
    }
}
