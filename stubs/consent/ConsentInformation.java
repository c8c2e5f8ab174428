package consent;

/**
 * Stand-in for the consent SDK's consent information.
 */
public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentLoader loader = new ConsentLoader();

    /** Clears what an update stored. */
    public void reset() {
        synchronized (lock) {
            updateRequested = false;
        }
    }
}
