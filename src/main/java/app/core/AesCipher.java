/*
 * CipherInput holds a permutation and a hex string, and build hands back that same instance so
 * construction can be chained; toBytes returns a fresh zero-length array whatever input it gets,
 * and decrypt ignores its three arguments.
 */
package app.core;

/**
 * Stand-in for the app's own cipher of its hidden service addresses. It keeps the call surface
 * that SearchFragment uses and decodes nothing: decrypt gives null, so the plate lookup ends in its
 * own error path.
 */
public abstract class AesCipher {

    public static class CipherInput {
        private final String permutation;
        private final String hex;

        public CipherInput(String permutation, String hex) {
            this.permutation = permutation;
            this.hex = hex;
        }

        public CipherInput build() {
            return this;
        }
    }

    public static byte[] toBytes(CipherInput input) {
        return new byte[0];
    }

    public static String decrypt(String iv, String key, byte[] data) {
        return null;
    }
}
