// A local replacement of the app's backend, for runs and tests: generated tones and placeholder images, sent with byte ranges.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** Makes the CDN's files: a WAV tone per track (or the file the track names) and a solid-colour PNG per image path. */
final class Media {
    private static final int RATE = 22050;
    private static final double SECONDS = 4;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final String LAST_MODIFIED = "Mon, 01 Jan 2024 00:00:00 GMT";

    private Media() {}

    /** Beat frequency of a brain-wave band named in a track's brainstate. */
    static double beat(String brainstate) {
        String b = brainstate.toLowerCase();
        if (b.contains("delta")) return 2;
        if (b.contains("theta")) return 6;
        if (b.contains("beta")) return 20;
        if (b.contains("gamma")) return 40;
        return 10; // alpha and anything else
    }

    /**
     * A 16-bit PCM WAV of a carrier at the band's beat: mono and pulsed on and off (isochronic), or stereo with the
     * right ear one beat higher than the left (binaural).
     */
    static byte[] tone(String name, String brainstate, boolean binaural) {
        double beat = beat(brainstate);
        double carrier = 180 + Math.floorMod(name.hashCode(), 8) * 20;
        int channels = binaural ? 2 : 1;
        int frames = (int) (RATE * SECONDS);
        int dataLen = frames * channels * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLen).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(RATE)
                .putInt(RATE * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLen);
        for (int i = 0; i < frames; i++) {
            double t = (double) i / RATE;
            double fade = Math.min(1, Math.min(t, SECONDS - t) / 0.05);
            if (binaural) {
                b.putShort(sample(Math.sin(2 * Math.PI * carrier * t) * fade));
                b.putShort(sample(Math.sin(2 * Math.PI * (carrier + beat) * t) * fade));
            } else {
                double gate = 0.5 + 0.5 * Math.sin(2 * Math.PI * beat * t);
                b.putShort(sample(Math.sin(2 * Math.PI * carrier * t) * gate * fade));
            }
        }
        return b.array();
    }

    private static short sample(double v) {
        return (short) Math.round(v * 0.4 * Short.MAX_VALUE);
    }

    /** A file beside the data file on the class path (stubserver/NAME), such as a track's own audio. */
    static byte[] resource(String name) {
        try (InputStream in = Media.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new FileNotFoundException("stubserver/" + name + " is not on the class path");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A 256×256 PNG in one colour picked from the path, so each picture is told apart and stays the same. */
    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(path.hashCode(), 360) / 360f, 0.45f, 0.75f);
        for (int y = 0; y < 256; y++) for (int x = 0; x < 256; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Sends bytes for GET or HEAD, the whole or one range of them (206), or 416 for a range past the end. */
    static void send(HttpExchange ex, byte[] body, String type) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        h.set("ETag", etag(body));
        h.set("Last-Modified", LAST_MODIFIED);
        int len = body.length, from = 0, to = len - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, len - Integer.parseInt(m.group(2)));
            } else {
                from = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
                if (!m.group(2).isEmpty()) to = (int) Math.min(Long.parseLong(m.group(2)), len - 1);
            }
            if (from >= len || from > to) {
                h.set("Content-Range", "bytes */" + len);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        int count = to - from + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, count);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body, from, count);
        }
    }

    private static String etag(byte[] body) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(body);
            return "\"" + HexFormat.of().formatHex(d, 0, 8) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
