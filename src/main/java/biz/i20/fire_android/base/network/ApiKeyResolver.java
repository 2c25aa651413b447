package biz.i20.fire_android.base.network;

/**
 * Interface for resolving api key.
 */
public interface ApiKeyResolver {

    /**
     * Returns the key that network calls send; implementations decide where it comes from.
     */
    String getApiKey();
}
