package consent;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's loader. No server is asked, so its executor runs each task at
 * once on the calling thread.
 */
public final class ConsentLoader {
    public final Executor executor = Runnable::run;
}
