/*
 * Turns an expected entry count into a hash map capacity. For example, 2 gives 3, 12 gives 12 /
 * 0.75 + 1 = 17, and counts from 2^30 up give Integer.MAX_VALUE.
 */
package maps;

public abstract class MapCapacity {
    /** A LinkedHashMap capacity that holds n entries under the 0.75 load factor without growing. */
    public static int forSize(int n) {
        if (n < 3) {
            return n + 1;
        }
        if (n < (1 << 30)) {
            return (int) ((n / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
