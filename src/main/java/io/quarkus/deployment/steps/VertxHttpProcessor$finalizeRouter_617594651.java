/*
 * Completes the HTTP router at startup. A VertxHttpRecorder first creates a graceful-shutdown
 * handler and publishes it in the StartupContext. It then collects one filter, wrapping a handler
 * taken from the context, into a list, and passes that list to finalizeRouter along with config
 * objects and further context values. deploy names the current build step and hands a nine-slot
 * scratch array to deploy_0, which fills it as it goes. The router read under proxykey54 is stored
 * by the initializeRouter task below, so that task has to run first on the same StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter_617594651() {
    }

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Nine slots match the indices 0 through 8 written in deploy_0; a smaller array would
        // throw ArrayIndexOutOfBoundsException.
        Object[] method0 = new Object[9];
        deploy_0(startupContext, method0);
    }

    public void deploy_0(StartupContext startupContext, Object[] methodSpace) {
        methodSpace[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The handler is stored before finalizeRouter runs because that call reads it back under
        // proxykey56 and casts it to GracefulShutdownFilter.
        Object gracefulShutdownHandler = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodSpace[0]).createGracefulShutdownHandler();
        // values shared between build steps are stored in the startup context under proxy keys
        startupContext.putValue("proxykey56", gracefulShutdownHandler);
        methodSpace[3] = new java.util.ArrayList();
        methodSpace[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object simpleFilter = methodSpace[1];
        // The filter's handler is whatever an earlier task stored under proxykey27, and priority
        // 300 is set on the filter before it joins the list.
        Object handler = startupContext.getValue("proxykey27");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simpleFilter).setHandler((io.vertx.core.Handler) handler);
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) simpleFilter).setPriority(300);
        methodSpace[2] = simpleFilter;
        Object filters = methodSpace[3];
        Object filter = methodSpace[2];
        ((java.util.Collection) filters).add(filter);
        // Slot 4 refers to the same list as slot 3, so the single filter added above is the list
        // finalizeRouter receives.
        methodSpace[4] = filters;
        // Slots 5, 7 and 8 hold config objects read from static fields, and slot 6 holds an empty
        // Optional.
        methodSpace[5] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        methodSpace[6] = java.util.Optional.empty();
        methodSpace[7] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        methodSpace[8] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodSpace[0])
                .finalizeRouter((io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey43"),
                        (java.util.function.Consumer) startupContext.getValue("proxykey47"),
                        (java.util.List) methodSpace[4],
                        (java.util.function.Supplier) startupContext.getValue("proxykey16"),
                        (io.quarkus.runtime.LiveReloadConfig) methodSpace[5],
                        (java.util.Optional) methodSpace[6],
                        (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey54"),
                        "/", io.quarkus.runtime.LaunchMode.NORMAL,
                        false,
                        null,
                        (io.quarkus.vertx.http.runtime.HttpConfiguration) methodSpace[7],
                        (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey56"),
                        (io.quarkus.runtime.shutdown.ShutdownConfig) methodSpace[8],
                        (java.util.concurrent.Executor) startupContext.getValue("proxykey13"));
    }
}
