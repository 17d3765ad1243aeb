/*
 * Holds one static instance of each configuration group and fills them when the class is first
 * used. The fields are declared above the static block, so they already exist when it runs. The
 * block first registers a config built from the default sources plus an HttpHostConfigSource, and
 * only then fills each object from it. As a result, the settings present before the first access
 * to Config are the ones picked up.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

public class Config {

    public static final LiveReloadConfig LiveReloadConfig = new LiveReloadConfig();
    public static final HttpConfiguration HttpConfiguration = new HttpConfiguration();
    public static final ShutdownConfig ShutdownConfig = new ShutdownConfig();
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
    public static final VertxConfiguration VertxConfiguration = new VertxConfiguration();
    public static final ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
    public static final LogConfig LogConfig = new LogConfig();
    public static final LogBuildTimeConfig LogBuildTimeConfig = new LogBuildTimeConfig();

    static {
        // quarkus.* settings come from system properties, the environment and application.properties
        ConfigProviderResolver.instance().registerConfig(
                ConfigUtils.configBuilder(true).withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build(),
                Thread.currentThread().getContextClassLoader());
        for (Object config : new Object[] { LiveReloadConfig, HttpConfiguration, ShutdownConfig, HttpBuildTimeConfig,
                VertxConfiguration, ThreadPoolConfig, LogConfig, LogBuildTimeConfig }) {
            // The return value isn't kept, so each object is filled in place from the config
            // registered just above.
            ConfigInstantiator.handleObject(config);
        }
    }
}
