// Replacement for the maker's GIF library (com.renvozo.core.mtgif.MTGif): turns a video into an
// animated GIF with the platform's MediaMetadataRetriever and a small GIF89a/LZW encoder of its own
// (fixed 6x7x6 colour palette, no dithering).
package com.renvozo.core.mtgif;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public class MTGif {

    /** Playback speed of the GIF against the video. */
    public enum GIFSpeed {
        Speed_Normal(1f);

        final float factor;

        GIFSpeed(float factor) {
            this.factor = factor;
        }
    }

    private static final long FRAME_INTERVAL_MS = 100;
    private static final int MAX_FRAMES = 150;

    /**
     * Writes the video at videoPath as a GIF at gifPath, its frames scaled to scale times
     * width x height; true when the GIF was written.
     */
    public static boolean convertVideo2Gif(String videoPath, String gifPath, int width, int height,
                                           GIFSpeed speed, float scale) {
        if (videoPath == null || gifPath == null || width <= 0 || height <= 0 || scale <= 0) {
            return false;
        }
        int outW = Math.max(1, Math.round(width * scale));
        int outH = Math.max(1, Math.round(height * scale));
        float factor = speed == null ? 1f : speed.factor;
        int delayCs = Math.max(2, Math.round(FRAME_INTERVAL_MS / factor / 10f));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(gifPath))) {
            retriever.setDataSource(videoPath);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationMs = d == null ? 0 : Long.parseLong(d);
            writeHeader(os, outW, outH);
            int frames = 0;
            for (long t = 0; t <= durationMs && frames < MAX_FRAMES; t += FRAME_INTERVAL_MS) {
                Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame == null) {
                    continue;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, outW, outH, true);
                writeFrame(os, scaled, delayCs);
                if (scaled != frame) {
                    scaled.recycle();
                }
                frame.recycle();
                frames++;
            }
            os.write(0x3B);
            return frames > 0;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // released already
            }
        }
    }

    private static void writeShort(OutputStream os, int v) throws IOException {
        os.write(v & 0xff);
        os.write((v >> 8) & 0xff);
    }

    private static void writeHeader(OutputStream os, int w, int h) throws IOException {
        os.write("GIF89a".getBytes("US-ASCII"));
        writeShort(os, w);
        writeShort(os, h);
        os.write(0xF7); // global colour table of 256 entries
        os.write(0);
        os.write(0);
        for (int i = 0; i < 256; i++) {
            if (i < 252) {
                os.write(((i / 42) * 255) / 5);
                os.write((((i / 6) % 7) * 255) / 6);
                os.write(((i % 6) * 255) / 5);
            } else {
                os.write(0);
                os.write(0);
                os.write(0);
            }
        }
        // loop for ever
        os.write(new byte[]{0x21, (byte) 0xFF, 0x0B});
        os.write("NETSCAPE2.0".getBytes("US-ASCII"));
        os.write(new byte[]{0x03, 0x01, 0x00, 0x00, 0x00});
    }

    private static void writeFrame(OutputStream os, Bitmap bitmap, int delayCs) throws IOException {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] indexed = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int r = (((c >> 16) & 0xff) * 5 + 127) / 255;
            int g = (((c >> 8) & 0xff) * 6 + 127) / 255;
            int b = ((c & 0xff) * 5 + 127) / 255;
            indexed[i] = (byte) (r * 42 + g * 6 + b);
        }
        // graphic control extension: the frame's delay
        os.write(new byte[]{0x21, (byte) 0xF9, 0x04, 0x00});
        writeShort(os, delayCs);
        os.write(new byte[]{0x00, 0x00});
        // image descriptor
        os.write(0x2C);
        writeShort(os, 0);
        writeShort(os, 0);
        writeShort(os, w);
        writeShort(os, h);
        os.write(0);
        writeLzw(os, indexed);
    }

    /** LZW data of 8-bit pixels in GIF sub-blocks. */
    private static void writeLzw(OutputStream os, byte[] pixels) throws IOException {
        os.write(8);
        LzwWriter w = new LzwWriter(os);
        w.output(LzwWriter.CLEAR);
        int ent = pixels[0] & 0xff;
        for (int i = 1; i < pixels.length; i++) {
            int c = pixels[i] & 0xff;
            int key = (ent << 8) | c;
            Integer code = w.dict.get(key);
            if (code != null) {
                ent = code;
                continue;
            }
            w.output(ent);
            ent = c;
            if (w.next < 4096) {
                w.dict.put(key, w.next++);
            } else {
                w.dict.clear();
                w.next = LzwWriter.EOI + 1;
                w.clearPending = true;
                w.output(LzwWriter.CLEAR);
            }
        }
        w.output(ent);
        w.output(LzwWriter.EOI);
        w.finish();
        os.write(0); // block terminator
    }

    private static final class LzwWriter {
        static final int CLEAR = 256;
        static final int EOI = 257;

        final HashMap<Integer, Integer> dict = new HashMap<>();
        final OutputStream os;
        final ByteArrayOutputStream block = new ByteArrayOutputStream(255);
        int next = EOI + 1;
        int size = 9;
        boolean clearPending;
        int acc;
        int bits;

        LzwWriter(OutputStream os) {
            this.os = os;
        }

        void output(int code) throws IOException {
            acc |= code << bits;
            bits += size;
            while (bits >= 8) {
                put(acc & 0xff);
                acc >>>= 8;
                bits -= 8;
            }
            if (clearPending) {
                size = 9;
                clearPending = false;
            } else if (next > (1 << size) - 1 && size < 12) {
                size++;
            }
        }

        void put(int b) throws IOException {
            block.write(b);
            if (block.size() == 255) {
                flushBlock();
            }
        }

        void flushBlock() throws IOException {
            if (block.size() > 0) {
                os.write(block.size());
                block.writeTo(os);
                block.reset();
            }
        }

        void finish() throws IOException {
            if (bits > 0) {
                put(acc & 0xff);
                acc = 0;
                bits = 0;
            }
            flushBlock();
        }
    }
}
