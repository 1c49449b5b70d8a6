/*
 * Stand-in for the WireGuard library's KeyPair (the real library is not served from Maven): an
 * X25519 private key and its public key, computed with the JDK's XDH.
 */
package com.wireguard.crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class KeyPair {
    private final Key privateKey;
    private final Key publicKey;

    /** A new random, clamped private key and its public key. */
    public KeyPair() {
        this(randomPrivateKey());
    }

    public KeyPair(Key privateKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKeyOf(privateKey);
    }

    public Key getPrivateKey() {
        return privateKey;
    }

    public Key getPublicKey() {
        return publicKey;
    }

    private static Key randomPrivateKey() {
        byte[] k = new byte[Key.LENGTH];
        new SecureRandom().nextBytes(k);
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        return new Key(k);
    }

    // The public key is X25519(private, 9): agreement with the base point u = 9 gives its raw
    // 32 little-endian bytes.
    private static Key publicKeyOf(Key privateKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            PrivateKey priv = factory.generatePrivate(
                    new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey.getBytes()));
            PublicKey base = factory.generatePublic(
                    new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9)));
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(priv);
            agreement.doPhase(base, true);
            return new Key(agreement.generateSecret());
        } catch (Exception e) {
            throw new IllegalStateException("X25519 is not available", e);
        }
    }
}
