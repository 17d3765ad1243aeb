// Stand-in for the application's request handler, which this source does not hold: once a request's body has
// arrived, it answers with the request's method, path and body, separated by spaces.
package io.quarkus.runner;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class RequestHandler implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext context) {
        context.request().bodyHandler(body -> context.response()
                .end(context.request().method() + " " + context.request().path() + " " + body));
    }
}
