package unnamed;

/**
 * A round over a BitState shared with its creator. The byte arrays are part of the signature only:
 * results are left in the shared state.
 */
interface Permutation {
    void transform(byte[] input, byte[] output);
}
