package com.drarerix.photomaker.camera.makeuplus.filter;

import java.security.Permission;

/**
 * Runs work that may end the process with System.exit, as a screen does once it has started the next one: the exit is
 * stopped, so the run goes on and can look at what the screen did. (Java 17's SecurityManager; it allows all else.)
 */
public final class ExitGuard {

    public interface Work {
        void run() throws Exception;
    }

    private ExitGuard() {
    }

    /** Runs the work; returns the exit it stopped ("System.exit(0)"), or null when the work did not exit. */
    @SuppressWarnings("removal")
    public static String run(Work work) throws Exception {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            work.run();
            return null;
        } catch (SecurityException e) {
            return e.getMessage();
        } finally {
            System.setSecurityManager(before);
        }
    }
}
