/*
 * Reads and writes little-endian primitives, varints and strings in a byte array, using one
 * cursor, position, that every relative get and put advances. Strings use a UTF-8 layout in which
 * single-byte characters are XORed with 1 on both write and read, so putXorString, toUtf8Bytes,
 * getString and decodeBytes pair with one another, while getPlainString reads unmodified UTF-8. No
 * method checks bounds or stores string lengths, so callers must size the buffer and record
 * lengths themselves. Decodes of up to 2048 bytes reuse a cached char array, which makes an
 * instance unfit for use from several threads at once.
 */
package com.kwad.sdk.utils.bytes;

import com.cloud.step.walk.StringDecoder;

import java.nio.charset.Charset;

public final class ByteBuf {
    public static final Charset UTF_8 = Charset.forName(StringDecoder.decode(""));

    /**
     * Scratch array created lazily and reused by getXorString and decodeString; it is replaced
     * only in ensureCharBuffer.
     */
    private char[] charBuffer = null;
    public byte[] buffer;
    /**
     * Index of the next byte to read or write; the absolute methods ending in At leave it
     * unchanged.
     */
    public int position;

    /**
     * Allocates a zero-filled array of the given capacity, with the cursor at 0.
     */
    public ByteBuf(int capacity) {
        this(new byte[capacity]);
    }

    /**
     * Writes value as a base-128 varint at position: seven low bits per byte, with the high bit
     * set while more bits remain. It returns the index just past the last byte. The unsigned shift
     * makes a negative value take five bytes. Example: 300 is written as 0xAC then 0x02, and the
     * method returns position + 2.
     */
    private int writeVarintAt(int position, int value) {
        while ((value & ~0x7F) != 0) {
            buffer[position] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
            position++;
        }
        buffer[position] = (byte) value;
        return position + 1;
    }

    /**
     * The first request of up to 256 bytes gets 256 chars, and any larger request gets 2048. A
     * later request larger than the current array replaces it with 2048 chars. Callers pass at
     * most 2048, and each decoded char consumes at least one byte, so the array always has enough
     * room.
     */
    private char[] ensureCharBuffer(int bytesLen) {
        if (charBuffer == null) {
            if (bytesLen <= 256) {
                charBuffer = new char[256];
            } else {
                charBuffer = new char[2048];
            }
        } else if (charBuffer.length < bytesLen) {
            charBuffer = new char[2048];
        }

        return charBuffer;
    }

    /**
     * Decodes length bytes from position without moving the cursor; getString advances it
     * afterwards. The signed value of the lead byte picks the width of each sequence. A positive
     * byte is one character, XORed with 1. A byte below -32 (0x80 to 0xDF) starts two bytes, and
     * one below -16 (0xE0 to 0xEF) starts three. Any other byte starts four, which are emitted as
     * a surrogate pair. For lengths above 2048, the bytes go straight to the UTF_8 charset, with
     * no per-byte XOR.
     */
    private String getXorString(int length) {
        if (length > 2048) {
            return new String(buffer, this.position, length, UTF_8);
        }
        char[] chars = ensureCharBuffer(length);

        byte[] b = buffer;
        int c, char2, char3, char4;
        int position = this.position;
        int end = position + length;
        int i;
        int slen = 0;
        while (position < end) {
            c = b[position++];
            if (c > 0) {
                chars[slen++] = (char) (c ^ 1);
            } else if (c < -32) {   // 110x xxxx 10xx xxxx
                char2 = b[position++];
                chars[slen++] = (char) (((c & 0x1f) << 6) |
                        (char2 & 0x3f));
            } else if (c < -16) {   // 1110 xxxx 10xx xxxx 10xx xxxx
                char2 = b[position++];
                char3 = b[position++];
                chars[slen++] = (char) (((c & 0x0f) << 12) |
                        ((char2 & 0x3f) << 6) |
                        ((char3 & 0x3f)));
            } else {
                // 4 bytes, written as a surrogate pair
                char2 = b[position++];
                char3 = b[position++];
                char4 = b[position++];
                i = ((c & 0x07) << 18) |
                        ((char2 & 0x3f) << 12) |
                        ((char3 & 0x3f) << 6) |
                        (char4 & 0x3f);
                // The high surrogate comes from the code point's top bits, offset so that 0x10000
                // maps to 0xD800. The low surrogate comes from its low ten bits. Example: U+1F600
                // gives 0xD83D and 0xDE00.
                chars[slen++] = (char) ((i >>> 10) + Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10));
                chars[slen++] = (char) ((i & 0x3ff) + Character.MIN_LOW_SURROGATE);
            }
        }
        // A final multi-byte sequence whose continuation bytes lie past end leaves position beyond
        // end and is rejected here, after those bytes have already been read.
        if (position > end) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        return new String(chars, 0, slen);
    }

    /**
     * Same decoding as getXorString, except that single bytes are taken as they are, so this reads
     * plain UTF-8.
     */
    private String decodeString(int length) {
        if (length > 2048) {
            return new String(buffer, this.position, length, UTF_8);
        }
        char[] chars = ensureCharBuffer(length);

        byte[] b = buffer;
        int c, char2, char3, char4;
        int position = this.position;
        int end = position + length;
        int i;
        int slen = 0;
        while (position < end) {
            c = b[position++];
            if (c > 0) {
                chars[slen++] = (char) c;
            } else if (c < -32) {   // 110x xxxx 10xx xxxx
                char2 = b[position++];
                chars[slen++] = (char) (((c & 0x1f) << 6) |
                        (char2 & 0x3f));
            } else if (c < -16) {   // 1110 xxxx 10xx xxxx 10xx xxxx
                char2 = b[position++];
                char3 = b[position++];
                chars[slen++] = (char) (((c & 0x0f) << 12) |
                        ((char2 & 0x3f) << 6) |
                        ((char3 & 0x3f)));
            } else {
                // 4 bytes, written as a surrogate pair
                char2 = b[position++];
                char3 = b[position++];
                char4 = b[position++];
                i = ((c & 0x07) << 18) |
                        ((char2 & 0x3f) << 12) |
                        ((char3 & 0x3f) << 6) |
                        (char4 & 0x3f);
                chars[slen++] = (char) ((i >>> 10) + Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10));
                chars[slen++] = (char) ((i & 0x3ff) + Character.MIN_LOW_SURROGATE);
            }
        }
        if (position > end) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        return new String(chars, 0, slen);
    }

    /**
     * Assembles eight bytes at index, lowest first, without touching position. Masking each byte
     * with 0xFFL stops sign extension from spreading into the high bits.
     */
    private long getLong(int index) {
        return (buffer[index++] & 0xFFL) |
                ((buffer[index++] & 0xFFL) << 8) |
                ((buffer[index++] & 0xFFL) << 16) |
                ((buffer[index++] & 0xFFL) << 24) |
                ((buffer[index++] & 0xFFL) << 32) |
                ((buffer[index++] & 0xFFL) << 40) |
                ((buffer[index++] & 0xFFL) << 48) |
                ((buffer[index] & 0xFFL) << 56);
    }

    /**
     * Counts the bytes that xorString and toUtf8Bytes will write. Each char below 0x80 takes 1,
     * below 0x800 takes 2, and any other char outside the surrogate range takes 3. A surrogate
     * pair is counted once, as 4, at its first char. Example: a, é, € give 1 + 2 + 3 = 6.
     */
    public static int utf8Length(String sequence) {
        int count = 0;
        int len = sequence.length();
        for (int i = 0; i < len; i++) {
            char ch = sequence.charAt(i);
            if (ch < 0x80) {
                count++;
            } else if (ch < 0x800) {
                count += 2;
            } else if (ch < 0xD800 || ch > 0xDFFF) {
                count += 3;
            } else {
                i++;  // 2 input chars ch and c2 are consumed.
                count += 4;
            }
        }

        return count;
    }

    /**
     * Encodes from position and leaves the cursor after the last byte written, so buffer must have
     * utf8Length(sequence) bytes free. A char in the surrogate range is joined with the char after
     * it and written as one four-byte code point.
     */
    private void xorString(String sequence) {
        byte[] buffer = this.buffer;
        int position = this.position;
        int len = sequence.length();
        int ch, ch2;
        for (int i = 0, c; i < len; ) {
            c = sequence.charAt(i++);
            if (c < 0x80) {
                buffer[position++] = (byte) (c ^ 1);
            } else if (c < 0x800) {
                buffer[position++] = (byte) ((0xC0 | (c >>> 6)));
                buffer[position++] = (byte) ((0x80 | (0x3F & c)));
            } else if (c >= 0xD800 && c <= 0xDFFF) {
                // Joins the high and low surrogates into a code point: (high << 10) + low, minus
                // the constant that removes both surrogate bases and adds 0x10000. Example:
                // 0xD83D, 0xDE00 gives 0x1F600.
                ch = (c << 10) + sequence.charAt(i++) - ((0xD800 << 10) + 0xDC00 - 0x10000);
                buffer[position++] = (byte) ((0xF0 | (ch >>> 18)));
                buffer[position++] = (byte) ((0x80 | ((ch >>> 12) & 0x3F)));
                buffer[position++] = (byte) ((0x80 | ((ch >>> 6) & 0x3F)));
                buffer[position++] = (byte) ((0x80 | (ch & 0x3F)));
            } else {
                ch = (0xE0 | (c >>> 12));
                ch2 = (0x80 | ((c >>> 6) & 0x3F));
                buffer[position++] = (byte) ch;
                buffer[position++] = (byte) ch2;
                buffer[position++] = (byte) ((0x80 | (0x3F & c)));
            }
        }

        this.position = position;
    }


    /**
     * Wraps the given array itself, so every write lands in the caller's array; the cursor starts
     * at 0.
     */
    public ByteBuf(byte[] buffer) {
        this(buffer, 0);
    }

    /**
     * The starting position lets reading or writing begin partway through an existing array.
     */
    public ByteBuf(byte[] buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * Uses the same encoding as xorString, into a new array sized exactly by utf8Length, so
     * single-byte characters come out XORed with 1, which decodeBytes undoes.
     */
    public static byte[] toUtf8Bytes(String sequence) {
        int len = sequence.length();
        byte[] buffer = new byte[utf8Length(sequence)];

        for (int i = 0, position = 0, c, ch, ch2; i < len; ) {
            c = sequence.charAt(i++);
            if (c < 0x80) {
                buffer[position++] = (byte) (c ^ 1);
            } else if (c < 0x800) {
                buffer[position++] = (byte) ((0xC0 | (c >>> 6)));
                buffer[position++] = (byte) ((0x80 | (0x3F & c)));
            } else if (c >= 0xD800 && c <= 0xDFFF) {
                ch = (c << 10) + sequence.charAt(i++) - ((0xD800 << 10) + 0xDC00 - 0x10000);
                buffer[position++] = (byte) ((0xF0 | (ch >>> 18)));
                buffer[position++] = (byte) ((0x80 | ((ch >>> 12) & 0x3F)));
                buffer[position++] = (byte) ((0x80 | ((ch >>> 6) & 0x3F)));
                buffer[position++] = (byte) ((0x80 | (ch & 0x3F)));
            } else {
                ch = (0xE0 | (c >>> 12));
                ch2 = (0x80 | ((c >>> 6) & 0x3F));
                buffer[position++] = (byte) ch;
                buffer[position++] = (byte) ch2;
                buffer[position++] = (byte) ((0x80 | (0x3F & c)));
            }
        }

        return buffer;
    }

    /**
     * Decodes the first length bytes of bytes by the same rules as getXorString, but into a fresh
     * char array as long as the whole input, so it uses no instance state. length must not exceed
     * bytes.length.
     */
    public static String decodeBytes(byte[] bytes, int length) {
        byte[] b = bytes;
        char[] out = new char[b.length];
        int c, char2, char3, char4;
        int position = 0;
        int end = length;
        int i;
        int len = 0;
        while (position < end) {
            c = b[position++];
            if (c > 0) {
                out[len++] = (char) (c ^ 1);
            } else if (c < -32) {   // 110x xxxx 10xx xxxx
                char2 = b[position++];
                out[len++] = (char) (((c & 0x1f) << 6) |
                        (char2 & 0x3f));
            } else if (c < -16) {   // 1110 xxxx 10xx xxxx 10xx xxxx
                char2 = b[position++];
                char3 = b[position++];
                out[len++] = (char) (((c & 0x0f) << 12) |
                        ((char2 & 0x3f) << 6) |
                        ((char3 & 0x3f)));
            } else {
                // 4 bytes, written as a surrogate pair
                char2 = b[position++];
                char3 = b[position++];
                char4 = b[position++];
                i = ((c & 0x07) << 18) |
                        ((char2 & 0x3f) << 12) |
                        ((char3 & 0x3f) << 6) |
                        (char4 & 0x3f);
                out[len++] = (char) ((i >>> 10) + Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10));
                out[len++] = (char) ((i & 0x3ff) + Character.MIN_LOW_SURROGATE);
            }
        }
        if (position > end) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        return new String(out, 0, len);
    }

    /**
     * Gives the number of bytes writeVarint uses: one for each started group of seven significant
     * bits. Because the shifts are signed, every negative value falls through to 5, which matches
     * writeVarintAt. Example: 127 gives 1; 128 and 300 each give 2.
     */
    public static int varintSize(int value) {
        if (value >> 7 == 0) {
            return 1;
        } else if (value >> 14 == 0) {
            return 2;
        } else if (value >> 21 == 0) {
            return 3;
        } else if (value >> 28 == 0) {
            return 4;
        } else {
            return 5;
        }
    }

    public final double getDouble() {
        return Double.longBitsToDouble(getLong());
    }

    /**
     * Folds the bytes in [start, start + length) into a long. Whole eight-byte words, read
     * little-endian, are XORed together. The 0 to 7 trailing bytes are XORed into the low end at
     * increasing byte offsets. The result is then rotated left by eight times (start mod 8) bits.
     * The cursor is not used or moved. Example: start 3 and length 10 XOR the word at 3 with bytes
     * 11 and 12 shifted by 0 and 8 bits, then rotate left by 24 bits.
     */
    public final long xorHash(int start, int length) {
        if (length <= 0) {
            return 0;
        }

        long result = 0;
        int words = length >> 3;
        int remain = length & 0x7;
        int base = start;
        for (int i = 0; i < words; i++) {
            result ^= getLong(base);
            base += 8;
        }

        // shift is the trailing byte count in bits, so the loop below runs once for each remaining
        // byte.
        int shift = remain << 3;
        for (int i = 0; i < shift; i += 8) {
            result ^= (buffer[base] & 0xFFL) << i;
            base++;
        }

        // When start is a multiple of 8, shift is 0 and the rotation does nothing, because Java
        // masks a long shift count of 64 to 0.
        shift = (start & 0x7) << 3;
        return ((result >>> (64L - shift)) | (result << shift));
    }

    public final long getLong() {
        long value = getLong(position);
        position += 8;
        return value;
    }

    public final float getFloat() {
        return Float.intBitsToFloat(getInt());
    }

    /**
     * The top byte is left unmasked so its sign fills bits 24 to 31; the lower three bytes are
     * masked to stop sign extension.
     */
    public final int getInt() {
        byte[] buffer = this.buffer;
        return ((buffer[position++] & 0xFF)) |
                ((buffer[position++] & 0xFF) << 8) |
                ((buffer[position++] & 0xFF) << 16) |
                (buffer[position++] << 24);
    }

    /**
     * Copies length bytes into a new array and moves the cursor past them.
     */
    public final byte[] getBytes(int length) {
        byte[] array = new byte[length];
        System.arraycopy(buffer, position, array, 0, length);
        position += length;
        return array;
    }

    /**
     * A negative length gives null and zero gives the empty string, so null and empty are told
     * apart by the length alone. Otherwise the bytes are decoded as plain UTF-8 and the cursor
     * moves past them.
     */
    public final String getPlainString(int length) {
        if (length < 0) {
            return null;
        } else if (length == 0) {
            return "";
        } else {
            String value = decodeString(length);
            position += length;
            return value;
        }
    }

    /**
     * Same length rules as getPlainString, but the bytes are decoded with the XOR rule of
     * getXorString.
     */
    public final String getString(int length) {
        if (length < 0) {
            return null;
        } else if (length == 0) {
            return "";
        } else {
            String value = getXorString(length);
            position += length;
            return value;
        }
    }

    /**
     * The high byte is left unmasked so that its sign carries into the short.
     */
    public final short getShort() {
        byte[] buffer = this.buffer;
        return (short) ((buffer[position++] & 0xFF) | (buffer[position++] << 8));
    }

    /**
     * Reverses writeVarintAt for up to five bytes. Each byte's low seven bits fill the next group,
     * and a clear high bit ends the value. The test b >> 7 == 0 detects that clear bit, because a
     * byte with it set is negative and shifts to -1. At most four bits of the fifth byte fit into
     * the int, and reading stops there. Example: 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
     */
    public final int readVarint() {
        byte[] buffer = this.buffer;
        byte b = buffer[position++];
        int value;
        if (b >> 7 == 0) {
            value = b;
        } else {
            value = b & 0x7F;
            b = buffer[position++];
            if (b >> 7 == 0) {
                value |= (b << 7);
            } else {
                value |= (b & 0x7F) << 7;
                b = buffer[position++];
                if (b >> 7 == 0) {
                    value |= (b << 14);
                } else {
                    value |= (b & 0x7F) << 14;
                    b = buffer[position++];
                    if (b >> 7 == 0) {
                        value |= (b << 21);
                    } else {
                        value |= (b & 0x7F) << 21;
                        b = buffer[position++];
                        if (b >> 7 == 0) {
                            value |= (b << 28);
                        } else {
                            value |= (b & 0x7F) << 28;
                        }
                    }
                }
            }
        }

        return value;
    }

    /**
     * Writes four bytes at index, lowest first, without moving the cursor.
     */
    public final void putIntAt(int index, int value) {
        byte[] buffer = this.buffer;
        buffer[index++] = (byte) (value);
        buffer[index++] = (byte) (value >> 8);
        buffer[index++] = (byte) (value >> 16);
        buffer[index] = (byte) (value >> 24);
    }

    /**
     * Writes eight bytes at index, lowest first, without moving the cursor; putLong builds on
     * this.
     */
    public final void putLongAt(int index, long value) {
        byte[] buffer = this.buffer;
        buffer[index++] = (byte) (value);
        buffer[index++] = (byte) (value >> 8);
        buffer[index++] = (byte) (value >> 16);
        buffer[index++] = (byte) (value >> 24);
        buffer[index++] = (byte) (value >> 32);
        buffer[index++] = (byte) (value >> 40);
        buffer[index++] = (byte) (value >> 48);
        buffer[index] = (byte) (value >> 56);
    }

    /**
     * bytes must be non-null; an empty array leaves the buffer and the cursor unchanged.
     */
    public final void putBytes(byte[] bytes) {
        int length = bytes.length;
        if (length > 0) {
            System.arraycopy(bytes, 0, buffer, position, length);
            position += length;
        }
    }

    /**
     * A null or empty value writes nothing, so the caller must record the length, for example from
     * utf8Length, for getString to read it back.
     */
    public final void putXorString(String value) {
        if (value == null || value.isEmpty()) {
            return;
        }

        xorString(value);
    }

    public final void putLong(long value) {
        putLongAt(position, value);
        position += 8;
    }

    public final void putInt(int value) {
        byte[] buffer = this.buffer;
        buffer[position++] = (byte) (value);
        buffer[position++] = (byte) (value >> 8);
        buffer[position++] = (byte) (value >> 16);
        buffer[position++] = (byte) (value >> 24);
    }

    public final void putShort(short value) {
        byte[] buffer = this.buffer;
        buffer[position++] = (byte) (value);
        buffer[position++] = (byte) (value >> 8);
    }

    /**
     * Stores the index returned by writeVarintAt, so the cursor moves by varintSize(value) bytes.
     */
    public final void writeVarint(int value) {
        this.position = writeVarintAt(this.position, value);
    }

    public final byte get() {
        return buffer[position++];
    }

    public final void put(byte value) {
        buffer[position++] = value;
    }
}
