package n2;

/**
 * Stand-in for the ads SDK: the listener that MobileAds.a calls once the SDK has started.
 */
public interface c_2 {
    void a();
}
