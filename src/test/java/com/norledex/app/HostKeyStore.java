/*
 * Registers a JCA provider named AndroidKeyStore whose key store and AES key generator share one
 * static map of keys by alias. The generator reads the alias from the spec it is initialised with,
 * makes a 256-bit AES key with SunJCE and files it under that alias; the key store serves, lists
 * and deletes entries from the same map. install must run before the app asks for either service:
 * it adds the provider on its first call and empties the map on every call, so no alias outlives
 * the test before. Certificates, encoded keys and storing the store to a stream are not supported.
 */
package com.norledex.app;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stands in for the device's key store ("AndroidKeyStore"), a host service that Robolectric does
 * not provide (KeyStore.getInstance("AndroidKeyStore") throws "AndroidKeyStore not found" under
 * it): an in-memory JCA provider of that name with a key store (keys by alias) and an AES key
 * generator that takes the app's KeyGenParameterSpec and keeps the new key under its alias. The
 * biometric binding of the keys is the prompt's business, which Robolectric's shadow answers.
 */
final class HostKeyStore extends Provider {

    static final String NAME = "AndroidKeyStore";
    /**
     * Shared by every Store and Generator instance the JCA creates, which is how a generated key
     * becomes visible to the key store.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private HostKeyStore() {
        super(NAME, "1.0", "in-memory stand-in of the device key store");
        // The JCA creates these services by class name through reflection, which is why Store and
        // Generator are public static classes with the default constructor.
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the provider once and empties the store. */
    static synchronized void install() {
        // Adding is skipped when a provider of this name is already registered, so repeated
        // installs keep one provider.
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new HostKeyStore());
        }
        // Emptied on every install, even when the provider was already there.
        KEYS.clear();
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored; an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Creation times are not kept: an existing alias reports the time of the call.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Password and chain are ignored; a second key under the same alias replaces the
            // first.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the key store's keys need a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // The alias is read reflectively with getKeystoreAlias, so any spec that has that
                // method is accepted; any other spec fails with IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            // A key size alone carries no alias, so this init is refused in the same way as one
            // with no parameters.
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE keeps the request from resolving back to this provider's own AES
                // generator; the key is 256 bits whatever size the spec asks for.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(256);
                SecretKey key = aes.generateKey();
                // The map rejects a null key, so generating before an init with a spec fails here
                // with a NullPointerException.
                KEYS.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
