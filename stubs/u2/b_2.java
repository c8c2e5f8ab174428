package u2;

/**
 * Stand-in for the ads SDK: the interstitial load callback.
 */
public abstract class b_2 {
    public abstract void t(i2.k_2 error);

    public abstract void u(Object ad);
}
