package appset;

import java.util.UUID;

import tasks.TaskResult;

public final class AppSetIdFetcher {
    public final Fallback fallback = new Fallback();

    /**
     * Gives an app set ID made on this device, the same one on each fetch.
     */
    public static final class Fallback {
        private String id;

        public synchronized TaskResult fetch() {
            if (id == null) {
                id = UUID.randomUUID().toString();
            }
            return new TaskResult(id, null, false);
        }
    }
}
