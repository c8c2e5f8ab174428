package i2;

/**
 * Stand-in for the ads SDK's ad request builder.
 */
public final class e_2 {
}
