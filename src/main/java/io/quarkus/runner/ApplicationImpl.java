/*
 * Starts the application by hand. Logging is set up first. Then a Vert.x supplier, an executor, a
 * bean container, a CORS handler and the request handler are stored in one StartupContext. Two
 * router deploy steps receive that context, a shutdown listener is read back from it, and the HTTP
 * server starts. Every put must come before the deploy calls that are given the context, and the
 * server start comes last; doStop closes the same context.
 */
package io.quarkus.runner;

import java.util.List;
import java.util.function.Supplier;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_617594651;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_2005395277;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.vertx.core.Vertx;

public class ApplicationImpl extends Application {

    private final StartupContext startupContext = new StartupContext();

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted();
        // Logging is set up before anything else so that later steps log with the configured
        // settings. The first touch of Config here also runs its static initializer, which reads
        // the quarkus.* settings.
        new LoggingSetupRecorder().initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, List.of(), List.of(),
                List.of(), null);
        // One ShutdownContext is passed to every recorder below, so the cleanup they register is
        // tied to this startupContext.
        ShutdownContext shutdown = (ShutdownContext) startupContext.getValue(ShutdownContext.class.getName());
        try {
            // what the earlier steps of a Quarkus application would have stored under these proxy keys
            Supplier<Vertx> vertx = new VertxCoreRecorder().configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL,
                    shutdown, List.of());
            startupContext.putValue("proxykey16", vertx);
            startupContext.putValue("proxykey13",
                    new ExecutorRecorder().setupRunTime(shutdown, Config.ThreadPoolConfig, LaunchMode.NORMAL));
            ArcRecorder arcRecorder = new ArcRecorder();
            startupContext.putValue("proxykey43", arcRecorder.initBeanContainer(arcRecorder.getContainer(shutdown), List.of()));
            startupContext.putValue("proxykey27", new CORSRecorder().corsHandler(Config.HttpConfiguration));
            startupContext.putValue("proxykey52", new RequestHandler());
            new VertxHttpProcessor$initializeRouter_2005395277().deploy(startupContext);
            new VertxHttpProcessor$finalizeRouter_617594651().deploy(startupContext);
            // This value is read only after both deploy steps have run. List.of throws
            // NullPointerException if nothing is stored under that key.
            new ShutdownRecorder().setListeners(List.of((ShutdownListener) startupContext.getValue("proxykey56")),
                    Config.ShutdownConfig);
            new VertxHttpRecorder().startServer(vertx, shutdown, Config.HttpBuildTimeConfig, Config.HttpConfiguration,
                    LaunchMode.NORMAL, false, true, new VertxCoreRecorder().calculateEventLoopThreads(Config.VertxConfiguration),
                    null);
        } catch (Exception e) {
            // Wrapping keeps doStart free of checked exceptions, and a failed step aborts startup
            // before the startup time is printed.
            throw new RuntimeException(e);
        }
        Timing.printStartupTime(getName(), null, "1.13.7.Final", "", ProfileManager.getActiveProfile(), false);
    }

    @Override
    protected void doStop() {
        startupContext.close();
    }

    @Override
    public String getName() {
        // printStartupTime receives this null as the application name.
        return null;
    }
}
