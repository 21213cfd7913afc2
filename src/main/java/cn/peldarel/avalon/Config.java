/*
 * Base addresses of the API and media servers, held as compile-time String constants that callers
 * inline when compiled.
 */
package cn.peldarel.avalon;

public class Config {
    public final static String SERVER_ADDRESS = "http://api.game-server.example/";
    public final static String SERVER_ADDRESS_MEDIA = "http://media.game-server.example/";
}
