package e;

/**
 * Stand-in for the consent SDK's form error: s is its code, t its message.
 */
public final class k_2 {
    public final int s;
    public final String t;

    public k_2(int s, String t) {
        this.s = s;
        this.t = t;
    }
}
