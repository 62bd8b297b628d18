/*
 * Smart tools (智能工具) endpoints: the AI host's picture services and the disaster
 * warnings.
 *
 *   /ai/app/aip/measure          体尺测量: multipart appId + imgFile -> data {imgId, length, weight, age}
 *   /ai/app/aip/correct/{imgId}  人工修正: form appId, imgId, length, weight, age (only for a measured imgId)
 *   /ai/app/aip/count            点数: multipart appId + imgFile -> data [[["x","y"]], ...], null when none
 *   /ai/app/aip/ocrnumber        耳标号识别: multipart appId + imgFile -> data ["耳标号", ...]
 *   /app/pig/getWeight           估重: JSON {image: base64 jpeg, ...} -> responseData {length, weight}
 *   /app/pig/getQty2             生猪点数: JSON {image: base64 jpeg, ...} -> responseData the text of
 *                                {pigcount, pigimage: base64 jpeg with a red dot on each pig}
 *   /common/sysDictAPP/findAllData  字典: the "sysDict" table grouped by type -> {warm_type: [{label}], ...}
 *   /app/weatherWarm/findList    灾害预警: JSON {areaCode, warmType, startDate, endDate} + ?current&size
 *
 * The AI answers are computed from the picture the request carries, as the AI host would see it:
 * - size (measure, and the weight estimate getWeight): the pig is the largest region that stands
 *   apart from the background (see count); its body length is the region's long side and its chest
 *   girth the short side, at PX_PER_CM pixels a centimetre. With no region, measure fails and
 *   getWeight answers "-1.0" (not recognised). Weight is the usual field estimate 胸围² × 体长 / 14400
 *   (kg, cm); the age in days is the weight at a daily gain of DAILY_GAIN_KG.
 * - count (and getQty2): every connected region whose colour stands apart from the photo's background (the colour
 *   of its corners) is one pig; its centre is the point returned. The translucent band the app
 *   stamps across the bottom of its photos (WaterMask) is no region.
 * - ear number: the stand-in can't read print from pixels; it reads the tag text the photo carries
 *   in its JPEG comment (what the printed tag says), one number per word.
 * The AI envelope carries its payload in "data" (BaseResponse.getResult()).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class ToolsRoutes {

    static final int PX_PER_CM = 10;
    static final double DAILY_GAIN_KG = 0.6;

    private ToolsRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {
        routes.put("/ai/app/aip/measure", r -> {
            BufferedImage img = image(r);
            if (img == null) {
                return StubServer.fail("未收到图片");
            }
            List<int[]> found = regions(img);
            if (found.isEmpty()) {
                return StubServer.fail("未识别到图片中的猪");
            }
            int[] big = biggest(found);
            JsonObject m = size(big[2] - big[0], big[3] - big[1]);
            Object[] file = r.files.values().iterator().next();
            String imgId = store.saveFile((String) file[0], (byte[]) file[1]);
            m.addProperty("imgId", imgId);
            JsonObject record = m.deepCopy();
            record.addProperty("appId", r.get("appId"));
            store.table("aiMeasure").add(record);
            // 修正只对测量过的图片开放
            synchronized (routes) {
                routes.put("/ai/app/aip/correct/" + imgId, c -> {
                    JsonObject fix = new JsonObject();
                    for (String k : new String[]{"appId", "imgId", "length", "weight", "age"}) {
                        fix.addProperty(k, c.get(k));
                    }
                    record.add("correct", fix);
                    return ai(JsonNull.INSTANCE);
                });
            }
            return ai(m);
        });

        routes.put("/ai/app/aip/count", r -> {
            BufferedImage img = image(r);
            if (img == null) {
                return StubServer.fail("未收到图片");
            }
            JsonArray pigs = new JsonArray();
            for (int[] box : regions(img)) {
                JsonArray point = new JsonArray();
                point.add(String.valueOf((box[0] + box[2]) / 2));
                point.add(String.valueOf((box[1] + box[3]) / 2));
                JsonArray points = new JsonArray();
                points.add(point);
                pigs.add(points);
            }
            return ai(pigs.size() == 0 ? JsonNull.INSTANCE : pigs);
        });

        routes.put("/ai/app/aip/ocrnumber", r -> {
            if (r.files.isEmpty()) {
                return StubServer.fail("未收到图片");
            }
            byte[] jpeg = (byte[]) r.files.values().iterator().next()[1];
            JsonArray codes = new JsonArray();
            for (String word : jpegComment(jpeg).trim().split("[\\s,;]+")) {
                if (!word.isEmpty()) {
                    codes.add(word);
                }
            }
            return ai(codes);
        });

        routes.put("/app/pig/getWeight", r -> {
            BufferedImage img = base64Image(r);
            List<int[]> found = img == null ? new ArrayList<>() : regions(img);
            JsonObject pig = new JsonObject();
            if (found.isEmpty()) {
                // 未识别
                pig.addProperty("length", "-1.0");
                pig.addProperty("weight", "-1.0");
            } else {
                int[] big = biggest(found);
                JsonObject m = size(big[2] - big[0], big[3] - big[1]);
                pig.addProperty("length", m.get("length").getAsString());
                pig.addProperty("weight", m.get("weight").getAsString());
            }
            return StubServer.ok(pig);
        });

        routes.put("/app/pig/getQty2", r -> {
            BufferedImage img = base64Image(r);
            if (img == null) {
                return StubServer.fail("未收到图片");
            }
            List<int[]> found = regions(img);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.RED);
            int dot = Math.max(6, Math.min(img.getWidth(), img.getHeight()) / 30);
            for (int[] box : found) {
                g.fillOval((box[0] + box[2] - dot) / 2, (box[1] + box[3] - dot) / 2, dot, dot);
            }
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "jpg", jpeg);
            } catch (IOException e) {
                return StubServer.fail("图片处理失败");
            }
            JsonObject count = new JsonObject();
            count.addProperty("pigcount", String.valueOf(found.size()));
            count.addProperty("pigimage", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
            return StubServer.ok(new JsonPrimitive(count.toString()));
        });

        routes.put("/common/sysDictAPP/findAllData", r -> {
            JsonObject dict = new JsonObject();
            for (JsonObject e : store.table("sysDict")) {
                String type = StubStore.str(e, "type");
                if (!dict.has(type)) {
                    dict.add(type, new JsonArray());
                }
                JsonObject item = e.deepCopy();
                item.remove("type");
                dict.getAsJsonArray(type).add(item);
            }
            return StubServer.ok(dict);
        });

        routes.put("/app/weatherWarm/findList", r -> {
            String area = StubServer.nz(r.get("areaCode"));
            String type = StubServer.nz(r.get("warmType"));
            String start = StubServer.nz(r.get("startDate"));
            String end = StubServer.nz(r.get("endDate"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject w : store.table("weatherWarm")) {
                String time = StubStore.str(w, "warmTime");
                if (!area.isEmpty() && !area.equals(StubStore.str(w, "areaCode")) && !area.equals(StubStore.str(w, "province"))) {
                    continue;
                }
                if (!type.isEmpty() && !type.equals(StubStore.str(w, "warmType"))) {
                    continue;
                }
                if (!start.isEmpty() && time.compareTo(start) < 0 || !end.isEmpty() && time.compareTo(end) > 0) {
                    continue;
                }
                found.add(w);
            }
            return StubServer.ok(StubServer.page(found, r, 10, "records"));
        });
    }

    /** The AI host's envelope: payload in "data". */
    private static JsonObject ai(JsonElement data) {
        JsonObject o = StubServer.ok(null);
        o.add("data", data);
        return o;
    }

    /** The photo a JSON request carries as Base64 in "image"; null when there is none. */
    private static BufferedImage base64Image(StubServer.Request r) {
        try {
            String b64 = r.get("image");
            return b64 == null || b64.isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static BufferedImage image(StubServer.Request r) {
        if (r.files.isEmpty()) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream((byte[]) r.files.values().iterator().next()[1]));
        } catch (IOException e) {
            return null;
        }
    }

    /** Body length and girth from the sides of the pig seen in the photo, weight and age from them (see the top). */
    private static JsonObject size(int width, int height) {
        double length = Math.max(width, height) / (double) PX_PER_CM;
        double girth = Math.min(width, height) / (double) PX_PER_CM;
        double weight = girth * girth * length / 14400;
        JsonObject m = new JsonObject();
        m.add("length", new JsonPrimitive(round(length)));
        m.addProperty("weight", round(weight).toPlainString());
        m.addProperty("age", (int) Math.round(weight / DAILY_GAIN_KG));
        return m;
    }

    private static BigDecimal round(double v) {
        return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP);
    }

    /** The box of largest area. */
    private static int[] biggest(List<int[]> boxes) {
        int[] big = boxes.get(0);
        for (int[] b : boxes) {
            if ((b[2] - b[0]) * (b[3] - b[1]) > (big[2] - big[0]) * (big[3] - big[1])) {
                big = b;
            }
        }
        return big;
    }

    /**
     * Bounding boxes {x0, y0, x1, y1} (x1, y1 exclusive) of the regions that stand apart from the background colour,
     * scanned pixel by pixel (every n-th for photos over 1000 pixels a side) above the app's watermark band (see
     * bandTop); specks under 0.2% of the photo are ignored.
     */
    private static List<int[]> regions(BufferedImage img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int step = Math.max(1, Math.min(w, h) / 1000);
        int gw = w / step;
        int bg = background(img);
        int gh = bandTop(img, bg) / step;
        boolean[][] fg = new boolean[gw][gh];
        for (int x = 0; x < gw; x++) {
            for (int y = 0; y < gh; y++) {
                fg[x][y] = distance(img.getRGB(x * step, y * step), bg) > 120;
            }
        }
        List<int[]> boxes = new ArrayList<>();
        boolean[][] seen = new boolean[gw][gh];
        int minCells = Math.max(4, gw * gh / 500);
        for (int x = 0; x < gw; x++) {
            for (int y = 0; y < gh; y++) {
                if (!fg[x][y] || seen[x][y]) {
                    continue;
                }
                int[] box = {x, y, x, y};
                int cells = 0;
                ArrayDeque<int[]> queue = new ArrayDeque<>();
                queue.add(new int[]{x, y});
                seen[x][y] = true;
                while (!queue.isEmpty()) {
                    int[] c = queue.poll();
                    cells++;
                    box[0] = Math.min(box[0], c[0]);
                    box[1] = Math.min(box[1], c[1]);
                    box[2] = Math.max(box[2], c[0]);
                    box[3] = Math.max(box[3], c[1]);
                    int[][] next = {{c[0] + 1, c[1]}, {c[0] - 1, c[1]}, {c[0], c[1] + 1}, {c[0], c[1] - 1}};
                    for (int[] n : next) {
                        if (n[0] >= 0 && n[1] >= 0 && n[0] < gw && n[1] < gh && fg[n[0]][n[1]] && !seen[n[0]][n[1]]) {
                            seen[n[0]][n[1]] = true;
                            queue.add(n);
                        }
                    }
                }
                if (cells >= minCells) {
                    boxes.add(new int[]{box[0] * step, box[1] * step, (box[2] + 1) * step, (box[3] + 1) * step});
                }
            }
        }
        return boxes;
    }

    /**
     * The top row of the band the app stamps across the bottom of its photos (WaterMask): the bottom
     * rows that stand apart from the background at both edges; the photo's height when it has none.
     */
    private static int bandTop(BufferedImage img, int bg) {
        int y = img.getHeight();
        while (y > 0 && distance(img.getRGB(0, y - 1), bg) > 120 && distance(img.getRGB(img.getWidth() - 1, y - 1), bg) > 120) {
            y--;
        }
        return y;
    }

    /** The colour most of the four corners share (the first corner when they all differ). */
    private static int background(BufferedImage img) {
        int[] corners = {img.getRGB(0, 0), img.getRGB(img.getWidth() - 1, 0),
                img.getRGB(0, img.getHeight() - 1), img.getRGB(img.getWidth() - 1, img.getHeight() - 1)};
        int best = corners[0];
        int bestVotes = 0;
        for (int c : corners) {
            int votes = 0;
            for (int o : corners) {
                if (distance(c, o) <= 120) {
                    votes++;
                }
            }
            if (votes > bestVotes) {
                best = c;
                bestVotes = votes;
            }
        }
        return best;
    }

    private static int distance(int a, int b) {
        return Math.abs((a >> 16 & 0xff) - (b >> 16 & 0xff)) + Math.abs((a >> 8 & 0xff) - (b >> 8 & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff));
    }

    /** The text of the JPEG's comment segments (FF FE), "" when it has none. */
    private static String jpegComment(byte[] jpeg) {
        StringBuilder text = new StringBuilder();
        int i = 2;
        while (i + 4 <= jpeg.length && (jpeg[i] & 0xff) == 0xFF) {
            int marker = jpeg[i + 1] & 0xff;
            if (marker == 0xDA || marker == 0xD9) {
                break;
            }
            int len = (jpeg[i + 2] & 0xff) << 8 | (jpeg[i + 3] & 0xff);
            if (marker == 0xFE && i + 2 + len <= jpeg.length) {
                text.append(new String(jpeg, i + 4, len - 2, StandardCharsets.UTF_8)).append(' ');
            }
            i += 2 + len;
        }
        return text.toString();
    }

}
