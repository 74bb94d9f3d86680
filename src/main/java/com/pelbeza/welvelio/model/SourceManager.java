/*
 * Keeps one process-wide SourceManager, created lazily under the class lock, with its ad source
 * fixed to BACKPAGE.
 */
package com.pelbeza.welvelio.model;

public class SourceManager {

    private static SourceManager instance;
    private final Source source = Source.BACKPAGE;

    public static synchronized SourceManager getInstance() {
        if (instance == null) {
            instance = new SourceManager();
        }

        return instance;
    }

    public enum Source {
        BACKPAGE
    }

}
