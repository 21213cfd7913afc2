/*
 * Rewrites the target of requests that carry a routing header before they reach the network.
 * Untagged requests pass through untouched. A tagged request always loses the header, and its URL
 * changes only when the tag names the media server and MEDIA parses as a URL.
 */
package cn.peldarel.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets one Retrofit instance reach more than one host. A service method that carries the header
 * {@code urlname:media} (see {@link NetworkConfig#URL_MEDIA}) is sent to the media server
 * {@link NetworkConfig#MEDIA} instead of the base URL: scheme, host and port are replaced, the path
 * and query stay. The header itself is removed before the request goes out.
 */
public class MoreBaseUrlInterceptor implements Interceptor {
    public static final String HEADER_URL_NAME = "urlname";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String urlName = request.header(HEADER_URL_NAME);
        if (urlName == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER_URL_NAME);
        HttpUrl base = null;
        // Any other header value, or a MEDIA string that HttpUrl.parse rejects with null, leaves
        // the URL unchanged.
        if (NetworkConfig.INSTANCE.getURL_MEDIA().equals(urlName)) {
            base = HttpUrl.parse(NetworkConfig.INSTANCE.getMEDIA());
        }
        if (base != null) {
            HttpUrl old = request.url();
            // Example: a request for /v1/list?page=2 keeps that path and query, and takes only its
            // scheme, host and port from MEDIA.
            HttpUrl newUrl = old.newBuilder()
                    .scheme(base.scheme())
                    .host(base.host())
                    .port(base.port())
                    .build();
            builder.url(newUrl);
        }
        return chain.proceed(builder.build());
    }
}
