/*
 * Builds the HTTP router at startup and sends the root path and the wildcard path to one handler.
 * A VertxHttpRecorder creates the router from the supplier stored under proxykey16. It publishes
 * the router under proxykey54, where both addRoute calls and the finalizeRouter task read it back.
 * Each route is a BasicRoute with a path and order 10001, paired with the handler stored under
 * proxykey52 as a NORMAL handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    public VertxHttpProcessor$initializeRouter_2005395277() {
    }

    @Override
    public void deploy(StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Five slots cover indices 0 to 4, which deploy_0 fills.
        Object[] method0 = new Object[5];
        deploy_0(startupContext, method0);
    }

    public void deploy_0(StartupContext startupContext, Object[] methodSpace) {
        methodSpace[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object router = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodSpace[0])
                .initializeRouter((java.util.function.Supplier) startupContext.getValue("proxykey16"));
        // values shared between build steps are stored in the startup context under proxy keys
        startupContext.putValue("proxykey54", router);
        methodSpace[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object rootRoute = methodSpace[1];
        ((io.quarkus.vertx.http.runtime.BasicRoute) rootRoute).setPath("/");
        ((io.quarkus.vertx.http.runtime.BasicRoute) rootRoute).setOrder(10001);
        methodSpace[2] = rootRoute;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodSpace[0])
                .addRoute((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey54"),
                        (java.util.function.Function) methodSpace[2],
                        (io.vertx.core.Handler) startupContext.getValue("proxykey52"),
                        io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        methodSpace[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object wildcardRoute = methodSpace[3];
        ((io.quarkus.vertx.http.runtime.BasicRoute) wildcardRoute).setPath("/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) wildcardRoute).setOrder(10001);
        methodSpace[4] = wildcardRoute;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) methodSpace[0])
                .addRoute((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey54"),
                        (java.util.function.Function) methodSpace[4],
                        (io.vertx.core.Handler) startupContext.getValue("proxykey52"),
                        io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
    }
}
