package com.renritix.sunbabyyuanzhang;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/**
 * Starts the app outside mvn test: the server stand-in on a free port, then the launcher screen under Robolectric
 * (AppLauncher). Optional arguments PHONE PASSWORD (or one PHONE:PASSWORD) log in through the login screen.
 */
public class AppMain {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        StubServer server = StubServer.start(0);
        System.setProperty("app.server", server.base());
        System.out.println("[app] server stand-in at " + server.base());
        if (args.length == 1 && args[0].contains(":")) {
            args = args[0].split(":", 2);
        }
        if (args.length >= 2) {
            System.setProperty("app.login.phone", args[0]);
            System.setProperty("app.login.password", args[1]);
        }
        Result r = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.out.println("[app] FAILED: " + f.getTrace());
        }
        // Robolectric leaves a non-daemon main thread running: without exit the JVM never ends.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
