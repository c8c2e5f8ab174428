package ads;

/**
 * Stand-in for the ads SDK: what an activity forwards to its banner.
 */
public interface AdLifecycle {
    void pause();

    void resume();

    void destroy();
}
