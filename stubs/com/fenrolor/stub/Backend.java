// Stand-in for the app's backend: its in-memory state (users, posts, comments, relations, comic-cons, orders...) and every /api endpoint, each answered from that state.
package com.fenrolor.stub;

import com.google.gson.*;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.*;
import java.util.zip.*;

class Backend {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 86_400_000L;
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject j) -> n(j, "createTime")).thenComparingLong(j -> n(j, "id")).reversed();

    final String base;
    final Random rnd = new Random();
    final Map<String, TreeMap<Integer, JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    // relations "kind:user:object" -> time: l post like, c collect, f follow, cl/kcl comment like, kl card like, il comic-con like, hi
    final LinkedHashMap<String, Long> rel = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, H> routes = new HashMap<>();

    interface H { Object on(Req r); }

    static final class Fail extends RuntimeException {
        final String code; final JsonElement data;
        Fail(String code, String message, JsonElement data) { super(message); this.code = code; this.data = data; }
    }

    static final class Said {
        final String message; final Object data;
        Said(String message, Object data) { this.message = message; this.data = data; }
    }

    static final class Page {
        final JsonArray list; final int total;
        Page(JsonArray list, int total) { this.list = list; this.total = total; }
    }

    static final class Req {
        final JsonObject p; final Integer uid;
        Req(JsonObject p, Integer uid) { this.p = p; this.uid = uid; }
        String s(String k) { return Backend.s(p, k); }
        int i(String k, int d) { return has(k) ? (int) d(k) : d; }
        long l(String k, long d) { return has(k) ? (long) d(k) : d; }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        boolean b(String k) { return bo(p, k); }
        boolean has(String k) { return !s(k).isEmpty(); }
        int me() {
            if (uid == null) throw new Fail("1", "请先登录", o("code", "1"));
            return uid;
        }
    }

    Backend(String base) {
        this.base = base;
        account();
        posts();
        square();
        money();
        seed();
    }

    void on(String path, H h) { routes.put("/api/" + path, h); }

    void ok(String path, Consumer<Req> h) { on(path, r -> { h.accept(r); return null; }); }

    // ---------- JSON and table helpers ----------
    static JsonObject o(Object... kv) { return w(new JsonObject(), kv); }

    static JsonObject w(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) { return v instanceof JsonElement ? (JsonElement) v : G.toJsonTree(v); }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject j, String k) { try { return (long) Double.parseDouble(s(j, k)); } catch (Exception e) { return 0; } }

    static int id(JsonObject j) { return (int) n(j, "id"); }

    static int id(JsonObject j, String k) { return (int) n(j, k); }

    static boolean bo(JsonObject j, String k) { String v = s(j, k); return v.equals("true") || v.equals("1"); }

    static String decode(String v) { try { return URLDecoder.decode(v, StandardCharsets.UTF_8); } catch (Exception e) { return v; } }

    static String hash(String v) {
        try {
            return String.format("%064x", new java.math.BigInteger(1, MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static JsonObject opt(JsonObject row) { return row == null ? null : pub(row); }

    static String b64(JsonObject j) { return Base64.getEncoder().encodeToString(G.toJson(j).getBytes(StandardCharsets.UTF_8)); }

    static String uuid() { return UUID.randomUUID().toString().replace("-", ""); }

    static Fail fail(String message) { return new Fail("1", message, null); }

    static long now() { return System.currentTimeMillis(); }

    // a row as it goes out: without the private keys, which start with "_"
    static JsonObject pub(JsonObject row) {
        JsonObject c = new JsonObject();
        if (row != null) row.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy()); });
        return c;
    }

    TreeMap<Integer, JsonObject> t(String name) { return tables.computeIfAbsent(name, k -> new TreeMap<>()); }

    JsonObject add(String name, JsonObject j) {
        int id = n(j, "id") > 0 ? id(j) : seq.merge(name, 1, Integer::sum);
        seq.merge(name, id, Math::max);
        j.addProperty("id", id);
        if (!j.has("createTime")) j.addProperty("createTime", now());
        j.addProperty("updateTime", now());
        if (!j.has("deleteFlag")) j.addProperty("deleteFlag", false);
        t(name).put(id, j);
        return j;
    }

    JsonObject put(String name, JsonObject j) {
        JsonObject old = get(name, s(j, "id"));
        if (old == null) return add(name, j);
        j.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
        old.addProperty("updateTime", now());
        return old;
    }

    JsonObject get(String name, Object id) {
        try { return t(name).get((int) Double.parseDouble(String.valueOf(id))); } catch (Exception e) { return null; }
    }

    // live (not deleted) rows, oldest first
    List<JsonObject> rows(String name, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : t(name).values()) if (!bo(j, "deleteFlag") && f.test(j)) out.add(j);
        return out;
    }

    List<JsonObject> newest(String name, Predicate<JsonObject> f) { return sort(rows(name, f), NEWEST); }

    List<JsonObject> my(Req r, String name) {
        int me = r.me();
        return newest(name, x -> id(x, "tdId") == me);
    }

    static List<JsonObject> sort(List<JsonObject> l, Comparator<JsonObject> c) { l.sort(c); return l; }

    JsonObject first(String name, Predicate<JsonObject> f) {
        for (JsonObject j : t(name).values()) if (!bo(j, "deleteFlag") && f.test(j)) return j;
        return null;
    }

    JsonObject need(String name, Object id, String message) {
        JsonObject j = get(name, id);
        if (j == null || bo(j, "deleteFlag")) throw fail(message);
        return j;
    }

    JsonObject mine(String name, Object id, int me) {
        JsonObject j = need(name, id, "内容不存在");
        if (id(j, "tdId") != me) throw fail("无权操作");
        return j;
    }

    JsonObject config(String key) { return first("config", c -> s(c, "key").equals(key)); }

    boolean has(String k, Integer u, Object o) { return u != null && rel.containsKey(k + ":" + u + ":" + o); }

    void set(String k, int u, Object o, boolean on) {
        if (on) rel.putIfAbsent(k + ":" + u + ":" + o, now()); else rel.remove(k + ":" + u + ":" + o);
    }

    long when(String k, int u, Object o) { return rel.getOrDefault(k + ":" + u + ":" + o, 0L); }

    // objects user u did k on, or users who did k on o; newest first
    List<Integer> objs(String k, int u) { return relList(k, String.valueOf(u), null); }

    List<Integer> subs(String k, Object o) { return relList(k, null, String.valueOf(o)); }

    private List<Integer> relList(String k, String u, String o) {
        List<Integer> out = new ArrayList<>();
        for (String key : rel.keySet()) {
            String[] p = key.split(":");
            if (p[0].equals(k) && (u == null || p[1].equals(u)) && (o == null || p[2].equals(o))) out.add(0, Integer.parseInt(p[u == null ? 1 : 2]));
        }
        return out;
    }

    static Page page(Req r, List<? extends JsonElement> all) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("size", 20));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) a.add(all.get(i));
        return new Page(a, all.size());
    }

    static List<JsonElement> map(Collection<JsonObject> rows, Function<JsonObject, JsonElement> f) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject j : rows) { JsonElement e = f.apply(j); if (e != null) l.add(e); }
        return l;
    }

    static Page pg(Req r, Collection<JsonObject> rows, Function<JsonObject, JsonElement> f) { return page(r, map(rows, f)); }

    static JsonArray arr(Collection<JsonObject> rows, Function<JsonObject, JsonElement> f) {
        JsonArray a = new JsonArray();
        map(rows, f).forEach(a::add);
        return a;
    }

    // keyword match, as sent and URL-decoded (the app may send text encoded)
    static boolean match(JsonObject j, String kw, String... fields) {
        if (kw.isEmpty()) return true;
        for (String f : fields) {
            String v = s(j, f).toLowerCase();
            if (v.contains(kw.toLowerCase()) || decode(v).contains(decode(kw).toLowerCase())) return true;
        }
        return false;
    }

    static boolean inList(String csv, String v) { return List.of(csv.split(",")).contains(v); }

    // ---------- views ----------
    JsonObject U(Object id) {
        JsonObject u = get("users", id);
        return u == null || bo(u, "deleteFlag") ? null : u;
    }

    boolean blocked(int by, int who) { return first("blacklist", x -> id(x, "tdId") == by && id(x, "relationId") == who && s(x, "type").equals("0")) != null; }

    boolean friends(int a, int b) { return has("f", a, b) && has("f", b, a); }

    int fans(int u) { return (int) subs("f", u).stream().filter(x -> U(x) != null).count(); }

    // a user as UserModel, DynamicUserModel, UserList and LogModel cards read it
    JsonObject user(Object uid, Integer v) {
        JsonObject u = U(uid);
        if (u == null) return null;
        int id = id(u);
        JsonObject o = pub(u);
        w(o, "follow", has("f", v, id), "isFollow", has("f", v, id), "followTdId", id, "fansCount", fans(id), "tdTrendsCount", rows("posts", p -> id(p, "tdId") == id && visible(p, v)).size());
        if (v == null || v != id) o.remove("mobile");
        return o;
    }

    // post auth: 0 everyone, 1 fans, 2 friends, 3 the author
    boolean canSee(JsonObject p, Integer v) {
        int a = id(p, "tdId"), auth = id(p, "auth");
        if (v != null && v == a || auth == 0) return true;
        return v != null && (auth == 1 ? has("f", v, a) : auth == 2 && friends(v, a));
    }

    boolean visible(JsonObject p, Integer v) {
        int a = id(p, "tdId");
        return !bo(p, "deleteFlag") && U(a) != null && canSee(p, v) && (v == null || !blocked(v, a));
    }

    JsonObject readable(Object id, Integer v) {
        JsonObject p = get("posts", id);
        if (p == null || bo(p, "deleteFlag") || U(s(p, "tdId")) == null) throw new Fail("1", "内容已删除", o("code", "2"));
        if (!canSee(p, v)) throw new Fail("1", v == null ? "请先登录" : "暂无权限查看", o("code", v == null ? "1" : "3"));
        return p;
    }

    static String firstPicture(JsonObject p) { return s(p, "coverImg").isEmpty() ? s(p, "imgs").split(",")[0] : s(p, "coverImg"); }

    JsonObject tag(JsonObject t) {
        JsonObject o = pub(t);
        int c = rows("posts", p -> inList(s(p, "tag"), s(t, "id"))).size();
        w(o, "relationCount", c, "trendsCount", String.valueOf(c), "isExist", true, "newFlag", now() - n(t, "createTime") < 7 * DAY, "hotFlag", c >= 10);
        return o;
    }

    List<JsonObject> tags(Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        rows("tags", f).forEach(t -> l.add(tag(t)));
        return l;
    }

    void author(JsonObject o, JsonObject au) {
        if (au != null) for (String k : new String[]{"headPictureId", "headPictureImgs", "headPictureType"}) o.add(k, au.get(k));
    }

    // a post (a card with likeKind "kl") as LogModel reads it
    JsonObject post(JsonObject p, Integer v, String likeKind) {
        JsonObject o = pub(p), au = U(s(p, "tdId"));
        int id = id(p), a = id(p, "tdId");
        w(o, "likeNum", subs(likeKind, id).size(), "likeFlag", has(likeKind, v, id), "collect", has("c", v, id), "collectCount", subs("c", id).size(), "commentNum", String.valueOf(rows("comments", c -> s(c, likeKind.equals("kl") ? "cardId" : "trendsId").equals(s(p, "id"))).size()), "subType", id(p, "type"), "status", 1, "follow", has("f", v, a), "isFollow", has("f", v, a), "followTdId", a, "pubNickName", s(au, "nickname"), "pubImgs", s(au, "imgs"), "pubAvatar", s(au, "imgs"), "pubCode", s(au, "code"), "nickname", s(au, "nickname"));
        author(o, au);
        int[] size = imageSize(firstPicture(p));
        o.add("coverImages", el(List.of(o("url", firstPicture(p), "weight", String.valueOf(size[0]), "height", String.valueOf(size[1])))));
        JsonArray tags = new JsonArray(), joins = new JsonArray();
        for (String t : s(p, "tag").split(",")) { JsonObject tag = get("tags", t); if (tag != null) tags.add(tag(tag)); }
        o.add("tags", tags);
        for (String j : s(p, "joinUserId").split(",")) {
            JsonObject ju = U(j), x = o("id", s(ju, "id"), "nickName", s(ju, "nickname"), "headImg", s(ju, "imgs"));
            author(x, ju);
            if (ju != null) joins.add(x);
        }
        o.add("joinUser", joins);
        JsonObject col = get("collections", s(p, "collectionId"));
        if (col != null && !bo(col, "deleteFlag")) o.add("userCollection", collection(col));
        return o;
    }

    Page posts(Req r, List<JsonObject> ps) { return pg(r, ps, p -> post(p, r.uid, "l")); }

    // width and height in pixels of an image this server stores; {0, 0} for anything else (a video, an outside URL)
    int[] imageSize(String url) {
        byte[] b = url.startsWith(base + "oss/") ? files.get(url.substring(base.length() + 4)) : null;
        try {
            java.awt.image.BufferedImage img = b == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b));
            return img == null ? new int[]{0, 0} : new int[]{img.getWidth(), img.getHeight()};
        } catch (java.io.IOException e) {
            return new int[]{0, 0};
        }
    }

    JsonObject collection(JsonObject c) {
        JsonObject o = pub(c);
        w(o, "userCode", s(U(s(c, "tdId")), "code"), "status", 1);
        return o;
    }

    // a comment as CommentBean reads it
    JsonObject comment(JsonObject c, Integer v, String likeKind) {
        JsonObject o = pub(c), au = U(s(c, "tdId")), ru = U(s(c, "replyUserId"));
        w(o, "commentNickName", s(au, "nickname"), "commentImg", s(au, "imgs"));
        author(o, au);
        w(o, "reply", ru != null, "replyNickName", s(ru, "nickname"), "replyImg", s(ru, "imgs"), "likeNum", subs(likeKind, id(c)).size(), "likeFlag", has(likeKind, v, id(c)), "sonCommentCount", String.valueOf(rows("comments", x -> s(x, "relationId").equals(s(c, "id"))).size()), "violationFlag", false);
        return o;
    }

    // interaction types as HuDongAdapter reads them: 0/1 card/post like, 2 hi, 3/4 comment, 5 follow, 6/7 comment like
    void interact(int receiver, int actor, int type, String title, JsonObject extra) {
        if (receiver == actor || U(receiver) == null) return;
        JsonObject i = o("tdId", receiver, "otherTdId", actor, "type", type, "title", title);
        extra.entrySet().forEach(e -> i.add(e.getKey(), e.getValue()));
        add("interactions", i);
    }

    // rows addressed to a user by tdId or userId (0: to all), newer than the user's last read
    static boolean forMe(JsonObject x, int me) { long to = n(x, "tdId") + n(x, "userId"); return to == 0 || to == me; }

    long unread(String table, Integer me) {
        long seen = me == null ? 0 : n(U(me), "_read_" + table);
        return me == null ? 0 : rows(table, x -> forMe(x, me) && n(x, "createTime") > seen).size();
    }

    Page inbox(Req r, String table, Function<JsonObject, JsonElement> f) {
        int me = r.me();
        Page p = pg(r, newest(table, x -> forMe(x, me)), f);
        U(me).addProperty("_read_" + table, now());
        return p;
    }

    // ---------- account, profile, social ----------
    JsonObject byMobile(String mobile) { return first("users", u -> s(u, "mobile").equals(mobile)); }

    void checkSms(String mobile, String verify) {
        if (verify.isEmpty()) throw fail("请输入验证码");
        if (!verify.equals(sms.get(mobile))) throw fail("验证码错误");
        sms.remove(mobile);
    }

    void rebind(JsonObject u, Req r) {
        String mobile = r.s("newBindingMobile");
        checkSms(mobile, r.s("verify"));
        if (mobile.isEmpty() || byMobile(mobile) != null) throw fail("该手机号已绑定其他账号");
        u.addProperty("mobile", mobile);
        if (r.has("areaCode")) u.addProperty("areaCode", r.s("areaCode"));
    }

    Page follows(Req r, boolean fans) {
        int u = r.has("userId") ? r.i("userId", 0) : r.me();
        List<JsonElement> l = new ArrayList<>();
        for (int x : fans ? subs("f", u) : objs("f", u)) {
            JsonObject o = user(x, r.uid);
            if (o == null) { o = pub(get("users", x)); o.addProperty("deleteFlag", true); o.remove("mobile"); }
            w(o, "tdId", fans ? x : u, "followTdId", fans ? u : x, "createTime", when("f", fans ? x : u, fans ? u : x));
            l.add(o);
        }
        return page(r, l);
    }

    static final String[] PROFILE = {"imgs", "nickname", "context", "sex", "age", "city", "province", "area", "birthday", "cover", "coverType",
            "headPictureId", "headPictureImgs", "headPictureType"};

    void account() {
        on("sms/sendVerify", r -> {
            if (!r.has("mobile")) throw fail("请输入手机号");
            // The four-digit code only goes into the sms map, which the tests read back; no text
            // message leaves the process, where a real verification service delivers the code by
            // SMS. Asking again for the same number replaces the earlier code, and checkSms
            // removes it once it has been used.
            sms.put(r.s("mobile"), String.format("%04d", rnd.nextInt(10000)));
            return new Said("验证码已发送", null);
        });
        on("login/verify", r -> {
            String mobile = r.s("mobile");
            if (mobile.isEmpty()) throw fail("请输入手机号");
            checkSms(mobile, r.s("verify"));
            JsonObject u = byMobile(mobile);
            if (u == null) {
                u = add("users", o("mobile", mobile, "areaCode", r.has("areaCode") ? r.s("areaCode") : "86", "imgs", "", "sex", 0, "age", 0, "context", "",
                        "city", "", "province", "", "youngModeFlag", false, "headPictureId", 0, "headPictureImgs", "", "headPictureType", 0, "cover", "",
                        "coverType", 0, "type", 0, "authFlag", false, "score", 0, "platform", 1));
                String code = String.valueOf(10_000_000 + id(u));
                w(u, "code", code, "nickname", "用户" + code.substring(4), "qrCode", b64(o("type", "0", "business", code)));
            }
            String token = uuid();
            tokens.put(token, id(u));
            u.addProperty("lastLoginTime", now());
            return o("token", token);
        });
        on("login/mobileTokenLogin", r -> { throw fail("本机号码认证失败，请使用验证码登录"); });
        // the older user page (UserDetailActivity) asks for another user by userId
        on("tduser/info", r -> r.has("userId") ? user(id(need("users", r.s("userId"), "用户不存在")), r.uid) : user(r.me(), r.uid));
        on("tduser/getIMToken", r -> {
            String code = s(U(r.me()), "code");
            return o("userId", code, "userSig", com.tencent.imsdk.v2.IMServer.get().genUserSig(code, 86400L * 180));
        });
        on("oss/usersecret", r -> {
            int me = r.me();
            return o("accessKeyId", "STS." + me, "accessKeySecret", hash("sk:" + me).substring(0, 30), "securityToken", hash("st:" + me + now()),
                    "expiration", now() + 3_600_000L, "endpoint", base.substring(0, base.length() - 1), "bucketName", "oss", "objectKey", "app/",
                    "callbackUrl", base + "api/oss/callBack", "region", "local");
        });
        on("oss/uploadFile", r -> {
            r.me();
            for (String k : r.p.keySet()) if (r.s(k).startsWith(base + "oss/upload/")) return r.s(k);
            throw fail("请选择文件");
        });
        on("app/version/findLastVersion", r -> {
            List<JsonObject> l = rows("versions", v -> s(v, "type").equals(r.has("type") ? r.s("type") : "0"));
            return l.isEmpty() ? null : pub(l.get(l.size() - 1));
        });
        on("tdopenscreenimg/findOpenScreenImg", r -> opt(first("openScreenImgs", x -> n(x, "status") == 1 && n(x, "startDate") <= now() && now() <= n(x, "endDate"))));
        on("wxapi/findOpenId", r -> {
            r.me();
            if (!r.has("code")) throw fail("授权失败");
            // The openid is a hash of the authorization code, so the same code always gives the
            // same id; WeChat instead exchanges the code on its own servers for the user's openid.
            // The answer goes out as JSON text, not as an object.
            return G.toJson(o("openid", "o" + hash("wx:" + r.s("code")).substring(0, 27)));
        });
        on("tduser/scanQRCodeConfirm", r -> {
            r.me();
            return pub(merchant(r));
        });
        ok("tduser/scanQRCodeLogin", r -> add("merchantLogins", o("merchantId", id(merchant(r)), "tdId", r.me())));
        ok("tduser/cancellation", r -> {
            int me = r.me();
            U(me).addProperty("deleteFlag", true);
            tokens.values().removeIf(x -> x == me);
        });
        ok("tduser/checkUserMobileSame", r -> {
            JsonObject u = r.uid == null ? byMobile(r.s("mobile")) : U(r.uid);
            if (u == null || !s(u, "mobile").equals(r.s("mobile"))) throw fail("手机号与账号绑定的手机号不一致");
        });
        ok("tduser/changeBindingMobile", r -> rebind(U(r.me()), r));
        ok("tdUserPasswordProtect/changeUserBindingMobile", r -> {
            JsonObject u = byMobile(r.s("phone")), q = get("questions", r.s("id"));
            if (u == null || q == null || bo(q, "deleteFlag") || id(q, "tdId") != id(u)) throw fail("密保问题不存在");
            if (!s(q, "answer").equals(r.s("answer"))) throw fail("密保答案错误");
            rebind(u, r);
        });
        ok("tdUserPasswordProtect/saveOrUpdate", r -> {
            int me = r.me();
            if (!r.has("question") || !r.has("answer")) throw fail("请填写问题和答案");
            JsonObject q = get("questions", r.s("id"));
            put("questions", o("id", q != null && id(q, "tdId") == me ? id(q) : 0, "tdId", me, "question", r.s("question"), "answer", r.s("answer")));
        });
        on("tdUserPasswordProtect/findByID", r -> arr(my(r, "questions"), Backend::pub));
        on("tdUserPasswordProtect/findByMobile", r -> {
            JsonObject u = byMobile(r.s("mobile"));
            if (u == null) throw fail("该手机号未注册");
            return arr(rows("questions", q -> id(q, "tdId") == id(u)), q -> { JsonObject x = pub(q); x.addProperty("answer", ""); return x; });
        });
        on("tdUserPasswordProtect/findByQuestion", r -> s(need("questions", r.s("id"), "密保问题不存在"), "answer").equals(r.s("answer")));
        ok("tdUserPasswordProtect/deletePasswordProtect", r -> mine("questions", r.s("id"), r.me()).addProperty("deleteFlag", true));
        ok("tduser/youngModeSwitch", r -> {
            JsonObject u = U(r.me());
            if (!r.has("password")) throw fail("请输入密码");
            if (r.b("youngModeFlag")) u.addProperty("_youngPassword", r.s("password"));
            else if (!r.s("password").equals(s(u, "_youngPassword"))) throw fail("密码错误");
            u.addProperty("youngModeFlag", r.b("youngModeFlag"));
        });
        ok("tduser/update", r -> {
            JsonObject u = U(r.me());
            for (String k : PROFILE) if (r.p.has(k)) u.add(k, r.p.get(k));
            if (r.has("headPictureId") && !r.has("headPictureType")) u.addProperty("headPictureType", n(get("heads", r.s("headPictureId")), "headPictureType"));
            u.addProperty("updateTime", now());
        });
        on("tduser/count", r -> {
            int u = r.has("userId") ? r.i("userId", 0) : r.me();
            if (U(u) == null) throw fail("用户不存在");
            long likes = rows("posts", p -> id(p, "tdId") == u).stream().mapToLong(p -> subs("l", id(p)).size()).sum();
            Function<String, Integer> mineIn = t -> rows(t, x -> id(x, "tdId") == u).size();
            return o("fanceCount", fans(u), "followCount", objs("f", u).stream().filter(x -> U(x) != null).count(), "likeCount", likes,
                    "tdTrendsCount", user(u, r.uid).get("tdTrendsCount"), "tdCardCount", mineIn.apply("cards"),
                    "tdFriendCount", objs("f", u).stream().filter(x -> friends(u, x) && U(x) != null).count(), "chainCount", mineIn.apply("evidences"),
                    "orderCount", mineIn.apply("orders"), "activityCount", mineIn.apply("signups"));
        });
        on("tduser/findByCode", r -> {
            JsonObject u = first("users", x -> s(x, "code").equals(r.s("code")));
            if (u == null) throw fail("用户不存在");
            return user(id(u), r.uid);
        });
        on("tdUserHead/findPage", r -> {
            JsonObject u = U(r.me());
            return pg(r, rows("heads", h -> n(h, "status") == 1), h -> w(pub(h), "pictureId", id(h), "userId", id(u), "userName", s(u, "nickname"),
                    "isSelect", n(u, "headPictureId") == id(h)));
        });
        on("tdidentityUserMark/findIdentityList", r -> {
            int me = r.me();
            return arr(rows("identities", x -> true), i -> {
                JsonObject o = pub(i);
                o.add("tdIdentityMarkList", arr(rows("identityMarks", m -> id(m, "identityId") == id(i)), m -> {
                    JsonObject x = pub(m);
                    x.addProperty("settings", first("userMarks", y -> id(y, "tdId") == me && id(y, "markId") == id(m) && bo(y, "useFlag")) != null);
                    return x;
                }));
                o.addProperty("isCertified", true);
                return o;
            });
        });
        on("tdidentityUserMark/findSetIdentityList", r -> {
            int u = r.has("userId") ? r.i("userId", 0) : r.me();
            return arr(rows("userMarks", x -> id(x, "tdId") == u && bo(x, "useFlag")), Backend::pub);
        });
        ok("tdidentityUserMark/saveOrUpdate", r -> {
            int me = r.me();
            JsonObject m = need("identityMarks", r.s("markId"), "标识不存在"), x = first("userMarks", y -> id(y, "tdId") == me && id(y, "markId") == id(m));
            put("userMarks", o("id", x == null ? 0 : id(x), "tdId", me, "userId", me, "identityId", id(m, "identityId"), "markId", id(m), "itemId", id(m),
                    "itemName", s(m, "title"), "itemSmallUrl", s(m, "smallIcon"), "itemBigUrl", s(m, "bigIcon"), "status", 1, "useFlag", r.b("useFlag")));
        });
        on("tdblacklist/findPage", r -> pg(r, my(r, "blacklist"), x -> {
            JsonObject u = get("users", s(x, "relationId"));
            return w(pub(x), "nickname", s(u, "nickname"), "imgs", s(u, "imgs"), "code", s(u, "code"));
        }));
        ok("tdblacklist/addBlackList", r -> {
            int me = r.me(), who = r.i("relationId", 0);
            String type = r.has("type") ? r.s("type") : "0";
            if (type.equals("0") && (U(who) == null || who == me)) throw fail("用户不存在");
            if (first("blacklist", x -> id(x, "tdId") == me && id(x, "relationId") == who && s(x, "type").equals(type)) != null) throw fail("已在黑名单中");
            add("blacklist", o("tdId", me, "type", type, "relationId", who));
            if (type.equals("0")) { set("f", me, who, false); set("f", who, me, false); }
        });
        ok("tdblacklist/removeBlackList", r -> mine("blacklist", r.s("id"), r.me()).addProperty("deleteFlag", true));
        ok("tdfollow/addFollow", r -> {
            int me = r.me(), who = r.i("followTdId", 0);
            if (who == me || U(who) == null) throw fail(who == me ? "不能关注自己" : "用户不存在");
            if (blocked(who, me)) throw fail("对方已将你拉黑");
            if (!has("f", me, who)) interact(who, me, 5, "关注了你", o());
            set("f", me, who, true);
        });
        ok("tdfollow/removeFollow", r -> set("f", r.me(), r.i("followTdId", 0), false));
        on("tdfollow/flagFollow", r -> has("f", r.me(), r.i("followTdId", 0)));
        on("tdfollow/findFriend", r -> friendPage(r, ""));
        on("tdfollow/findSearchFriend", r -> friendPage(r, r.s("nickName")));
        on("tduser/findKeyWord", r -> pg(r, rows("users", u -> match(u, r.s("keyWord"), "nickname", "code") && !s(u, "id").equals("" + r.uid)), u -> user(id(u), r.uid)));
        on("tdfollow/findPage", r -> follows(r, false));
        on("tdfollow/findOtherPage", r -> follows(r, false));
        on("tdfollow/findFansPage", r -> follows(r, true));
        on("tduser/findRecommend", r -> {
            Integer v = r.uid;
            List<JsonObject> l = rows("users", u -> v == null || id(u) != v && !has("f", v, id(u)) && !blocked(v, id(u)));
            return pg(r, sort(l, Comparator.comparingInt((JsonObject u) -> -fans(id(u))).thenComparing(NEWEST)), u -> user(id(u), v));
        });
    }

    JsonObject merchant(Req r) {
        JsonObject m = first("merchants", x -> s(x, "orgCode").equals(r.s("content")));
        if (m == null) throw fail("无效的二维码");
        return m;
    }

    Page friendPage(Req r, String kw) {
        int me = r.me();
        List<JsonObject> l = new ArrayList<>();
        for (int x : objs("f", me)) if (friends(me, x) && U(x) != null && match(U(x), kw, "nickname")) l.add(U(x));
        return pg(r, l, u -> user(id(u), me));
    }

    // ---------- feeds, posts, tags, search, comments, cards ----------
    List<JsonObject> shuffled(List<JsonObject> l, long seed) {
        Collections.shuffle(l, new Random(seed));
        return l;
    }

    static boolean typed(JsonObject p, String type) { return type.isEmpty() || type.equals("-1") || s(p, "type").equals(type); }

    void word(String kw) {
        String w = decode(kw);
        JsonObject x = first("searchWords", y -> s(y, "title").equals(w));
        if (x == null) add("searchWords", o("title", w, "count", 1)); else x.addProperty("count", n(x, "count") + 1);
    }

    Page likedBy(Req r, String kind) {
        int me = r.me();
        List<JsonObject> l = new ArrayList<>();
        for (int pid : objs(kind, me)) { JsonObject p = get("posts", pid); if (p != null && visible(p, me)) l.add(p); }
        return posts(r, l);
    }

    void posts() {
        on("index/info", r -> o("banner", arr(sort(rows("banners", x -> n(x, "status") != 2), Comparator.comparingLong(x -> n(x, "sort"))), Backend::pub), "signin", false));
        on("tdrecommend/findRandomList", r -> posts(r, shuffled(rows("posts", p -> visible(p, r.uid)), r.l("seed", 0))));
        on("tdrecommend/findTrendsVideoList", r -> posts(r, shuffled(rows("posts", p -> n(p, "type") == 1 && visible(p, r.uid)), r.l("seed", 0))));
        on("tdtrends/findPageOrderByTime", r -> {
            String kw = r.s("keyWord").trim();
            List<JsonObject> l = newest("posts", p -> visible(p, r.uid) && typed(p, r.s("type")) && (!r.has("tag") || inList(s(p, "tag"), r.s("tag")))
                    && (!r.has("userId") || s(p, "tdId").equals(r.s("userId"))) && match(p, kw, "title", "context"));
            if (!kw.isEmpty()) word(kw);
            if (r.i("orderType", 0) == 1) l.sort(Comparator.comparingInt((JsonObject p) -> -subs("l", id(p)).size()).thenComparing(NEWEST));
            return posts(r, l);
        });
        on("tdtrends/findMyFollowPage", r -> {
            int me = r.me();
            return posts(r, newest("posts", p -> has("f", me, id(p, "tdId")) && visible(p, me)));
        });
        on("tdtrends/findById", r -> {
            JsonObject p = readable(r.s("id"), r.uid);
            p.addProperty("readCount", n(p, "readCount") + 1);
            return post(p, r.uid, "l");
        });
        on("tdtrends/findByUserId", r -> posts(r, newest("posts", p -> s(p, "tdId").equals(r.s("userId")) && visible(p, r.uid) && typed(p, r.s("type")))));
        on("tdtrends/findByUserIdExtend", r -> posts(r, newest("posts", p -> s(p, "tdId").equals(r.s("userId")) && visible(p, r.uid))));
        on("tdtrends/findMyList", r -> {
            int me = r.me();
            return posts(r, newest("posts", p -> id(p, "tdId") == me && typed(p, r.s("type"))));
        });
        on("tdtrends/findMyLikePage", r -> likedBy(r, "l"));
        on("tdcollect/findPage", r -> likedBy(r, "c"));
        on("tdtrends/like/findPageByUserId", r -> {
            int u = r.has("userId") ? r.i("userId", 0) : r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : rows("posts", p -> id(p, "tdId") == u)) for (int liker : subs("l", id(p))) {
                JsonObject o = post(p, r.uid, "l"), lu = U(liker);
                w(o, "userNickName", s(lu, "nickname"), "userImgs", s(lu, "imgs"), "relationId", liker, "createTime", when("l", liker, id(p)));
                if (lu != null) l.add(o);
            }
            return pg(r, sort(l, NEWEST), x -> x);
        });
        on("tdtrends/findPageByCollectionId", r -> posts(r, newest("posts", p -> s(p, "collectionId").equals(r.s("collectionId")) && visible(p, r.uid))));
        on("tdtrends/publishTrends", r -> {
            int me = r.me();
            if (!r.has("imgs")) throw fail("请上传图片或视频");
            JsonObject p = r.has("id") ? mine("posts", r.s("id"), me) : add("posts", o("tdId", me, "readCount", 0));
            for (String k : new String[]{"title", "context", "groupCode", "imgs", "coverImg", "tag", "province", "city", "area", "map", "collectionId", "joinUserId"})
                p.addProperty(k, r.s(k));
            w(p, "type", r.i("type", 0), "auth", r.has("auth") ? r.s("auth") : "0", "blackListCommentFlag", r.b("blackListCommentFlag"), "updateTime", now());
            return id(p);
        });
        ok("tdtrends/updateAuth", r -> {
            JsonObject p = mine("posts", r.s("trendId"), r.me());
            if (r.has("auth")) p.addProperty("auth", r.s("auth"));
            if (r.has("blackListCommentFlag")) p.addProperty("blackListCommentFlag", r.b("blackListCommentFlag"));
        });
        ok("tdtrends/del", r -> mine("posts", r.s("id"), r.me()).addProperty("deleteFlag", true));
        ok("tdtrends/like/like", r -> {
            int me = r.me();
            JsonObject p = readable(r.s("trendsId"), me);
            if (!has("l", me, id(p))) interact(id(p, "tdId"), me, 1, "赞了你的作品", o("trendsId", id(p), "trendsImgs", firstPicture(p), "trendsType", s(p, "type")));
            set("l", me, id(p), true);
        });
        ok("tdtrends/like/cancelLike", r -> set("l", r.me(), r.i("trendsId", 0), false));
        ok("tdcollect/addCollect", r -> set("c", r.me(), id(readable(r.s("trendsId"), r.uid)), true));
        ok("tdcollect/removeCollect", r -> set("c", r.me(), r.i("trendsId", 0), false));
        ok("tdUserCollection/saveOrUpdate", r -> {
            int me = r.me();
            String name = r.s("collectionName").trim();
            if (name.isEmpty()) throw fail("请输入合集名称");
            if (first("collections", c -> id(c, "tdId") == me && s(c, "collectionName").equals(name)) != null) throw fail("合集已存在");
            put("collections", o("id", r.has("id") ? id(mine("collections", r.s("id"), me)) : 0, "tdId", me, "collectionName", name));
        });
        on("tdUserCollection/findByUserCode", r -> arr(my(r, "collections"), this::collection));
        on("tdimgroup/getJoinedGroupList", r -> arr(my(r, "groups"), g -> o("GroupId", s(g, "groupCode"), "FaceUrl", s(g, "faceUrl"), "Name", g.get("name"), "CreateTime", s(g, "createTime"), "Type", "Public")));
        Comparator<JsonObject> byUse = Comparator.comparingLong(t -> -n(t, "relationCount"));
        on("tdtrendstag/findPage", r -> {
            String kw = r.s("keyword").trim();
            List<JsonObject> l = sort(tags(t -> match(t, kw, "name")), byUse);
            // a word that no tag is named comes first, as a row the app can add (isExist false, type -1)
            if (!kw.isEmpty() && first("tags", t -> s(t, "name").equals(kw)) == null) l.add(0, o("name", kw, "isExist", false, "type", -1));
            return pg(r, l, x -> x);
        });
        on("tdtrendstag/findRecommend", r -> pg(r, sort(tags(t -> true), Comparator.comparing((JsonObject t) -> !bo(t, "recommendFlag")).thenComparing(byUse)), x -> x));
        on("tdtrendsmark/findPage", r -> pg(r, sort(tags(t -> true), byUse), t -> {
            w(t, "id", s(t, "id"), "userName", s(U(s(t, "tdId")), "nickname"));
            return t;
        }));
        on("tdtrendstag/addTag", r -> {
            int me = r.me();
            String name = r.s("name").trim();
            if (name.isEmpty()) throw fail("请输入标签名称");
            JsonObject t = first("tags", x -> s(x, "name").equals(name));
            return G.toJson(tag(t != null ? t : add("tags", o("name", name, "tdId", me, "recommendFlag", false, "readCount", 0, "status", 1, "type", -1))));
        });
        on("tdsearch/findPage", r -> o("keyword", arr(sort(rows("searchWords", w -> true), Comparator.comparingLong(w -> -n(w, "count"))).subList(0,
                Math.min(10, t("searchWords").size())), w -> o("id", id(w), "title", s(w, "title"))), "recommend", arr(rows("searchRecommends", x -> true), Backend::pub)));
        on("tdsearch/findSearchResult", r -> {
            String kw = r.s("keyWord").trim();
            if (kw.isEmpty()) throw fail("请输入关键词");
            word(kw);
            return o("users", arr(rows("users", u -> match(u, kw, "nickname", "code")), u -> user(id(u), r.uid)),
                    "trends", arr(newest("posts", p -> visible(p, r.uid) && match(p, kw, "title", "context")), p -> post(p, r.uid, "l")),
                    "tags", arr(rows("tags", t -> match(t, kw, "name")), this::tag));
        });
        on("tdsearch/findSearchUser", r -> pg(r, rows("users", u -> match(u, r.s("keyWord").trim(), "nickname", "code")), u -> user(id(u), r.uid)));
        on("tdbarrage/findPage", r -> {
            readable(r.s("trendsId"), r.uid);
            return pg(r, sort(rows("barrages", x -> s(x, "trendsId").equals(r.s("trendsId"))), Comparator.comparingLong((JsonObject x) -> n(x, "barrageTime"))
                    .thenComparingLong(x -> n(x, "createTime"))), x -> {
                JsonObject o = pub(x), u = U(s(x, "tdId"));
                w(o, "pubNickName", s(u, "nickname"), "pubImgs", s(u, "imgs"));
                return o;
            });
        });
        ok("tdbarrage/saveOrUpdate", r -> {
            int me = r.me();
            JsonObject p = readable(r.s("trendsId"), me);
            if (r.s("context").trim().isEmpty()) throw fail("请输入弹幕内容");
            add("barrages", o("tdId", me, "trendsId", id(p), "context", r.s("context"), "barrageTime", r.s("barrageTime")));
        });
        on("tdreport/type/findPage", r -> pg(r, rows("reportTypes", x -> n(x, "status") == 1), Backend::pub));
        on("tdreport/saveOrUpdate", r -> {
            int me = r.me();
            if (!r.has("id")) throw fail("举报对象不存在");
            add("reports", o("tdId", me, "relationId", r.s("id"), "type", r.s("type"), "title", r.s("title"), "context", r.s("context"), "imgs", r.s("imgs")));
            return new Said("举报成功，我们会尽快处理", null);
        });
        for (String kind : new String[]{"tdtrends", "tdcard"}) {
            boolean card = kind.equals("tdcard");
            String field = card ? "cardId" : "trendsId", likeKind = card ? "kcl" : "cl";
            on(kind + "/comment/findPage", r -> {
                if (card) need("cards", r.s("cardId"), "内容已删除"); else readable(r.s("trendsId"), r.uid);
                String parent = r.s("relationId").equals("0") ? "" : r.s("relationId");   // "0" and "" both mean top level
                List<JsonObject> l = rows("comments", c -> s(c, field).equals(r.s(field)) && s(c, "relationId").equals(parent));
                if (parent.isEmpty()) l.sort(Comparator.comparing((JsonObject c) -> !bo(c, "topFlag")).thenComparing(NEWEST));
                return pg(r, l, c -> comment(c, r.uid, likeKind));
            });
            on(kind + "/comment/publish", r -> {
                int me = r.me();
                JsonObject target = card ? need("cards", r.s("cardId"), "内容已删除") : readable(r.s("trendsId"), me);
                int owner = id(target, "tdId");
                if (r.s("context").trim().isEmpty() && !r.has("img")) throw fail("请输入评论内容");
                if (bo(target, "blackListCommentFlag") && blocked(owner, me)) throw fail("作者已限制你评论");
                String parent = r.s("relationId").equals("0") ? "" : r.s("relationId");
                JsonObject pc = !parent.isEmpty() ? need("comments", parent, "评论已删除") : null;
                JsonObject c = add("comments", o("tdId", me, field, id(target), "relationId", parent, "replyUserId", r.s("replyUserId"),
                        "context", r.s("context"), "img", r.s("img"), "highlighUser", r.s("highlighUser"), "topFlag", false));
                JsonObject extra = o(field, id(target), "commentId", id(c), "commentContext", r.s("context"), card ? "cardImgs" : "trendsImgs", firstPicture(target),
                        "trendsType", s(target, "type"));
                interact(owner, me, card ? 3 : 4, "评论了你的作品", extra);
                if (pc != null) interact(r.has("replyUserId") ? r.i("replyUserId", 0) : id(pc, "tdId"), me, card ? 3 : 4, "回复了你的评论", extra);
                // a card's comment comes back as its JSON text: the card detail reads the new comment from it, R<String> readers keep a string
                return card ? comment(c, me, likeKind).toString() : id(c);
            });
            for (String op : new String[]{"addLike", "cancelLike", "clicklike"}) {
                ok(kind + "/comment/" + op, r -> {
                    int me = r.me();
                    JsonObject c = need("comments", r.s("id"), "评论已删除");
                    boolean like = op.equals("addLike") || op.equals("clicklike") && r.s("type").equals("1");
                    if (like && !has(likeKind, me, id(c)))
                        interact(id(c, "tdId"), me, card ? 6 : 7, "赞了你的评论", o(field, s(c, field), "commentId", id(c), "commentContext", s(c, "context")));
                    set(likeKind, me, id(c), like);
                });
            }
        }
        ok("tdtrends/comment/updateTop", r -> {
            JsonObject c = need("comments", r.s("id"), "评论已删除");
            mine("posts", s(c, "trendsId"), r.me());
            if (r.b("topFlag")) rows("comments", x -> s(x, "trendsId").equals(s(c, "trendsId"))).forEach(x -> x.addProperty("topFlag", false));
            c.addProperty("topFlag", r.b("topFlag"));
        });
        ok("tdtrends/comment/delComment", r -> {
            int me = r.me();
            JsonObject c = need("comments", r.s("id"), "评论已删除");
            if (id(c, "tdId") != me && id(get("posts", s(c, "trendsId")), "tdId") != me) throw fail("无权删除该评论");
            c.addProperty("deleteFlag", true);
            rows("comments", x -> s(x, "relationId").equals(s(c, "id"))).forEach(x -> x.addProperty("deleteFlag", true));
        });
        // cards: the app lists, reads, likes, comments and deletes them, and creates none
        on("tdcard/findPageOrderByTime", r -> pg(r, newest("cards", c -> (!r.has("type") || s(c, "type").equals(r.s("type"))) && U(s(c, "tdId")) != null
                && (r.uid == null || !blocked(r.uid, id(c, "tdId")))), c -> post(c, r.uid, "kl")));
        on("tdcard/findById", r -> post(need("cards", r.s("id"), "内容已删除"), r.uid, "kl"));
        ok("tdcard/like/like", r -> {
            int me = r.me();
            JsonObject c = need("cards", r.s("cardId"), "内容已删除");
            if (!has("kl", me, id(c))) interact(id(c, "tdId"), me, 0, "赞了你的帖子", o("cardId", id(c), "cardImgs", firstPicture(c)));
            set("kl", me, id(c), true);
        });
        ok("tdcard/like/cancelLike", r -> set("kl", r.me(), r.i("cardId", 0), false));
        on("tdcard/delCard", r -> {
            mine("cards", r.s("id"), r.me()).addProperty("deleteFlag", true);
            return true;
        });
    }

    // ---------- comic-cons, Hi, messages, groups ----------
    static String status(JsonObject c) { return now() > n(c, "endDate") ? "2" : now() >= n(c, "startDate") ? "1" : "0"; }

    JsonObject con(JsonObject c, Integer v) {
        JsonObject o = pub(c);
        w(o, "likeNum", subs("il", id(c)).size(), "like", has("il", v, id(c)), "status", status(c));
        return o;
    }

    List<JsonObject> open(Comparator<JsonObject> order) {
        return sort(rows("informations", c -> !status(c).equals("2")), order != null ? order : Comparator.comparingInt(c -> -subs("il", id(c)).size()));
    }

    JsonObject hi(int me) {
        JsonObject cfg = config("hi");
        long today = now() / DAY, used = objs("hi", me).stream().filter(p -> when("hi", me, p) / DAY == today).count();
        int daily = id(cfg, "daily");
        String mark = s(U(me), "_hiMark");
        return o("likeFlag", !mark.isEmpty(), "likeMark", mark, "count", daily < 0 ? -1 : Math.max(0, daily - used), "context", String.format(s(cfg, "context"), daily));
    }

    void square() {
        on("tdinformation/findIndex", r -> {
            String city = r.s("city"), sort = r.s("sortType");
            long from = r.l("startDate", 0), to = r.l("endDate", Long.MAX_VALUE);
            List<JsonObject> l = rows("informations", c -> (city.isEmpty() || s(c, "city").equals(city) || s(c, "province").equals(city))
                    && match(c, r.s("keyword").trim(), "title", "city", "address") && n(c, "endDate") >= from && n(c, "startDate") <= to);
            l.sort(sort.equals("1") ? Comparator.comparingInt(c -> -subs("il", id(c)).size()) : sort.equals("2") ? NEWEST
                    : Comparator.comparing((JsonObject c) -> status(c).equals("2")).thenComparingLong(c -> n(c, "startDate")));
            return pg(r, l, c -> con(c, r.uid));
        });
        on("tdinformation/findHotInformation", r -> pg(r, open(null), c -> con(c, r.uid)));
        on("tdsearchrecommend/findPage", r -> pg(r, open(null), c -> o("img", s(c, "listImg"), "url", s(c, "detailURL"))));
        on("tdinformation/findProvinceAndCity", r -> {
            Map<String, Map<String, JsonObject>> byProvince = new LinkedHashMap<>();
            for (JsonObject c : open(Comparator.comparing(c -> s(c, "sortName")))) {
                JsonObject city = byProvince.computeIfAbsent(s(c, "province"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(s(c, "city"), k -> o("sortName", s(c, "sortName"), "city", s(c, "city"), "count", "0"));
                city.addProperty("count", String.valueOf(n(city, "count") + 1));
            }
            List<JsonElement> l = new ArrayList<>();
            byProvince.forEach((p, cities) -> l.add(o("province", p, "city", cities.values())));
            return page(r, l);
        });
        on("tdhotcity/findPage", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            open(null).forEach(c -> counts.merge(s(c, "city"), 1, Integer::sum));
            List<JsonElement> l = new ArrayList<>();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> l.add(o("city", e.getKey(), "count", "" + e.getValue())));
            return page(r, l);
        });
        ok("tdinformation/addLike", r -> set("il", r.me(), id(need("informations", r.s("id"), "漫展不存在")), true));
        ok("tdinformation/cancelLike", r -> set("il", r.me(), r.i("id", 0), false));
        on("tdinformationsetting/findInformationSetting", r -> pub(config("informationSetting")));
        on("tdinformationclockrecord/clock", r -> {
            int me = r.me();
            JsonObject c = first("informations", x -> s(x, "code").equals(r.s("token")));
            if (c == null) throw fail("无效的签到码");
            if (!status(c).equals("1")) throw fail("不在漫展时间内");
            if (first("clockRecords", x -> id(x, "tdId") == me && id(x, "informationId") == id(c) && n(x, "createTime") / DAY == now() / DAY) != null)
                throw fail("今日已签到");
            add("clockRecords", o("tdId", me, "informationId", id(c), "map", r.s("map")));
            return new Said("签到成功", null);
        });
        ok("tdinformationservicetypeuser/addIMCount", r -> {
            JsonObject c = need("informations", r.s("id"), "漫展不存在");
            c.addProperty("imCount", n(c, "imCount") + 1);
        });
        on("tdstreet/findList", r -> pg(r, rows("streets", x -> !r.has("city") || s(x, "city").equals(r.s("city"))), Backend::pub));
        on("tdtrends/findRandomList", r -> {
            Integer me = r.uid;
            String mark = me == null ? "" : s(U(me), "_hiMark");
            return posts(r, shuffled(rows("posts", p -> visible(p, me) && (me == null || id(p, "tdId") != me && !has("hi", me, id(p)))
                    && (mark.isEmpty() || List.of(s(p, "tag").split(",")).stream().anyMatch(t -> inList(mark, t)))), me == null ? 0 : me));
        });
        on("tdtrendshiuser/findTrendsHiUser", r -> hi(r.me()));
        on("tdtrendshiuser/clickHi", r -> {
            int me = r.me();
            if (n(hi(me), "count") == 0) throw fail("今天的Hi次数已用完");
            JsonObject p = readable(r.s("trendsId"), me);
            set("hi", me, id(p), true);
            interact(id(p, "tdId"), me, 2, "和你打了招呼", o("trendsId", id(p), "trendsImgs", firstPicture(p), "trendsType", s(p, "type")));
            return hi(me);
        });
        ok("tdtrendshiuser/saveListMark", r -> U(r.me()).addProperty("_hiMark", r.s("likeMark")));
        on("tdsystemnotify/findPage", r -> inbox(r, "notifies", Backend::pub));
        on("tdsystemnotify/findNewMessageCount", r -> o("count", unread("notifies", r.uid)));
        on("tdinteraction/findMyList", r -> inbox(r, "interactions", x -> {
            JsonObject o = pub(x), actor = get("users", s(x, "otherTdId")), c = get("comments", s(x, "commentId"));
            w(o, "userNickName", s(actor, "nickname"), "userImgs", s(actor, "imgs"), "isFollow", has("f", r.uid, id(x, "otherTdId")), "likeFlag", c != null && has(x.has("cardId") ? "kcl" : "cl", r.uid, id(c)), "commentViolationFlag", false, "status", c != null && bo(c, "deleteFlag") ? "1" : "0");
            return o;
        }));
        on("tdinteraction/notReadCount", r -> unread("interactions", r.uid));
        on("popoverTemp/findPage", r -> arr(rows("popovers", x -> n(x, "state") == 1 && n(x, "startTime") <= now() && now() <= n(x, "endTime")), Backend::pub));
        on("tduser/createGroup", r -> {
            JsonObject g = add("groups", o("tdId", r.me(), "status", 0));
            g.addProperty("groupCode", "G" + (100000 + id(g)));
            return pub(g);
        });
        on("tdimgroup/findQrCode", r -> {
            JsonObject g = first("groups", x -> s(x, "groupCode").equals(r.s("groupCode")));
            if (g == null) throw fail("群组不存在");
            return o("url", b64(o("type", "1", "business", s(g, "groupCode"))));
        });
        on("back/activity/setting/info", r -> pub(config("campaign")));
        on("tdopenbeta/isShowBeta", r -> bo(config("beta"), "show"));
    }

    // ---------- wallet, withdrawals, orders, evidence, events ----------
    JsonObject wallet(int me) {
        JsonObject w = get("wallets", me);
        return w != null ? w : add("wallets", o("id", me, "tdId", me, "balance", 0));
    }

    JsonObject order(String ticket, int me) {
        JsonObject o = first("orders", x -> s(x, "ticket").equals(ticket) && id(x, "tdId") == me);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    // the payment provider's notice: the evidence order is paid and the record gets its certificate
    boolean paid(String ticket) {
        JsonObject o = first("orders", x -> s(x, "ticket").equals(ticket) && n(x, "status") == 1), e = first("evidences", x -> s(x, "ticket").equals(ticket));
        if (o == null) return false;
        w(o, "status", 2, "payDate", now());
        if (e != null) {
            // The certificate and authorization images are 64×64 PNGs that png() draws here from
            // SHA-256 hashes of the evidence row and that BackendServer.store keeps; no outside
            // evidence service takes part, and zxlId is just 100000 plus the row id.
            w(e, "status", 0, "zxlId", 100000 + id(e), "certificateUrl", BackendServer.store(this, "cert/" + ticket + ".png", png(hash("cert" + e)), "image/png"), "authorizationUrl", BackendServer.store(this, "cert/" + ticket + "-auth.png", png(hash("auth" + e)), "image/png"));
        }
        return true;
    }

    static byte[] png(String hex) {
        byte[] raw = new byte[64 * 193];
        for (int y = 0; y < 64; y++) for (int x = 0; x < 192; x++) raw[y * 193 + 1 + x] = (byte) Integer.parseInt(hex.substring(y / 8 * 6 + x % 3 * 2, y / 8 * 6 + x % 3 * 2 + 2), 16);
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[raw.length + 64];
        z = java.util.Arrays.copyOf(z, d.deflate(z));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        for (Object[] c : new Object[][]{{"IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).array()}, {"IDAT", z}, {"IEND", new byte[0]}}) {
            byte[] type = ((String) c[0]).getBytes(), data = (byte[]) c[1];
            CRC32 crc = new CRC32();
            crc.update(type);
            crc.update(data);
            out.writeBytes(ByteBuffer.allocate(8 + data.length).putInt(data.length).put(type).put(data).array());
            out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        return out.toByteArray();
    }

    void money() {
        on("tdwallet/getWallet", r -> pub(wallet(r.me())));
        on("tdwithdrawal/findExamineFlag", r -> {
            r.me();
            return o("flag", r.d("money") > n(config("withdraw"), "examineAbove"));
        });
        on("tdwithdrawal/createApplyWithdrawal", r -> {
            int me = r.me();
            JsonObject w = wallet(me);
            double money = r.d("money");
            if (money <= 0) throw fail("请输入提现金额");
            if (money > w.get("balance").getAsDouble()) throw fail("余额不足");
            w.addProperty("balance", w.get("balance").getAsDouble() - money);
            JsonObject x = add("withdrawals", o("tdId", me, "money", money, "accout", r.s("accout"), "accoutType", r.i("accoutType", 0),
                    "sourceType", r.i("sourceType", 0), "status", 0, "mchId", "", "appId", ""));
            x.addProperty("package_info", "withdrawal=" + id(x) + "&sign=" + hash("wd" + x).substring(0, 16));
            return new Said("提现申请已提交", pub(x));
        });
        on("tdwithdrawal/reWithdrawal", r -> {
            JsonObject x = mine("withdrawals", r.s("id"), r.me());
            if (n(x, "status") == 1) throw fail("该笔提现已到账");
            x.addProperty("retries", n(x, "retries") + 1);
            return new Said("已重新发起提现", pub(x));
        });
        on("tdOrder/createOrderTicket", r -> o("ticket", s(add("evTickets", o("tdId", r.me(), "ticket", uuid())), "ticket")));
        on("tdblockchainsetting/getBlockChainSetting", r -> pub(config("blockChain")));
        on("tdOrder/preOrderAuth", r -> {
            int me = r.me();
            String ticket = r.s("ticket");
            if (first("evTickets", t -> s(t, "ticket").equals(ticket) && id(t, "tdId") == me) == null) throw fail("凭证无效，请重新提交");
            if (first("orders", x -> s(x, "ticket").equals(ticket)) != null) throw fail("订单已创建");
            JsonObject ext = r.has("ext") ? G.fromJson(r.s("ext"), JsonObject.class) : new JsonObject(), cfg = config("blockChain");
            for (String k : new String[]{"title", "author", "idcard", "mobile", "url"}) if (s(ext, k).isEmpty()) throw fail("请完善作品信息");
            JsonObject e = add("evidences", o("tdId", me, "ticket", ticket, "ticketId", ticket, "title", s(ext, "title"), "author", s(ext, "author"),
                    "idcard", s(ext, "idcard"), "mobile", s(ext, "mobile"), "url", s(ext, "url"), "type", n(ext, "type"), "status", 1));
            JsonObject o = add("orders", o("tdId", me, "type", 1, "ticket", ticket, "relationId", id(e), "price", s(cfg, "activityPrice"),
                    "oldPrice", s(cfg, "originalPrice"), "discountPrice", "0", "reductionPrice", "" + (n(cfg, "originalPrice") - n(cfg, "activityPrice")),
                    "num", "1", "paySource", 0, "payType", r.i("payType", 0), "ext", r.s("ext"), "describe", "作品存证", "status", 1, "cancelStatus", 0));
            o.addProperty("code", "EV" + (100000 + id(o)));
            return s(o, "code");
        });
        on("tdOrder/findOrderResult", r -> pub(order(r.s("ticket"), r.me())));
        on("tdOrder/appPay", r -> {
            JsonObject o = order(r.has("ticket") ? r.s("ticket") : r.s("token"), r.me());
            if (n(o, "status") != 1) throw fail("订单已支付");
            o.addProperty("payType", r.i("payType", 0));
            long ts = now() / 1000;
            // The prepay id, app id, partner id and nonce are made up here rather than obtained
            // from WeChat Pay's order API. The sign below is the first 32 hex digits, upper-cased,
            // of a SHA-256 over this object's JSON, not WeChat Pay's signature over the sorted
            // parameters with the merchant key. With a ticket the object itself is answered,
            // otherwise its JSON text.
            JsonObject pay = o("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", "wx" + ts + id(o), "package", "Sign=WXPay",
                    "noncestr", uuid(), "timestamp", "" + ts, "orderId", s(o, "id"));
            w(pay, "sign", hash(G.toJson(pay)).substring(0, 32).toUpperCase(), "payResponse", "out_trade_no=" + s(o, "id") + "&total_amount=" + s(o, "price"));
            return r.has("ticket") ? pay : G.toJson(pay);
        });
        on("tdOrder/findByTicket", r -> {
            JsonObject o = order(r.s("ticket"), r.me()), out = pub(o);
            out.add("auth", pub(first("evidences", x -> s(x, "ticket").equals(r.s("ticket")))));
            out.add("layer", el(List.of(o("id", id(o), "orderId", id(o), "price", o.get("price"), "oldPrice", o.get("oldPrice"), "num", 1,
                    "status", o.get("status"), "relationId", o.get("relationId"), "createTime", o.get("createTime"), "isRefunds", false))));
            return out;
        });
        on("tdblockchainrecord/findMyAll", r -> pg(r, my(r, "evidences"), Backend::pub));
        on("tdactivitysignup/findByUserId", r -> {
            return pg(r, my(r, "signups"), x -> {
                JsonObject a = get("activities", s(x, "activityId")), o = pub(x);
                for (String k : new String[]{"title", "city", "address", "type", "typeName", "activityStartDate:startDate", "activityEndDate:endDate", "orgId", "canHexiaoFlag"}) {
                    String[] kk = (k + ":" + k).split(":");
                    if (!o.has(kk[0]) && a != null && a.has(kk[1])) o.add(kk[0], a.get(kk[1]));
                }
                return o;
            });
        });
        on("tdactivity/findByToken", r -> {
            int me = r.me();
            JsonObject x = first("signups", y -> s(y, "token").equals(r.s("token")) && id(y, "tdId") == me);
            if (x == null) throw fail("报名信息不存在");
            JsonObject out = pub(need("activities", s(x, "activityId"), "活动不存在"));
            out.addProperty("userId", me);
            return out;
        });
        on("tdactivitysignup/ticket/findListBySignupId", r -> {
            JsonObject x = mine("signups", r.s("signupId"), r.me());
            return arr(rows("tickets", t -> s(t, "signupId").equals(s(x, "id"))), Backend::pub);
        });
        on("tdactivitysignup/ticket/findByQrToken", r -> {
            JsonObject t = need("tickets", r.s("ticketId"), "票券不存在");
            mine("signups", s(t, "signupId"), r.me());
            String token = b64(o("ticketId", id(t), "time", now(), "sign", hash("qr" + id(t) + now()).substring(0, 16)));
            t.addProperty("qrtoken", token);
            return o("token", token, "ticketStartDate", n(t, "ticketStartDate"), "ticketEndDate", n(t, "ticketEndDate"), "useFlag", bo(t, "useFlag"));
        });
    }

    // ---------- seed: the configuration an empty backend holds, the app version, and a few comic-cons for the Square listings ----------
    void seed() {
        add("versions", o("version", "1.2.45", "type", "0", "content", "", "url", "", "forceFlag", false));
        long day = now() / DAY * DAY;
        String[][] cons = {
            // title, province, city, index letter, address, starts in (days), lasts (days)
            {"上海漫展·春季场", "上海市", "上海", "S", "上海新国际博览中心", "-1", "3"}, {"广州动漫游戏盛典", "广东省", "广州", "G", "广州保利世贸博览馆", "10", "3"},
            {"深圳同人创作展", "广东省", "深圳", "S", "深圳会展中心", "24", "2"}, {"北京国际动漫节", "北京市", "北京", "B", "国家会议中心", "40", "4"},
            {"成都二次元嘉年华", "四川省", "成都", "C", "成都世纪城新国际会展中心", "-30", "2"}};
        for (String[] c : cons) {
            long start = day + Long.parseLong(c[5]) * DAY;
            JsonObject x = add("informations", o("title", c[0], "province", c[1], "city", c[2], "sortName", c[3], "address", c[4], "startDate", start,
                    "endDate", start + Long.parseLong(c[6]) * DAY - 1, "listImg", "", "listGroupId", "", "imCount", 0));
            w(x, "code", "MZ" + (1000 + id(x)), "detailURL", base + "h5/information?id=" + id(x));
        }
        for (String t : new String[]{"垃圾广告", "色情低俗", "政治敏感", "人身攻击", "侵犯权益", "其他"}) add("reportTypes", o("name", t, "status", 1));
        add("config", o("key", "informationSetting", "showFlag", "1", "img", ""));
        add("config", o("key", "campaign", "url", "", "show", false, "webFlag", false));
        add("config", o("key", "beta", "show", false));
        add("config", o("key", "hi", "daily", 20, "context", "每天可以Hi %d 次"));
        add("config", o("key", "blockChain", "context", "作品存证将作品信息登记上链，生成存证证书。", "describe", "存证完成后可在我的存证中查看和下载证书。", "activityPrice", 9, "originalPrice", 19));
        add("config", o("key", "withdraw", "examineAbove", 200));
        for (String t : new String[]{"Coser", "画师"}) {
            JsonObject i = add("identities", o("title", t, "image", "", "status", 1, "sort", t.length()));
            add("identityMarks", o("identityId", id(i), "title", t, "type", 0, "smallIcon", "", "bigIcon", "", "status", 1));
        }
        add("heads", o("headPictureName", "默认头像框", "headPictureImgs", "", "headPictureType", 0, "status", 1, "durationFlag", 0, "source", "系统"));
    }
}
