// Stand-in server: what the player and the image loaders fetch. A playback session's DASH manifest is
// written per session around the short stream shipped in media/ (six seconds of H.264 video and AAC
// audio in two-second segments, made with ffmpeg's test source; a VOD's streamRepeats plays it again
// in further periods), with captions made from the
// episode's description and the episode's ad breaks as an event stream; thumbnails and artwork are
// drawn by the server, one solid shape in the item's color.
package stubs.server;

import static stubs.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * sessionFile answers each request for a live playback by file name: it builds the manifest,
 * metadata and captions anew from Store on every call, and reads segments and thumbnails from dir.
 * png keeps each drawn image in a concurrent map, keyed by id, final size and logo, for reuse by
 * later calls.
 */
final class Media {
    static final int SEGMENTS = 3;
    static final int SEGMENT_SECONDS = 2;

    private final Store store;
    private final Nodes nodes;
    private final Path dir;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    Media(Store store, Nodes nodes, Path dir) {
        this.store = store;
        this.nodes = nodes;
        this.dir = dir;
    }

    /** The session's manifest metadata, the JSON text that PlaybackSession.meta carries. */
    static JsonObject meta(Store store, Store.Playback b) {
        JsonObject m = new JsonObject();
        Store.Broadcast live = store.channels.containsKey(b.nodeId) ? store.broadcastAt(b.nodeId, b.createdAt) : null;
        m.addProperty("availability_start_time", (live != null ? live.startsAt() : b.createdAt).toString());
        m.addProperty("segment_duration", SEGMENT_SECONDS);
        m.addProperty("duration", repeats(store, b) * SEGMENTS * SEGMENT_SECONDS);
        m.addProperty("max_back_buffer", live != null ? 4 * 3600 : 0);
        m.addProperty("refetch_interval", 0);
        JsonArray breaks = new JsonArray();
        JsonObject episode = episode(store, b);
        int i = 0;
        for (JsonElement e : Store.arr(episode, "adBreaks")) {
            JsonObject br = new JsonObject();
            br.addProperty("id", b.pid + "-ad-" + i++);
            br.addProperty("start", e.getAsJsonObject().get("start").getAsDouble());
            br.addProperty("end", e.getAsJsonObject().get("end").getAsDouble());
            breaks.add(br);
        }
        m.add("ad_breaks", breaks);
        return m;
    }

    /** How often a session's stream plays the shipped six seconds, one period each: once, or as its VOD's streamRepeats says. */
    static int repeats(Store store, Store.Playback b) {
        JsonObject vod = store.vods.get(b.nodeId);
        return vod != null && vod.has("streamRepeats") ? vod.get("streamRepeats").getAsInt() : 1;
    }

    /** The token the DRM provider hands out and refreshes: it names the session, and changes with time. */
    static String drmToken(Store.Playback b) {
        return b.pid + "." + Instant.now().getEpochSecond();
    }

    private static JsonObject episode(Store store, Store.Playback b) {
        if (store.vods.containsKey(b.nodeId)) return store.episodes.get(str(store.vods.get(b.nodeId), "episode"));
        Store.Broadcast bc = store.channels.containsKey(b.nodeId) ? store.broadcastAt(b.nodeId, b.createdAt) : store.broadcastById(b.nodeId);
        return bc == null ? null : store.episodes.get(bc.episodeId());
    }

    /** A file of a session's stream: null when the session or the file is unknown. */
    Object[] sessionFile(String pid, String file, String base) throws Exception {
        Store.Playback b = store.playbacks.get(pid);
        if (b == null || b.ended) return null;
        switch (file) {
            case "manifest.mpd":
                return new Object[] {"application/dash+xml", manifest(b)};
            case "meta.json":
                return new Object[] {"application/json", meta(store, b).toString()};
            case "captions.vtt":
                return new Object[] {"text/vtt", captions(b)};
            case "thumbs.json": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < SEGMENTS; i++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", "thumb-" + (i + 1));
                    t.addProperty("position_ms", i * SEGMENT_SECONDS * 1000);
                    t.addProperty("url", base + "/media/" + pid + "/thumb-" + (i + 1) + ".jpg");
                    list.add(t);
                }
                JsonObject o = new JsonObject();
                o.addProperty("interval_ms", SEGMENT_SECONDS * 1000);
                o.add("thumbnails", list);
                return new Object[] {"application/json", o.toString()};
            }
            default: {
                if (!file.matches("(init-[01]|seg-[01]-[1-9])\\.m4s|thumb-[1-9]\\.jpg")) return null;
                Path p = dir.resolve(file);
                if (!Files.isRegularFile(p)) return null;
                return new Object[] {file.endsWith(".jpg") ? "image/jpeg" : file.startsWith("seg-1") || file.equals("init-1.m4s")
                        ? "audio/mp4" : "video/mp4", Files.readAllBytes(p)};
            }
        }
    }

    private String manifest(Store.Playback b) {
        StringBuilder events = new StringBuilder();
        JsonObject meta = meta(store, b);
        if (!meta.getAsJsonArray("ad_breaks").isEmpty()) {
            JsonObject message = new JsonObject();
            message.add("ad_breaks", meta.getAsJsonArray("ad_breaks"));
            events.append("    <EventStream schemeIdUri=\"urn:com:philo:event:ad:regions\" timescale=\"1\">\n")
                    .append("      <Event presentationTime=\"0\" duration=\"").append(SEGMENTS * SEGMENT_SECONDS).append("\" id=\"1\">")
                    .append(xml(message.toString())).append("</Event>\n    </EventStream>\n");
        }
        String template = "<SegmentTemplate timescale=\"1000\" duration=\"" + SEGMENT_SECONDS * 1000
                + "\" initialization=\"init-%1$s.m4s\" media=\"seg-%1$s-$Number$.m4s\" startNumber=\"1\"/>";
        String sets = "    <AdaptationSet id=\"0\" contentType=\"video\" mimeType=\"video/mp4\" segmentAlignment=\"true\" startWithSAP=\"1\">\n"
                + "      <Representation id=\"video\" codecs=\"avc1.42c01e\" bandwidth=\"60000\" width=\"256\" height=\"144\" frameRate=\"25\">\n"
                + "        " + String.format(template, "0") + "\n      </Representation>\n    </AdaptationSet>\n"
                + "    <AdaptationSet id=\"1\" contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"en\" segmentAlignment=\"true\" startWithSAP=\"1\">\n"
                + "      <Representation id=\"audio\" codecs=\"mp4a.40.2\" bandwidth=\"32000\" audioSamplingRate=\"48000\">\n"
                + "        <AudioChannelConfiguration schemeIdUri=\"urn:mpeg:dash:23003:3:audio_channel_configuration:2011\" value=\"1\"/>\n"
                + "        " + String.format(template, "1") + "\n      </Representation>\n    </AdaptationSet>\n"
                + "    <AdaptationSet id=\"2\" contentType=\"text\" mimeType=\"text/vtt\" lang=\"en\">\n"
                + "      <Role schemeIdUri=\"urn:mpeg:dash:role:2011\" value=\"subtitle\"/>\n"
                + "      <Representation id=\"captions-en\" bandwidth=\"256\"><BaseURL>captions.vtt</BaseURL></Representation>\n"
                + "    </AdaptationSet>\n";
        int repeats = repeats(store, b);
        StringBuilder periods = new StringBuilder();
        for (int p = 0; p < repeats; p++) {
            periods.append("  <Period id=\"").append(p).append("\" start=\"PT").append(p * SEGMENTS * SEGMENT_SECONDS).append("S\">\n")
                    .append(p == 0 ? events : "").append(sets).append("  </Period>\n");
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" type=\"static\""
                + " mediaPresentationDuration=\"PT" + repeats * SEGMENTS * SEGMENT_SECONDS + "S\" minBufferTime=\"PT2S\">\n"
                + periods + "</MPD>\n";
    }

    private String captions(Store.Playback b) {
        JsonObject e = episode(store, b);
        String text = e == null ? "" : str(e, "title") + ". " + str(e, "description");
        String[] words = text.split("\\s+");
        StringBuilder out = new StringBuilder("WEBVTT\n");
        int per = Math.max(1, (words.length + SEGMENTS - 1) / SEGMENTS);
        for (int i = 0; i < SEGMENTS; i++) {
            int from = i * per;
            if (from >= words.length) break;
            out.append('\n').append(String.format("00:00:%02d.000 --> 00:00:%02d.000%n", i * SEGMENT_SECONDS, (i + 1) * SEGMENT_SECONDS))
                    .append(String.join(" ", java.util.Arrays.copyOfRange(words, from, Math.min(words.length, from + per)))).append('\n');
        }
        return out.toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Artwork for an item: a PNG of the requested size and orientation filled with the item's color. */
    byte[] png(String id, String size, String orientation, String logo) throws Exception {
        int w = switch (size == null ? "M" : size) {
            case "XS" -> 80;
            case "S" -> 160;
            case "L", "TEMPLATE" -> 640;
            case "XL" -> 1280;
            default -> 320;
        };
        int h = switch (orientation == null ? "HORIZONTAL" : orientation) {
            case "VERTICAL" -> w * 3 / 2;
            case "SQUARE" -> w;
            default -> w * 9 / 16;
        };
        if (logo != null) {
            w = logo.startsWith("large") ? 200 : 100;
            h = w / 2;
        }
        String key = id + "|" + w + "x" + h + "|" + logo;
        byte[] cached = images.get(key);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.decode(logo != null && logo.contains("White") ? "#ffffff" : logo != null && logo.contains("Dark") ? "#222222" : nodes.color(id));
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(key, out.toByteArray());
        return out.toByteArray();
    }

    /** An icon for an item: one solid circle in its color. */
    String svg(String id) {
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                + "<circle cx=\"24\" cy=\"24\" r=\"20\" fill=\"" + nodes.color(id) + "\"/></svg>";
    }
}
