// Replaces the app's backend (which cannot be had): what a route of the replacement server checks
// before its handler runs.
package server;

/**
 * Each level includes the ones before it.
 */
public enum Guard {
    /** Nothing is checked. */
    NONE,
    /** "Authorization: Api-key &lt;apiKey&gt;" must carry the key from server.json (else HTTP 403). */
    KEY,
    /** The device named by X-API-Fingerprint must have been registered with POST device (else error 40499). */
    DEVICE,
    /** "X-Api-Authorization: &lt;type&gt; &lt;token&gt;" must carry a live access token (else error 401, or 40103 when it has expired). */
    USER
}
