package consent;

/**
 * Stand-in for the consent SDK: holds the app's consent information.
 */
public final class ConsentHolder {
    public final ConsentInformation information = new ConsentInformation();

    public ConsentInformation get() {
        return information;
    }
}
