/*
 * Stand-in for the WireGuard library's BadConfigException (the real library is not served from
 * Maven): the config text is malformed.
 */
package com.wireguard.config;

public final class BadConfigException extends Exception {
    public BadConfigException(String message) {
        super(message);
    }
}
