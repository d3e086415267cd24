// Stand-in for the app's backend: accounts, config, feedback, VIP orders, panorama lists and place search.
import com.sun.net.httpserver.*;
import java.net.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

// java stubs/server/BackendServer.java [port]; answers {"code":0,"msg":..,"data":..}, code != 0 is an error.
public class BackendServer {
    static List<String[]> rows = new ArrayList<>();
    static Map<String, String> config = new LinkedHashMap<>(), pwd = new HashMap<>(), tokens = new HashMap<>();
    static Set<String> vip = new HashSet<>(), paid = new HashSet<>();
    static Map<String, String[]> orders = new HashMap<>(); // orderNo -> phone, productId
    static List<String> feedback = new ArrayList<>();
    static Random rnd = new Random();

    public static void main(String[] a) throws Exception {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 18080;
        String src = System.getProperty("jdk.launcher.sourcefile");
        Path f = src != null ? Path.of(src).resolveSibling("data.tsv") : Path.of("data.tsv");
        if (!Files.exists(f)) f = Path.of("stubs/server/data.tsv");
        for (String l : Files.readAllLines(f, UTF_8)) {
            String[] r = l.split("\t");
            if (r.length < 3 || l.startsWith("#")) continue;
            if (r[0].equals("config")) config.put(r[1], r[2]); else rows.add(r);
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", BackendServer::handle);
        s.start();
        System.out.println("BackendServer listening on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange x) {
        try (x) {
            Map<String, String> p = new HashMap<>();
            parse(x.getRequestURI().getRawQuery(), p);
            parse(new String(x.getRequestBody().readAllBytes(), UTF_8), p);
            Map<String, Object> m = new LinkedHashMap<>();
            try {
                Object d = route(x.getRequestURI().getPath(), x.getRequestMethod(), p);
                m.put("code", 0);
                m.put("msg", "成功");
                m.put("data", d);
            } catch (Err e) {
                m.put("code", 1);
                m.put("msg", e.getMessage());
            }
            byte[] b = json(m).getBytes(UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static Object route(String path, String method, Map<String, String> p) throws Exception {
        String phone = p.getOrDefault("phone", ""), pw = p.getOrDefault("password", ""), no = p.getOrDefault("orderNo", "");
        switch (path) {
            case "/api/register":
                if (phone.isEmpty() || pw.isEmpty()) throw new Err("手机号和密码不能为空");
                if (pwd.putIfAbsent(phone, pw) != null) throw new Err("该手机号已注册");
                return Map.of("userName", phone);
            case "/api/login":
                if (!pwd.containsKey(phone)) throw new Err("账号不存在");
                if (!pwd.get(phone).equals(pw)) throw new Err("密码错误");
                String t = hex(16);
                tokens.put(t, phone);
                return Map.of("userName", phone, "token", t, "features", features(phone), "config", config);
            case "/api/config":
                return config;
            case "/api/account/delete":
                String u = user(p);
                if (!u.equals(p.get("userName"))) throw new Err("账号不正确");
                pwd.remove(u);
                vip.remove(u);
                tokens.values().removeIf(u::equals);
                return null;
            case "/api/feedback":
                if (p.getOrDefault("content", "").trim().isEmpty()) throw new Err("反馈内容不能为空");
                feedback.add(p.get("content"));
                return null;
            case "/api/products":
                return list("product", "id", "name", "price");
            case "/api/order/create":
                String owner = user(p), pid = p.getOrDefault("productId", "");
                if (list("product", "id").stream().noneMatch(e -> pid.equals(e.get("id")))) throw new Err("商品不存在");
                no = "VIP" + System.currentTimeMillis() + rnd.nextInt(10);
                orders.put(no, new String[]{owner, pid});
                Map<String, Object> o = new TreeMap<>();
                o.put("appId", config.get("wxappId"));
                o.put("partnerId", "1900000109");
                o.put("prepayId", "wx" + hex(14));
                o.put("packageValue", "Sign=WXPay");
                o.put("nonceStr", hex(16));
                o.put("timeStamp", "" + System.currentTimeMillis() / 1000);
                StringBuilder sb = new StringBuilder();
                o.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
                // WeChat-style sign: MD5 of the sorted fields and the merchant key, upper case.
                o.put("sign", HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5")
                        .digest((sb + "key=" + config.get("wxappId") + "merchantkey").getBytes(UTF_8))));
                o.put("orderNo", no);
                return o;
            case "/api/order/query":
                String[] or = orders.get(no);
                if (or == null) throw new Err("订单不存在");
                if (paid.contains(no)) vip.add(or[0]);
                return Map.of("orderNo", no, "paid", paid.contains(no), "features", features(or[0]));
            case "/admin/markPaid": // billing stand-in: only tests call this
                if (!method.equals("POST")) throw new Err("请使用POST");
                if (!orders.containsKey(no)) throw new Err("订单不存在");
                paid.add(no);
                return null;
            case "/api/scenic": // type 1|3, or 2 with countryId
                String type = p.getOrDefault("type", "1"), cid = p.getOrDefault("countryId", "");
                List<Map<String, Object>> l = list("panorama", "title", "url", "type", "countryId");
                l.removeIf(e -> !(type.equals("2") ? cid.equals(e.get("countryId")) : type.equals(e.get("type"))));
                return l;
            case "/api/countries":
                return list("country", "id", "name");
            case "/api/poi":
                String q = p.getOrDefault("q", "").trim().toLowerCase();
                List<Map<String, Object>> r = list("place", "name", "address", "city", "latitude", "longitude");
                r.removeIf(e -> q.isEmpty() || !(e.get("name") + "\n" + e.get("address") + "\n" + e.get("city")).toLowerCase().contains(q));
                return r;
        }
        throw new Err("接口不存在");
    }

    static String user(Map<String, String> p) throws Err {
        String u = tokens.get(p.getOrDefault("token", ""));
        if (u == null) throw new Err("请先登录");
        return u;
    }

    static Object features(String phone) {
        return List.of(Map.of("name", "MAP_VR", "canUse", vip.contains(phone)));
    }

    // Data rows of one kind as maps with the given column names.
    static List<Map<String, Object>> list(String kind, String... cols) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String[] r : rows) {
            if (!r[0].equals(kind)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < cols.length && i + 1 < r.length; i++) m.put(cols[i], cols[i].endsWith("itude") ? (Object) Double.valueOf(r[i + 1]) : r[i + 1]);
            l.add(m);
        }
        return l;
    }

    static void parse(String s, Map<String, String> p) {
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static String hex(int n) {
        byte[] b = new byte[n];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String json(Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return "" + o;
        StringJoiner j;
        if (o instanceof Map) {
            j = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) j.add(json("" + e.getKey()) + ":" + json(e.getValue()));
        } else if (o instanceof Collection) {
            j = new StringJoiner(",", "[", "]");
            for (Object v : (Collection<?>) o) j.add(json(v));
        } else {
            StringBuilder b = new StringBuilder("\"");
            for (char c : o.toString().toCharArray())
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else b.append(c < 32 ? String.format("\\u%04x", (int) c) : "" + c);
            return b.append('"').toString();
        }
        return j.toString();
    }

    static class Err extends Exception {
        Err(String m) {
            super(m);
        }
    }
}
