// Replaces the app's backend (which cannot be had): one endpoint of the replacement server.
package server;

/**
 * Computes the answer to one call from the store and the request.
 */
public interface Handler {
    Reply handle(Call call) throws Exception;
}
