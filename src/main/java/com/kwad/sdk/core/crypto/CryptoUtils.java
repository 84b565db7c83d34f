/*
 * Runs byte arrays through a symmetric cipher and through gzip, in memory; the request code uses
 * it to wrap and unwrap message bodies. Both encryptAes and decryptAes go through doCipher and
 * differ only in the mode constant and in how the key arrives: as raw bytes, or as a string
 * encoded with UTF_8. gzipCompress and gzipDecompress wrap in-memory streams around compressStream
 * and decompressStream, which copy data in 1024-byte chunks. Cipher failures are logged and
 * swallowed, while gzip failures propagate as IOException.
 */
package com.kwad.sdk.core.crypto;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    /**
     * Charset resolved once at class load from a decoded name; decryptAes uses it to turn its
     * string key into bytes.
     */
    public static final Charset UTF_8 = Charset.forName(StringDecoder.decode(""));

    /**
     * Builds the key spec and the Cipher from decoded names on every call and passes the whole
     * input through doFinal. On any exception, such as a wrong key length, bad padding or an
     * unknown algorithm, it logs the error and returns an empty array. Callers therefore never see
     * an exception here but must handle zero-length output.
     */
    private static byte[] doCipher(byte[] key, byte[] input, int oMode) {
        byte[] result;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(oMode, keySpec);
            result = cipher.doFinal(input);
        } catch (Exception e) {
            AdLogger.printStackTrace(e);
            result = new byte[0];
        }
        return result;
    }

    public static byte[] encryptAes(byte[] key, byte[] db) {
        // Mode 1 is Cipher.ENCRYPT_MODE.
        return doCipher(key, db, 1);
    }

    private static void compressStream(InputStream iStream, OutputStream oStream) throws IOException {
        GZIPOutputStream gOut = null;
        try {
            gOut = new GZIPOutputStream(oStream);
            byte[] temp = new byte[1024];
            while (true) {
                int rn = iStream.read(temp, 0, 1024);
                if (rn == -1) {
                    break;
                }
                gOut.write(temp, 0, rn);
            }
            // finish writes the gzip trailer; without it the output would be cut short and
            // gzipDecompress would fail at end of stream.
            gOut.finish();
            gOut.flush();
        } finally {
            // Closing the gzip stream also closes oStream; the byte array stream from gzipCompress
            // keeps its bytes readable after close.
            IoUtils.closeQuietly(gOut);
        }
    }

    public static byte[] gzipCompress(byte[] input) throws IOException {
        ByteArrayInputStream bi = null;
        ByteArrayOutputStream bo = null;
        try {
            bi = new ByteArrayInputStream(input);

            bo = new ByteArrayOutputStream();
            compressStream(bi, bo);
            // Read after compressStream has finished and closed its stream, so the array holds the
            // complete gzip data, trailer included.
            byte[] result = bo.toByteArray();
            bo.flush();
            return result;
        } finally {
            IoUtils.closeQuietly(bo);
            IoUtils.closeQuietly(bi);
        }
    }

    public static byte[] gzipDecompress(byte[] input) throws IOException {
        ByteArrayInputStream bi = null;
        ByteArrayOutputStream bo = null;
        try {
            bi = new ByteArrayInputStream(input);

            bo = new ByteArrayOutputStream();
            // Throws IOException when the input is not gzip data, for example the empty array
            // doCipher returns on failure.
            decompressStream(bi, bo);

            byte[] result = bo.toByteArray();
            bo.flush();
            return result;
        } finally {
            IoUtils.closeQuietly(bo);
            IoUtils.closeQuietly(bi);
        }
    }

    public static byte[] decryptAes(String key, byte[] db) {
        // Mode 2 is Cipher.DECRYPT_MODE.
        return doCipher(key.getBytes(UTF_8), db, 2);
    }

    private static void decompressStream(InputStream iStream, OutputStream oStream) throws IOException {
        GZIPInputStream gIn = null;
        try {
            gIn = new GZIPInputStream(iStream);
            byte[] tempBuf = new byte[1024];
            int rn = 0;
            while (true) {
                // A return of -1 marks the end of the decompressed data; any other count is copied
                // to oStream as is.
                rn = gIn.read(tempBuf, 0, 1024);
                if (rn == -1) {
                    break;
                }
                oStream.write(tempBuf, 0, rn);
            }
        } finally {
            IoUtils.closeQuietly(gIn);
        }
    }
}
