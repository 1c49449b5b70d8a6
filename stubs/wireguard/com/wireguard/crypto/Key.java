/*
 * Stand-in for the WireGuard library's Key (the real library is not served from Maven): a 32-byte
 * Curve25519 key, written as base64 of its raw bytes.
 */
package com.wireguard.crypto;

import java.util.Arrays;
import java.util.Base64;

public final class Key {
    public static final int LENGTH = 32;

    private final byte[] key;

    public Key(byte[] key) {
        if (key.length != LENGTH) {
            throw new IllegalArgumentException("A key has " + LENGTH + " bytes, not " + key.length);
        }
        this.key = key.clone();
    }

    /**
     * Trims the text, and the JDK decoder accepts it without '=' padding; the WireGuard library
     * wants exactly 44 characters ending in '='.
     */
    public static Key fromBase64(String str) throws KeyFormatException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(str.trim());
        } catch (IllegalArgumentException e) {
            throw new KeyFormatException("Key is not base64");
        }
        if (bytes.length != LENGTH) {
            throw new KeyFormatException("Key has " + bytes.length + " bytes, not " + LENGTH);
        }
        return new Key(bytes);
    }

    public byte[] getBytes() {
        return key.clone();
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(key, ((Key) other).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }

    @Override
    public String toString() {
        return toBase64();
    }
}
