package ratelimit;

/**
 * Maps a raw HTTP request path (and optional body fragment)
 * to a normalized endpoint descriptor string.
 */
public interface EndpointResolver {

    /**
     * @param path         HTTP request path
     * @param bodyFragment part of the request body; may be null or empty
     * @return endpoint descriptor string
     */
    String resolve(String path, String bodyFragment);
}
