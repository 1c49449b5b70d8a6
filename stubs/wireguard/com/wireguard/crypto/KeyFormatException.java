/*
 * Stand-in for the WireGuard library's KeyFormatException (the real library is not served from
 * Maven): the text is not base64 or does not decode to 32 bytes.
 */
package com.wireguard.crypto;

public final class KeyFormatException extends Exception {
    public KeyFormatException(String message) {
        super(message);
    }
}
